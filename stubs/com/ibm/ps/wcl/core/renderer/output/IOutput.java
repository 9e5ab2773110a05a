// Stand-in for the outside component framework com.ibm.ps.wcl (not available): what a renderer produces.
package com.ibm.ps.wcl.core.renderer.output;

public interface IOutput {
	/** The output as markup text. */
	String getMarkup();
}
