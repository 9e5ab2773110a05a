// Stand-in for the outside component framework com.ibm.ps.wcl (not available): a named store of
// objects kept in the servlet context, beside the application and session scopes.
package com.ibm.ps.wcl.core.scope.custom;

public interface ICustomScope {
	Object getAttribute(String name);

	void setAttribute(String name, Object value);
}
