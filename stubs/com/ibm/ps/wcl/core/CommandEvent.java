// Stand-in for the outside component framework com.ibm.ps.wcl (not available): a command sent to a listener.
package com.ibm.ps.wcl.core;

public class CommandEvent {
	private final AContext triggerContext;
	private final String commandName;

	public CommandEvent(AContext triggerContext, String commandName) {
		this.triggerContext = triggerContext;
		this.commandName = commandName;
	}

	public AContext getTriggerContext() { return triggerContext; }

	public String getCommandName() { return commandName; }
}
