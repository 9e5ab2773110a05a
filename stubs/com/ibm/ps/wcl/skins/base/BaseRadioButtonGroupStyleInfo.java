// Stand-in for the outside component framework com.ibm.ps.wcl (not available): the base skin's style info for RadioButtonGroup.
package com.ibm.ps.wcl.skins.base;

import com.ibm.ps.wcl.core.skin.AStyleInfo;

public class BaseRadioButtonGroupStyleInfo extends AStyleInfo {
}
