// Stand-in for the outside component framework com.ibm.ps.wcl (not available): the base of form
// controls: label, event handlers, read-only state and status (1 required, 2 error).
package com.ibm.ps.wcl.core.form;

import com.ibm.ps.wcl.core.WComponent;

import java.util.HashMap;
import java.util.Map;

public abstract class AWInputComponent extends WComponent {
	private String label;
	private int labelPosition;
	private String onBlur, onFocus, onChange, onClick, onKeyUp;
	private boolean readOnly;
	private boolean inForm;
	private final Map statuses = new HashMap();

	public void setLabel(String label) { this.label = label; }
	public String getLabel() { return label; }

	/** 1 puts the label above the control. */
	public void setLabelPosition(int labelPosition) { this.labelPosition = labelPosition; }
	public int getLabelPosition() { return labelPosition; }

	public void setOnBlur(String s) { onBlur = s; }
	public String getOnBlur() { return onBlur; }
	public void setOnFocus(String s) { onFocus = s; }
	public String getOnFocus() { return onFocus; }
	public void setOnChange(String s) { onChange = s; }
	public String getOnChange() { return onChange; }
	public void setOnClick(String s) { onClick = s; }
	public String getOnClick() { return onClick; }
	public void setOnKeyUp(String s) { onKeyUp = s; }
	public String getOnKeyUp() { return onKeyUp; }

	/** Always enabled here. */
	public boolean isEnabled() { return true; }

	public void setReadOnly(boolean readOnly) { this.readOnly = readOnly; }
	public boolean isReadOnly() { return readOnly; }

	public void setInForm(boolean inForm) { this.inForm = inForm; }
	public boolean isInForm() { return inForm; }

	/** Sets a status (1 required, 2 error) with its text; 0 clears every status. */
	public void setStatus(int status, String text) {
		if (status == 0) {
			clearStatus();
		} else {
			statuses.put(new Integer(status), text);
		}
	}

	public void clearStatus() { statuses.clear(); }

	public boolean hasStatus(int status) { return statuses.containsKey(new Integer(status)); }

	public String getStatusText(int status) { return (String) statuses.get(new Integer(status)); }
}
