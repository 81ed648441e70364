package com.norrivex.xsp.components;

import com.norrivex.xsp.page.XSPPage;

import java.util.Iterator;

import org.jdom.Attribute;
import org.jdom.Element;

// Stand-in for the XSP engine's attribute bean: sets an attribute of the container's element to
// the value of its formula, when its only-when formula allows, in place of the attribute of the
// same name in any case that the page source gives. A value the stand-in cannot evaluate sets
// nothing; an only-when formula it cannot evaluate allows.
public class XSPBeanAttribute extends XSPBean {
	private String name;
	private String value;
	private String onlyWhen;

	public void setName(String name) {
		this.name = name;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setOnlyWhen(String onlyWhen) {
		this.onlyWhen = onlyWhen;
	}

	@Override
	public void applyTo(Element element, XSPPage page) {
		if (Boolean.FALSE.equals(XSPFormula.evaluate(onlyWhen, page)))
			return;
		Object result = XSPFormula.evaluate(value, page);
		if (result == null)
			return;
		for (Iterator<?> it = element.getAttributes().iterator(); it.hasNext();) {
			if (((Attribute)it.next()).getName().equalsIgnoreCase(name))
				it.remove();
		}
		element.setAttribute(name, XSPFormula.toHtml(result));
	}
}
