// Stand-in for the outside component framework com.ibm.ps.wcl (not available): makes the wrappers a
// renderer builds its output with.
package com.ibm.ps.wcl.core.renderer.output.html;

public interface IDocumentFactory {
	HTMLDocumentFragmentWrapper createHTMLDocumentFragmentWrapper();
}
