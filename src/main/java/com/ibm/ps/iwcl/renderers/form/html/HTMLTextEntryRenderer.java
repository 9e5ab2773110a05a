/*
 * Renders a text entry component as an HTML DOM fragment. It builds an input element from the
 * component's type flags, value, length and size, then picks a CSS class from the error or
 * required status and the text direction. It returns the input either bare, wrapped in a label
 * table, or in a span with a status image, optionally inside a POST form. render drives the flow
 * and calls renderLabelForInput for the layout. The two style helpers write values into the
 * component's own style info, so what they set stays on the component and affects later
 * renderCssStyles calls and later renders.
 */
package com.ibm.ps.iwcl.renderers.form.html;

import com.ibm.ps.wcl.core.RenderingContext;
import com.ibm.ps.wcl.core.form.AWInputComponent;
import com.ibm.ps.wcl.core.form.WComboBox;
import com.ibm.ps.wcl.core.form.WTextEntry;
import com.ibm.ps.wcl.core.renderer.RendererException;
import com.ibm.ps.wcl.core.renderer.output.IOutput;
import com.ibm.ps.wcl.core.renderer.output.html.HTMLDocumentFragmentWrapper;
import com.ibm.ps.wcl.core.skin.AStyleInfo;
import com.ibm.ps.wcl.skins.base.BaseCellStyleInfo;
import com.ibm.ps.wcl.skins.base.BaseTextEntryStyleInfo;

import java.awt.ComponentOrientation;

import org.w3c.dom.Node;
import org.w3c.dom.html.HTMLElement;
import org.w3c.dom.html.HTMLFormElement;
import org.w3c.dom.html.HTMLImageElement;
import org.w3c.dom.html.HTMLInputElement;
import org.w3c.dom.html.HTMLLabelElement;
import org.w3c.dom.html.HTMLTableCellElement;
import org.w3c.dom.html.HTMLTableElement;

/**
 * Builds on the base WCL text entry renderer and uses its inherited helpers, such as
 * renderInputComponent, setAttributes, renderCssStyles, getComponentOrientation and the image
 * lookup methods.
 */
public class HTMLTextEntryRenderer extends com.ibm.ps.wcl.renderers.form.html.HTMLTextEntryRenderer {
	public static final String Copyright = "(C) Copyright IBM Corp. 2002  All Rights Reserved.";


