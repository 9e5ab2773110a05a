// Stand-in for the outside component framework com.ibm.ps.wcl (not available): receives command events.
package com.ibm.ps.wcl.core;

public interface ICommandListener {
	void commandPerformed(CommandEvent event);
}
