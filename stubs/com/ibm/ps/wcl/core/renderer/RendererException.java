// Stand-in for the outside component framework com.ibm.ps.wcl (not available): a failure to render a component.
package com.ibm.ps.wcl.core.renderer;

public class RendererException extends Exception {
	public RendererException(String message) { super(message); }
}