	/**
	* 
	 * @exception com.ibm.ps.wcl.core.renderer.RendererException Renderer
	* exception that occured while processing render request.
	 * @return com.ibm.ps.wcl.core.renderer.output.IOutput Output created by this renderer.
	* @param objectToRender java.lang.Object Component to be rendered.
	* 
	* @param context Context of render request.
	 */
	public IOutput render(RenderingContext context, Object objectToRender) throws RendererException {
		// Only a WTextEntry is rendered; any other object, including null, skips this block and
		// reaches the RendererException at the end.
		if (objectToRender instanceof WTextEntry) {
			WTextEntry textEntry = (WTextEntry)objectToRender;
			AStyleInfo styleInfo = textEntry.getStyleInfo();
			
			// Each call makes a new fragment wrapper, and every element built below comes from it
			// so that createOutput can turn the fragment into the result.
			HTMLDocumentFragmentWrapper wrapper = context.getDocumentFactory().createHTMLDocumentFragmentWrapper();
			HTMLInputElement input = wrapper.createINPUTElement();
			// The type starts as text, and each later check overwrites it, so the last match wins:
			// an entry that is both hidden and password is emitted with type "password".
			input.setAttribute("type","text");
			if (textEntry.isHidden()) {
				input.setAttribute("type","hidden");
			}
			if (textEntry.isPassword()) {
				input.setAttribute("type","password");
			}
			// The current value is cast to String, so a non-String value throws ClassCastException
			// here.
			if (textEntry.getCurrentValue() != null) { input.setValue((String)textEntry.getCurrentValue()); }
			// Zero means not set: a max length of 0 leaves the maxlength attribute off.
			if (textEntry.getMaxLength() != 0) { input.setMaxLength(textEntry.getMaxLength()); }
			// The size is turned into text by string concatenation, so a size of 20 becomes "20";
			// a size of 0 writes no attribute.
			if (textEntry.getSize() != 0) { input.setSize(textEntry.getSize() + ""); }
			// Only a true read-only flag is written; false leaves the attribute as it is.
			if (textEntry.isReadOnly()) { input.setReadOnly(textEntry.isReadOnly()); }
			// An enabled entry has disabled cleared explicitly; for a disabled entry this step
			// writes nothing.
			if (textEntry.isEnabled()) { input.setDisabled(false); }

			// The inherited helpers run after the basic attributes are set, so they see the input
			// with its type, value and sizes already in place.
			renderInputComponent(context, textEntry, input);			
			setAttributes(context, textEntry, input);

			// The orientation is used only to choose the RTL variant of the status style classes
			// below.
			ComponentOrientation locale = getComponentOrientation(context, textEntry);

			// A cell style info on the entry is removed from both the component and the local
			// copy, so the error branch then uses the predefined status classes.
			// setErrorMessageStyleInfo installs a BaseCellStyleInfo on components that had none,
			// so on the next render this check removes it again.
			if (styleInfo != null && (styleInfo instanceof BaseCellStyleInfo)) {
				textEntry.setStyleInfo(null);
				styleInfo = null;
			}

			// status 2: error
			if (textEntry.hasStatus(2) && !textEntry.isHidden() && showStatusStyle(textEntry)) {
				// With custom style info, the field's own wclTextEntry values are first copied
				// into wclTextEntryErrorMsg. Then border color and left and right widths are
				// replaced by the defaults from a fresh BaseTextEntryStyleInfo's error status
				// class. The copy must come first, because it also copies those border properties
				// and would otherwise undo the overrides.
				if (styleInfo != null) {
					AStyleInfo defaultErrorStyles =  new BaseTextEntryStyleInfo();
					setCustomErrorMessageStyleValues(textEntry);
					if (locale != null && locale.equals(ComponentOrientation.RIGHT_TO_LEFT)) {
						styleInfo.setStyleValue("wclTextEntryErrorMsg", "border-color", defaultErrorStyles.getStyleValue("wclTextEntryErrorStatusRTL", "border-color"));
						styleInfo.setStyleValue("wclTextEntryErrorMsg", "border-right-width", defaultErrorStyles.getStyleValue("wclTextEntryErrorStatusRTL", "border-right-width"));
						styleInfo.setStyleValue("wclTextEntryErrorMsg", "border-left-width", defaultErrorStyles.getStyleValue("wclTextEntryErrorStatusRTL", "border-left-width"));
					} else {
						styleInfo.setStyleValue("wclTextEntryErrorMsg", "border-color", defaultErrorStyles.getStyleValue("wclTextEntryErrorStatus", "border-color"));
						styleInfo.setStyleValue("wclTextEntryErrorMsg", "border-right-width", defaultErrorStyles.getStyleValue("wclTextEntryErrorStatus", "border-right-width"));
						styleInfo.setStyleValue("wclTextEntryErrorMsg", "border-left-width", defaultErrorStyles.getStyleValue("wclTextEntryErrorStatus", "border-left-width"));
					}
					renderCssStyles(context, textEntry, input, "wclTextEntryErrorMsg");
				} else {
					// Without style info, the predefined error status class is rendered directly,
					// using the RTL variant for right-to-left orientation.
					if (locale != null && locale.equals(ComponentOrientation.RIGHT_TO_LEFT)) {
						renderCssStyles(context, textEntry, input, "wclTextEntryErrorStatusRTL");
					} else {
						renderCssStyles(context, textEntry, input, "wclTextEntryErrorStatus");
					}
				}
			} else 


				// status 1: required
				if (textEntry.hasStatus(1)
					&& !textEntry.isHidden()  && showStatusStyle(textEntry)) {
					// This is reached only when the error branch is not taken. An entry that has
					// the error status but is hidden, or is inside an editable combo box, fails
					// the same checks here and gets plain wclTextEntry.
					if (locale != null && locale.equals(ComponentOrientation.RIGHT_TO_LEFT)) {
						renderCssStyles(context, textEntry,input, "wclTextEntryRequiredStatusRTL");
					} else {
						renderCssStyles(context, textEntry, input, "wclTextEntryRequiredStatus");
					}
				} else {
					// This is the plain class for an entry with no applicable status, and for
					// every hidden entry.
					renderCssStyles(context, textEntry, input, "wclTextEntry");
				}

			// Hidden inputs are appended bare, with no label, status image or form wrapper.
			if (!textEntry.isHidden()) {
				// Under Netscape 4, an entry that is not already inside a form is wrapped in its
				// own form element with method POST.
				if (isNetscapeFour(context)  && !textEntry.isInForm()) {
					HTMLFormElement form = wrapper.createFORMElement();
					form.setMethod("POST");	
					// Inside a combo box that has neither a text entry label nor a label, the
					// input is added alone, with no table and no status image.
					if ((textEntry.getParent() instanceof WComboBox) && ((WComboBox) textEntry.getParent()).getTextEntryLabel() == null && ((WComboBox) textEntry.getParent()).getLabel() == null) {
						form.appendChild(input);
					} else {
						// The status image source passed here decides which layout
						// renderLabelForInput builds.
						form.appendChild(this.renderLabelForInput(context, textEntry, input, wrapper, getStatusImageSource(context, textEntry)));
					}
					wrapper.appendToContentFragment(form);
				}else {
					if ((textEntry.getParent() instanceof WComboBox) && ((WComboBox) textEntry.getParent()).getTextEntryLabel() == null && ((WComboBox) textEntry.getParent()).getLabel() == null) {
						
						wrapper.appendToContentFragment(input);
					} else {
						wrapper.appendToContentFragment(this.renderLabelForInput(context, textEntry, input, wrapper, getStatusImageSource(context, textEntry)));
					}
				}
			} else {
				wrapper.appendToContentFragment(input);
			}
			// The fragment holds exactly one top-level node at this point: the input, a form, a
			// table or a span.
			return wrapper.createOutput(context);
		}
		throw new RendererException("HTMLWTextFieldRenderer: render(): Render object is not a WTextField.");
	}
    
