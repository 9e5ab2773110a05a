// Stand-in for the outside component framework com.ibm.ps.wcl (not available): the page's HTML form.
package com.ibm.ps.wcl.core.form;

import com.ibm.ps.wcl.core.WComponent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Properties;
import java.util.TreeMap;

public class WForm extends WComponent {
	public WForm(String name) { setName(name); }

	/** The page URL the trigger factory gives, with props as URL-encoded query parameters. */
	public String getFormActionURL(Object triggerFactory, Properties props) {
		StringBuffer url = new StringBuffer(String.valueOf(triggerFactory));
		char sep = url.indexOf("?") < 0 ? '?' : '&';
		if (props != null) {
			for (Iterator i = new TreeMap(props).entrySet().iterator(); i.hasNext(); ) {
				java.util.Map.Entry e = (java.util.Map.Entry) i.next();
				url.append(sep).append(encode(e.getKey())).append('=').append(encode(e.getValue()));
				sep = '&';
			}
		}
		return url.toString();
	}

	private static String encode(Object s) {
		try {
			return URLEncoder.encode(String.valueOf(s), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
