package com.norrivex.xsp.components.xspc.property;

// Stand-in for the XSP engine's text property of a component.
public class RuntimeStringProperty extends RuntimeProperty {
	private final String value;

	public RuntimeStringProperty(String name) {
		this(name, null);
	}

	public RuntimeStringProperty(String name, String value) {
		super(name);
		this.value = value;
	}
}