    /**
     * Returns false only when the entry's parent is a combo box that is editable and whose current
     * value is not the string "editable"; in every other case, including no combo box parent, it
     * returns true.
     */
    private boolean showStatusStyle(WTextEntry textEntry){
    	boolean rval = true;
    	WComboBox comboBox = null;
		if (textEntry.getParent() instanceof WComboBox) {
			comboBox = (WComboBox) textEntry.getParent();
		}
		if(comboBox != null){
			if(!(comboBox.getCurrentValue().equals("editable")) && comboBox.isEditable())
				rval = false;
		}
		return rval;
    }



	/**
	 * The layout is chosen from the label and the image source. With a label, it builds a table.
	 * With an image but no label, it builds a span with the image, the input and the message. With
	 * neither, it builds a span that uses the IMG_BLANK image. The last branch returns the input
	 * itself. Each layout gets renderDirection on its outermost element.
	 */
	protected HTMLElement renderLabelForInput(RenderingContext context, AWInputComponent inputComponent, HTMLElement input, HTMLDocumentFragmentWrapper wrapper, String imageSource) throws RendererException {
		// Zero padding, spacing and border keep the table from adding space around the label and
		// field.
		HTMLTableElement table = wrapper.createTABLEElement();
		table.setCellPadding("0");
		table.setCellSpacing("0");
		table.setBorder("0");
		Node topRow = wrapper.createTRElement();
		Node bottomRow = wrapper.createTRElement();
		// The error status text takes precedence over the required status text as the image alt
		// and title.
		String altText = null;
		if (inputComponent.hasStatus(2)) {
			altText = inputComponent.getStatusText(2);
		} else if (inputComponent.hasStatus(1)) {
			altText = inputComponent.getStatusText(1);
		}
		if (inputComponent.getLabel() != null) {
			HTMLLabelElement label = wrapper.createLABELElement();
			label.appendChild(wrapper.createTextNode(inputComponent.getLabel()));
			// The label's for attribute points at the component ID, so clicking the label focuses
			// the input.
			label.setHtmlFor(inputComponent.getID());
			HTMLTableCellElement labelCell = wrapper.createTDElement();
			// The status image goes in the same cell as the label, before the label text.
			if (imageSource != null) {
				HTMLImageElement img = wrapper.createIMGElement();
				String imageID = this.getImageValue(context, inputComponent, imageSource);		
				img.setSrc(imageID);		
				// The image name is "StatusImage" plus the component's hash code, so a hash code
				// of 12345 gives "StatusImage12345" before the context encodes it.
				img.setName(context.encodeName("StatusImage" + inputComponent.hashCode()));
				if (altText != null) {
					img.setAlt(altText);
					img.setAttribute("title", altText);
				} else if (this.getImageAltText(context, imageSource) != null) {
					img.setAlt(this.getImageAltText(context, imageSource));
				}
				String height = getImageHeight(context, inputComponent, imageSource);
				if (height != null) { img.setHeight(height); }
				String width = getImageWidth(context, inputComponent, imageSource);						
				if (width != null) { img.setWidth(width); }
				// When showImgEditableComboBox returns false, the image is hidden with an inline
				// style but still stays in the DOM.
				if (!this.showImgEditableComboBox(inputComponent)) {
					img.setAttribute("Style","display:none");
				}
				labelCell.appendChild(img);
			}
			this.renderCssStyles(context, inputComponent, label, "wclInputComponentLabel");
			labelCell.appendChild(label);
			labelCell.setVAlign("TOP");
			topRow.appendChild(labelCell);
			table.appendChild(topRow);
	
			// If the label position is below (1), then
			// set up a new row containing just the
			// form field.
			if (inputComponent.getLabelPosition() == 1) {
				// With label position 1, the rows are [label] and then [input, message]. With any
				// other position, there is one row: [label, space, input, message].
				Node bottomSecondCell = wrapper.createTDElement();
				bottomSecondCell.appendChild(input);
				bottomRow.appendChild(bottomSecondCell);
				table.appendChild(bottomRow);
			} else {
			
				// Otherwise add some space and put the form
				// field after the label.
				Node topSecondCell = wrapper.createTDElement();
				// A non-breaking space keeps the spacer cell from collapsing between the label and
				// the field.
				topSecondCell.appendChild(wrapper.createTextNode("\u00A0"));
				topRow.appendChild(topSecondCell);
			
				Node topThirdCell = wrapper.createTDElement();
				topThirdCell.appendChild(input);
				topRow.appendChild(topThirdCell);
			}
			
			// The message label exists only on the iwcl WTextEntry subtype, which is a different
			// class from the imported WTextEntry.
			if (inputComponent instanceof com.ibm.ps.iwcl.core.form.WTextEntry) {
				com.ibm.ps.iwcl.core.form.WTextEntry iwclEntry = (com.ibm.ps.iwcl.core.form.WTextEntry) inputComponent;
				if (iwclEntry.getMessage() != null) {
					HTMLLabelElement messageLabel = wrapper.createLABELElement();
					messageLabel.appendChild(wrapper.createTextNode(iwclEntry.getMessage()));
					messageLabel.setHtmlFor(inputComponent.getID());
					HTMLTableCellElement messageLabelCell = wrapper.createTDElement();
					// The error message style is written into the component's style info and
					// rendered on the label before the label is placed in its cell.
					setErrorMessageStyleInfo(context, inputComponent, messageLabel);
					messageLabelCell.appendChild(messageLabel);
					messageLabelCell.setVAlign("TOP");
					// The message goes in the same row as the form field.
					if (inputComponent.getLabelPosition() == 1) {
						bottomRow.appendChild(messageLabelCell);
					} else {
						topRow.appendChild(messageLabelCell);
					}			
				}
			}
			// Direction is set on the table, so it applies to the label, the field and the message
			// together.
			this.renderDirection(context, inputComponent, table);
			return table;	
		} else if (imageSource != null && inputComponent.getLabel() == null) {
		
			// This layout shows the status image, then the input, then the optional message, all
			// inline in one span.
			HTMLElement span = wrapper.createSPANElement();
			HTMLImageElement img = wrapper.createIMGElement();
			String imageID = this.getImageValue(context, inputComponent, imageSource);
			img.setSrc(imageID);
			img.setName(context.encodeName("StatusImage" + inputComponent.hashCode()));

			String height = getImageHeight(context, inputComponent, imageSource);	
			
			if (altText != null) {
				img.setAlt(altText);
				img.setAttribute("title", altText);
			} else if (this.getImageAltText(context, imageSource) != null) {
				img.setAlt(this.getImageAltText(context, imageSource));
			}					
			if (height != null) { img.setHeight(height); }
			String width = getImageWidth(context, inputComponent, imageSource);						
			if (width != null) { img.setWidth(width); }
			if (!this.showImgEditableComboBox(inputComponent)) {
				img.setAttribute("Style","display:none");
			}
			span.appendChild(img);
		
		
			span.appendChild(input);
			if (inputComponent instanceof com.ibm.ps.iwcl.core.form.WTextEntry) {
				com.ibm.ps.iwcl.core.form.WTextEntry iwclEntry = (com.ibm.ps.iwcl.core.form.WTextEntry) inputComponent;
				if (iwclEntry.getMessage() != null) {
					HTMLLabelElement messageLabel = wrapper.createLABELElement();
					setErrorMessageStyleInfo(context, inputComponent, messageLabel);
					messageLabel.appendChild(wrapper.createTextNode(iwclEntry.getMessage()));
					messageLabel.setHtmlFor(inputComponent.getID());
					span.appendChild(messageLabel);
				}
			}
		
			this.renderDirection(context, inputComponent, span);
			return span;
		} else if ( imageSource == null && inputComponent.getLabel() == null) {
		
			// With no label and no image source, a blank image still takes the status image's
			// place, which keeps the field at the same spot.
			HTMLElement span = wrapper.createSPANElement();
			HTMLImageElement img = wrapper.createIMGElement();
			// The fixed IMG_BLANK key is used for the source, but height and width below are still
			// looked up with a null image source, and no alt fallback or display:none check is
			// applied here.
			String imageID = this.getImageValue(context, inputComponent, "IMG_BLANK");
			img.setSrc(imageID);
			img.setName(context.encodeName("StatusImage" + inputComponent.hashCode()));

			String height = getImageHeight(context, inputComponent, imageSource);	
			
			if (altText != null) {
				img.setAlt(altText);
				img.setAttribute("title", altText);
			}					
			if (height != null) { img.setHeight(height); }
			String width = getImageWidth(context, inputComponent, imageSource);						
			if (width != null) { img.setWidth(width); }
		
			span.appendChild(img);
				
			span.appendChild(input);
			if (inputComponent instanceof com.ibm.ps.iwcl.core.form.WTextEntry) {
				com.ibm.ps.iwcl.core.form.WTextEntry iwclEntry = (com.ibm.ps.iwcl.core.form.WTextEntry) inputComponent;
				if (iwclEntry.getMessage() != null) {
					HTMLLabelElement messageLabel = wrapper.createLABELElement();
					setErrorMessageStyleInfo(context, inputComponent, messageLabel);
					messageLabel.appendChild(wrapper.createTextNode(iwclEntry.getMessage()));
					messageLabel.setHtmlFor(inputComponent.getID());
					span.appendChild(messageLabel);
				}
			}
		
			this.renderDirection(context, inputComponent, span);
			return span;
		} else {
			// The input itself is returned and gets the direction attribute directly.
			this.renderDirection(context, inputComponent, input);
			return input;
		}	
	}

