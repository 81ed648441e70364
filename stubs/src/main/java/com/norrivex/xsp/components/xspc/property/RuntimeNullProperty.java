package com.norrivex.xsp.components.xspc.property;

// Stand-in for the XSP engine's property that is named but has no value.
public class RuntimeNullProperty extends RuntimeProperty {
	public RuntimeNullProperty() {
		super(null);
	}
}
