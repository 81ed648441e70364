package com.norrivex.xsp.components;

import com.norrivex.xsp.components.xspc.property.RuntimeCollectionProperty;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the XSP engine's bean for a component placed in the page, with its properties. It
// keeps its settings; the stand-in's rendering does not use them.
public class XSPBeanComponent extends XSPBean {
	private String componentName;
	private String freeFormula;
	private RuntimeCollectionProperty properties;
	private final List<String> callerContentPartContainers = new ArrayList<String>();
	private final List<String> callerContentPartLabels = new ArrayList<String>();

	public void setComponentName(String componentName) {
		this.componentName = componentName;
	}

	public void setFreeFormula(String freeFormula) {
		this.freeFormula = freeFormula;
	}

	public void setProperties(RuntimeCollectionProperty properties) {
		this.properties = properties;
	}

	public void addCallerContentPartContainer(String value) {
		callerContentPartContainers.add(value);
	}

	public void addCallerContentPartLabel(String value) {
		callerContentPartLabels.add(value);
	}
}