	/**
	 * Fixes the error message colors (dark red background, white text) and sets zero left and
	 * right border widths. It copies font family and size from the field's wclTextEntry style. It
	 * runs after setCustomErrorMessageStyleValues during an error render, so these values override
	 * the colors and widths copied there.
	 */
	protected void setErrorMessageStyleInfo(RenderingContext context, AWInputComponent inputComponent, HTMLLabelElement label) {
		String backgroundColor = "#922200";
		String color = "#FFFFFF";	
		String width = "0px";
		AStyleInfo styles = inputComponent.getStyleInfo();
		// A component with no style info gets a new BaseCellStyleInfo, and that object is stored
		// on the component below.
		if (null == styles) {
			styles = new BaseCellStyleInfo();
		}
		styles.setStyleValue("wclTextEntryErrorMsg", "background-color", backgroundColor);
		styles.setStyleValue("wclTextEntryErrorMsg", "color", color);

		styles.setStyleValue("wclTextEntryErrorMsg", "font-family", styles.getStyleValue("wclTextEntry", "font-family"));
		styles.setStyleValue("wclTextEntryErrorMsg", "font-size", styles.getStyleValue("wclTextEntry", "font-size"));
		
		styles.setStyleValue("wclTextEntryErrorMsg", "border-right-width", width);
		styles.setStyleValue("wclTextEntryErrorMsg", "border-left-width", width);
		
		// The styles are stored back on the component because renderCssStyles reads them from the
		// component and not from a parameter.
		inputComponent.setStyleInfo(styles);
		
		// need to call this method in order to render the manual settings
		renderCssStyles(context, inputComponent, label, "wclTextEntryErrorMsg");
	}

