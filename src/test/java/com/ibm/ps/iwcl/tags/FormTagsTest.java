/*
 * Requests each test page through PageServer and checks the rendered markup, either with
 * element(), which pulls out one opening tag by an exact attribute value, or with substring and
 * regex matches. Each test instance owns one Browser, so requests inside a test share a session
 * while other tests start fresh ones. Pages that must fail go through assertRefused, which relies
 * on send() turning any status of 400 or more into an AssertionError. Test methods run in name
 * order, so the first test sees the tags before any other test has used them.
 */
package com.ibm.ps.iwcl.tags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.ps.iwcl.PageServer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The form and markup tags on JSP pages (src/test/webapp) served by a real JSP container.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FormTagsTest {

	/**
	 * JUnit makes a new instance for each test method, so each test starts with a new, cookie-less
	 * session.
	 */
	private final PageServer.Browser browser = new PageServer.Browser();

	/** The opening tag of the element whose attribute name has the given value. */
	static String element(String html, String attribute, String value) {
		// The value must end at the closing quote, so element(html, "name", "amount") skips
		// name="_iwcldamount"; \b keeps an attribute such as dataname from matching name. Only the
		// first matching tag is returned.
		Matcher m = Pattern.compile("<[a-z]+ [^>]*\\b" + attribute + "=\"" + Pattern.quote(value) + "\"[^>]*>").matcher(html);
		if (!m.find())
			fail("no element with " + attribute + "=\"" + value + "\" in\n" + html);
		return m.group();
	}

	/** The page fails with a server error that names the cause. */
	private void assertRefused(String page, String cause) throws Exception {
		try {
			browser.get(page);
		} catch (AssertionError e) {
			// Any other status, or an error page that does not name the cause, fails here instead.
			assertTrue(e.getMessage(), e.getMessage().contains("HTTP 500") && e.getMessage().contains(cause));
			return;
		}
		// Reached only when get() returned, that is, when the page came back below status 400.
		fail(page + " was served");
	}

	/** Runs first (see FixMethodOrder), so its first answers come from the tags' first use. */
	@Test
	public void anyNewSessionGetsThePageOfTheFirstFromReusedTagHandlers() throws Exception {
		String[] pages = { "textentry.jsp", "editcode.jsp", "validator.jsp", "label.jsp", "checkbox.jsp", "combobox.jsp", "selectionbox.jsp",
			"radio.jsp", "textarea.jsp", "button.jsp", "imagebutton.jsp", "hyperlink.jsp", "image.jsp", "styles.jsp", "foundation.jsp" };
		for (int i = 0; i < pages.length; i++) {
			// Two fresh browsers mean two new sessions; numbers after StatusImage are removed from
			// both pages before they are compared.
			String first = new PageServer.Browser().get(pages[i]).replaceAll("StatusImage-?\\d+", "");
			assertEquals(pages[i], first, new PageServer.Browser().get(pages[i]).replaceAll("StatusImage-?\\d+", ""));
		}
	}

	@Test
	public void foundationRendersOneFormAndKeepsComponentsPerPageName() throws Exception {
		String html = browser.get("foundation.jsp");
		// Both forms must appear in this order: wclForm, sent by post and holding "first", then a
		// second form holding "second".
		assertTrue(html, html.matches("(?s).*<form name=\"wclForm\"[^>]*method=\"post\"[^>]*>.*value=\"first\".*</form>.*<form[^>]*>.*value=\"second\".*</form>.*"));
		// The same field name on two page names is two components in the session.
		assertTrue(html, html.contains("stored=true"));
		assertRefused("nofoundation.jsp", "must be nested inside");
	}

	@Test
	public void textEntryShowsPageDataLengthsTypesAndErrors() throws Exception {
		String html = browser.get("textentry.jsp");
		String city = element(html, "name", "city");
		assertTrue(city, city.contains("value=\"Rochester\"") && city.contains("maxlength=\"8\"") && city.contains("class=\"wclTextEntryErrorStatus\""));
		assertTrue(html, html.contains(">City is not known</label>"));
		assertTrue(element(html, "name", "street").contains("value=\"Main St\""));
		String qty = element(html, "name", "qty");
		// The '-' and '.' passed to goCheckNum equal DEFAULT_MINUSSIGN and DEFAULT_DECIMALSYMBOL
		// in IWCLConstants.
		assertTrue(qty, qty.contains("maxlength=\"7\"") && qty.contains("onchange=\"goCheckNum(this, '5','2','-','.');\""));
		assertTrue(element(html, "name", "pin").contains("type=\"password\""));
		assertTrue(element(html, "name", "key").contains("type=\"hidden\""));
		assertTrue(element(html, "name", "street").contains("onchange=\"goCheckStr(this, '20');\""));
		// A posted value is shown back where the page data has none.
		assertTrue(element(browser.post("textentry.jsp", "qty", "12.5"), "name", "qty").contains("value=\"12.5\""));
	}

	@Test
	public void editCodedEntryKeepsRawValueHiddenAndShowsItFormatted() throws Exception {
		String html = browser.get("editcode.jsp");
		String hidden = element(html, "name", "amount");
		// The raw value stays under the field's own name in a hidden input; the shown copy uses
		// the _iwcld prefix.
		assertTrue(hidden, hidden.contains("type=\"hidden\"") && hidden.contains("value=\"-12345.67\""));
		String display = element(html, "name", "_iwcldamount");
		// Same J edit as DefaultTextCellTest.editCodeWithNeitherParm: -12345.67 in seven digits
		// with two decimals shows as 12,345.67-.
		assertTrue(display, display.contains("value=\"12,345.67-\""));
		// The '.', ',' and '$' arguments equal the default decimal symbol, thousand separator and
		// currency symbol in IWCLConstants.
		assertTrue(display, display.contains("onblur=\"this.value=clientFormat(this, '1', 'J', '', '7', '2', '.', ',', '$', false);\""));
		assertTrue(display, display.contains("onfocus=\"this.value=getRawValue(this);\"") && display.contains("onkeyup=\"setRawValue(this);\""));
	}

	@Test
	public void validatorJoinsTheEntrysOnChangeAndRefusesUnknownTypes() throws Exception {
		String html = browser.get("validator.jsp");
		// The validator's check follows the entry's own goCheckNum in one onchange and compares
		// with GE against 18.
		assertTrue(html, element(html, "name", "age").contains("onchange=\"goCheckNum(this, '3','0','-','.');checkNumericComp(this, 'GE', '18', '3', '0', '.');\""));
		assertTrue(html, element(html, "name", "code").contains("onchange=\"goCheckStr(this, '2');checkStringRange(this, 'AA', 'MZ');done();\""));
		// Without validationType a validator adds no check.
		assertTrue(html, element(html, "name", "any").contains("onchange=\"goCheckStr(this, '2');\""));
		assertRefused("badvalidator.jsp", "iwcl:Validator");
	}

	@Test
	public void labelFormatsPageDataWithEditCodeAndCurrencyEntity() throws Exception {
		String html = browser.get("label.jsp");
		// As in DefaultTextCellTest's floating currency case, four blanks come before the symbol,
		// which here is the character U+00A3 (&pound;, index 3 of ISO8859_1_HTML).
		assertTrue(html, html.contains(">    \u00a345.60</span>"));
		assertTrue(html, html.contains(">  12345</span>"));
	}

	@Test
	public void checkBoxIsCheckedWhenPageDataMatchesItsValue() throws Exception {
		String html = browser.get("checkbox.jsp");
		// The spaces around checked make it match only as a bare attribute.
		assertTrue(element(html, "name", "agree").contains(" checked "));
		assertFalse(element(html, "name", "news").contains(" checked "));
		assertTrue(html, html.contains(">I agree</label>"));
	}

	@Test
	public void comboBoxTakesOptionsAndSelectionFromPageData() throws Exception {
		String html = browser.get("combobox.jsp");
		// The page-data value overrides the flagged option.
		assertTrue(html, html.contains("<option value=\"S\">Small</option><option selected value=\"M\">Medium</option><option value=\"L\">Large</option>"));
		// A page-data list replaces the options of the tag.
		assertTrue(html, html.contains("<select class=\"wclComboBox\" id=\"color\" name=\"color\"><option value=\"R\">Red</option><option selected value=\"B\">Blue</option></select>"));
		// Without a delimiter attribute options split at ";"; an option with no value does not stop the page-data match.
		assertTrue(html, html.contains("<option selected value=\"G\">Bag</option>"));
	}

	@Test
	public void selectionBoxSelectsEveryFlaggedOption() throws Exception {
		String html = browser.get("selectionbox.jsp");
		assertTrue(html, html.contains("multiple name=\"days\" size=\"3\"><option selected value=\"1\">Mon</option><option value=\"2\">Tue</option><option selected value=\"3\">Wed</option>"));
		assertTrue(html, html.contains("<option selected value=\"S\">Small</option>"));
	}

	@Test
	public void radioButtonGroupChecksThePageDataValue() throws Exception {
		String html = browser.get("radio.jsp");
		// Radio buttons share a name, so each is found by its value attribute.
		assertFalse(element(html, "value", "ground").contains(" checked "));
		assertTrue(element(html, "value", "air").contains(" checked "));
		assertTrue(element(html, "value", "card").contains(" checked "));
	}

	@Test
	public void textAreaShowsPageDataAndChecksItsLength() throws Exception {
		String html = browser.get("textarea.jsp");
		String area = element(html, "name", "comment");
		assertTrue(area, area.contains("onchange=\"goCheckStr(this, '40');\"") && area.contains("wrap=\"off\"") && area.contains("rows=\"3\""));
		assertTrue(html, html.contains(">Deliver after noon</textarea>"));
	}

	@Test
	public void buttonSubmitsOrResetsAndDerivesItsMouseOverStyle() throws Exception {
		String html = browser.get("button.jsp");
		String ok = element(html, "name", "ok");
		assertTrue(ok, ok.contains("type=\"submit\"") && ok.contains("value=\"Send\""));
		// Class and inline style are both set in the one onmouseover handler.
		assertTrue(ok, ok.contains("onmouseover=\"this.className='wclButtonMouseOver';this.style.cssText='color:#336699;font-weight:bold;';\""));
		assertTrue(element(html, "name", "clear").contains("type=\"reset\""));
		assertTrue(element(html, "name", "clr").contains("type=\"reset\""));
	}

	@Test
	public void imageButtonIsAnImageInput() throws Exception {
		String go = element(browser.get("imagebutton.jsp"), "name", "go");
		assertTrue(go, go.contains("type=\"image\"") && go.contains("src=\"images/go.gif\"") && go.contains("alt=\"Go\""));
	}

	@Test
	public void hyperlinkTakesItsUrlFromPageDataAndFallsBackToItForText() throws Exception {
		String html = browser.get("hyperlink.jsp");
		assertTrue(html, html.contains("href=\"help.jsp?topic=orders\" name=\"help\">Help</a>"));
		// With no text, the URL itself becomes the link text.
		assertTrue(html, html.contains("href=\"home.jsp\" name=\"home\">home.jsp</a>"));
	}

	@Test
	public void imageAppendsThePageDataToItsUrl() throws Exception {
		String img = element(browser.get("image.jsp"), "src", "images/item42.gif");
		assertTrue(img, img.contains("alt=\"Item\"") && img.contains("width=\"40\"") && img.contains("height=\"30\""));
	}

	@Test
	public void styleValuesShowOnTheEnclosingComponent() throws Exception {
		String html = browser.get("styles.jsp");
		// element() runs twice, once for each check, and both calls return the same first tag
		// named styled.
		assertTrue(html, element(html, "name", "styled").contains("class=\"wclTextEntry\"") && element(html, "name", "styled").contains("style=\"color:red;\""));
		assertTrue(html, html.contains("<span class=\"wclTextComponent\" style=\"font-size:14px;\">Caption</span>"));
	}
}
