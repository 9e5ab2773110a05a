// Stand-in for the outside component framework com.ibm.ps.wcl (not available): names the kind of
// markup a renderer is registered for.
package com.ibm.ps.wcl.core.renderer;

public class RendererInfo {
	/** HTML, for every client. */
	public static final String HTML_ALL = "HTML_ALL";
}