	/**
	 * Copies each listed property from wclTextEntry into wclTextEntryErrorMsg, so the error
	 * message starts out looking like the field itself. If the component has no style info, it
	 * returns without changing anything.
	 */
	protected void setCustomErrorMessageStyleValues(AWInputComponent inputComponent) {
		AStyleInfo styles = inputComponent.getStyleInfo();

		// Unlike setErrorMessageStyleInfo, this method creates no style info when none exists.
		if (null == styles) {
			return;
		}

		// Each value is copied as returned, so a property that wclTextEntry does not define is set
		// on wclTextEntryErrorMsg to whatever getStyleValue returned.
		styles.setStyleValue("wclTextEntryErrorMsg", "color", styles.getStyleValue("wclTextEntry", "color"));
		styles.setStyleValue("wclTextEntryErrorMsg", "font", styles.getStyleValue("wclTextEntry", "font"));
		styles.setStyleValue("wclTextEntryErrorMsg", "font-family", styles.getStyleValue("wclTextEntry", "font-family"));
		styles.setStyleValue("wclTextEntryErrorMsg", "font-size", styles.getStyleValue("wclTextEntry", "font-size"));
		styles.setStyleValue("wclTextEntryErrorMsg", "font-weight", styles.getStyleValue("wclTextEntry", "font-weight"));
		styles.setStyleValue("wclTextEntryErrorMsg", "font-style", styles.getStyleValue("wclTextEntry", "font-style"));
		styles.setStyleValue("wclTextEntryErrorMsg", "margin", styles.getStyleValue("wclTextEntry", "margin"));
		styles.setStyleValue("wclTextEntryErrorMsg", "margin-top", styles.getStyleValue("wclTextEntry", "margin-top"));
		styles.setStyleValue("wclTextEntryErrorMsg", "margin-left", styles.getStyleValue("wclTextEntry", "margin-left"));
		styles.setStyleValue("wclTextEntryErrorMsg", "margin-bottom", styles.getStyleValue("wclTextEntry", "margin-bottom"));
		styles.setStyleValue("wclTextEntryErrorMsg", "margin-right", styles.getStyleValue("wclTextEntry", "margin-right"));
		styles.setStyleValue("wclTextEntryErrorMsg", "padding", styles.getStyleValue("wclTextEntry", "padding"));
		styles.setStyleValue("wclTextEntryErrorMsg", "padding-top", styles.getStyleValue("wclTextEntry", "padding-top"));
		styles.setStyleValue("wclTextEntryErrorMsg", "padding-left", styles.getStyleValue("wclTextEntry", "padding-left"));
		styles.setStyleValue("wclTextEntryErrorMsg", "padding-bottom", styles.getStyleValue("wclTextEntry", "padding-bottom"));
		styles.setStyleValue("wclTextEntryErrorMsg", "padding-right", styles.getStyleValue("wclTextEntry", "padding-right"));
		styles.setStyleValue("wclTextEntryErrorMsg", "background-color", styles.getStyleValue("wclTextEntry", "background-color"));
		styles.setStyleValue("wclTextEntryErrorMsg", "background-attachment", styles.getStyleValue("wclTextEntry", "background-attachment"));
		styles.setStyleValue("wclTextEntryErrorMsg", "background-image", styles.getStyleValue("wclTextEntry", "background-image"));
		styles.setStyleValue("wclTextEntryErrorMsg", "background-position", styles.getStyleValue("wclTextEntry", "background-position"));
		styles.setStyleValue("wclTextEntryErrorMsg", "background-repeat", styles.getStyleValue("wclTextEntry", "background-repeat"));
		styles.setStyleValue("wclTextEntryErrorMsg", "border", styles.getStyleValue("wclTextEntry", "border"));
		styles.setStyleValue("wclTextEntryErrorMsg", "border-top", styles.getStyleValue("wclTextEntry", "border-top"));
		styles.setStyleValue("wclTextEntryErrorMsg", "border-left", styles.getStyleValue("wclTextEntry", "border-left"));
		styles.setStyleValue("wclTextEntryErrorMsg", "border-bottom", styles.getStyleValue("wclTextEntry", "border-bottom"));
		styles.setStyleValue("wclTextEntryErrorMsg", "border-right", styles.getStyleValue("wclTextEntry", "border-right"));
		styles.setStyleValue("wclTextEntryErrorMsg", "border-width", styles.getStyleValue("wclTextEntry", "border-width"));
		styles.setStyleValue("wclTextEntryErrorMsg", "border-top-width", styles.getStyleValue("wclTextEntry", "border-top-width"));
		styles.setStyleValue("wclTextEntryErrorMsg", "border-left-width", styles.getStyleValue("wclTextEntry", "border-left-width"));
		styles.setStyleValue("wclTextEntryErrorMsg", "border-bottom-width", styles.getStyleValue("wclTextEntry", "border-bottom-width"));
		styles.setStyleValue("wclTextEntryErrorMsg", "border-right-width", styles.getStyleValue("wclTextEntry", "border-right-width"));
		styles.setStyleValue("wclTextEntryErrorMsg", "border-color", styles.getStyleValue("wclTextEntry", "border-color"));
		styles.setStyleValue("wclTextEntryErrorMsg", "border-style", styles.getStyleValue("wclTextEntry", "border-style"));
		styles.setStyleValue("wclTextEntryErrorMsg", "position", styles.getStyleValue("wclTextEntry", "position"));
		styles.setStyleValue("wclTextEntryErrorMsg", "top", styles.getStyleValue("wclTextEntry", "top"));
		styles.setStyleValue("wclTextEntryErrorMsg", "left", styles.getStyleValue("wclTextEntry", "left"));
		styles.setStyleValue("wclTextEntryErrorMsg", "bottom", styles.getStyleValue("wclTextEntry", "bottom"));
		styles.setStyleValue("wclTextEntryErrorMsg", "right", styles.getStyleValue("wclTextEntry", "right"));
		styles.setStyleValue("wclTextEntryErrorMsg", "width", styles.getStyleValue("wclTextEntry", "width"));
		styles.setStyleValue("wclTextEntryErrorMsg", "height", styles.getStyleValue("wclTextEntry", "height"));
		styles.setStyleValue("wclTextEntryErrorMsg", "text-align", styles.getStyleValue("wclTextEntry", "text-align"));
		styles.setStyleValue("wclTextEntryErrorMsg", "text-indent", styles.getStyleValue("wclTextEntry", "text-indent"));
		styles.setStyleValue("wclTextEntryErrorMsg", "text-decoration", styles.getStyleValue("wclTextEntry", "text-decoration"));
		styles.setStyleValue("wclTextEntryErrorMsg", "white-space", styles.getStyleValue("wclTextEntry", "white-space"));
		styles.setStyleValue("wclTextEntryErrorMsg", "vertical-align", styles.getStyleValue("wclTextEntry", "vertical-align"));
		styles.setStyleValue("wclTextEntryErrorMsg", "nowrap", styles.getStyleValue("wclTextEntry", "nowrap"));
		styles.setStyleValue("wclTextEntryErrorMsg", "clip", styles.getStyleValue("wclTextEntry", "clip"));
		styles.setStyleValue("wclTextEntryErrorMsg", "cursor", styles.getStyleValue("wclTextEntry", "cursor"));
		styles.setStyleValue("wclTextEntryErrorMsg", "line-height", styles.getStyleValue("wclTextEntry", "line-height"));
		styles.setStyleValue("wclTextEntryErrorMsg", "text-transform", styles.getStyleValue("wclTextEntry", "text-transform"));
	}
}
