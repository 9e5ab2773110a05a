// Stand-in for the outside component framework com.ibm.ps.wcl (not available): the base skin's style
// info for text entries, holding the default look of the error status.
package com.ibm.ps.wcl.skins.base;

import com.ibm.ps.wcl.core.skin.AStyleInfo;

public class BaseTextEntryStyleInfo extends AStyleInfo {
	public BaseTextEntryStyleInfo() {
		// A thick border on the side where the line starts.
		errorStatus("wclTextEntryErrorStatus", "4px", "1px");
		errorStatus("wclTextEntryErrorStatusRTL", "1px", "4px");
	}

	private void errorStatus(String id, String left, String right) {
		setStyleValue(id, "border-color", "#922200");
		setStyleValue(id, "border-style", "solid");
		setStyleValue(id, "border-left-width", left);
		setStyleValue(id, "border-right-width", right);
	}
}
