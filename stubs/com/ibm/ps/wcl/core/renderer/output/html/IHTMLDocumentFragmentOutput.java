// Stand-in for the outside component framework com.ibm.ps.wcl (not available): an output made of HTML
// nodes that can be put under another output's element.
package com.ibm.ps.wcl.core.renderer.output.html;

import com.ibm.ps.wcl.core.renderer.output.IOutput;

import org.w3c.dom.Node;

public interface IHTMLDocumentFragmentOutput extends IOutput {
	/** Appends the output's nodes under parent. */
	void appendContentFragment(Node parent);
}
