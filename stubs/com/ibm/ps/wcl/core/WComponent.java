// Stand-in for the outside component framework com.ibm.ps.wcl (not available): the base of all
// components; finds its HTML renderer by naming convention.
package com.ibm.ps.wcl.core;

import com.ibm.ps.wcl.core.renderer.RendererException;
import com.ibm.ps.wcl.core.renderer.output.IOutput;
import com.ibm.ps.wcl.core.skin.AStyleInfo;
import com.ibm.ps.wcl.renderers.core.html.HTMLComponentRenderer;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ResourceBundle;

public abstract class WComponent {
	private String name;
	private String id;
	private AStyleInfo styleInfo;
	private final PropertyChangeSupport changes = new PropertyChangeSupport(this);

	public void setName(String name) { this.name = name; }
	public String getName() { return name; }

	/** The id set, else the name. */
	public void setID(String id) { this.id = id; }
	public String getID() { return id != null ? id : name; }

	public void setStyleInfo(AStyleInfo styleInfo) { this.styleInfo = styleInfo; }
	public AStyleInfo getStyleInfo() { return styleInfo; }

	/** No component here has a parent component. */
	public WComponent getParent() { return null; }

	public boolean isAnchoring() { return false; }

	/** The texts of this component; none unless a subclass has some. */
	public ResourceBundle getResourceBundle() { return null; }

	public void addPropertyChangeListener(PropertyChangeListener l) { changes.addPropertyChangeListener(l); }

	public void addPropertyChangeListener(String property, PropertyChangeListener l) {
		changes.addPropertyChangeListener(property, l);
	}

	protected void firePropertyChange(String property, Object oldValue, Object newValue) {
		changes.firePropertyChange(property, oldValue, newValue);
	}

	/**
	 * Renders this component with the renderer named after its class or the nearest superclass that
	 * has one: P.core.S.WName or P.components.S.WName is drawn by P.renderers.S.html.HTMLNameRenderer.
	 */
	public IOutput getOutput(RenderingContext context) throws RendererException {
		for (Class c = getClass(); c != null; c = c.getSuperclass()) {
			String pkg = c.getName().substring(0, c.getName().lastIndexOf('.'));
			String simple = c.getName().substring(pkg.length() + 1);
			int at = pkg.indexOf(".core.");
			int len = 6;
			if (at < 0) { at = pkg.indexOf(".components."); len = 12; }
			if (at < 0 || !simple.startsWith("W")) { continue; }
			String rendererName = pkg.substring(0, at) + ".renderers." + pkg.substring(at + len) + ".html.HTML"
				+ simple.substring(1) + "Renderer";
			Class rendererClass;
			try {
				rendererClass = Class.forName(rendererName, true, c.getClassLoader());
			} catch (ClassNotFoundException e) {
				continue;
			}
			try {
				return ((HTMLComponentRenderer) rendererClass.newInstance()).render(context, this);
			} catch (InstantiationException | IllegalAccessException e) {
				throw new RendererException("Cannot make renderer " + rendererName + ": " + e);
			}
		}
		throw new RendererException("No renderer for " + getClass().getName());
	}
}
