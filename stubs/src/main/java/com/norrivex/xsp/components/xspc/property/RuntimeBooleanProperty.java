package com.norrivex.xsp.components.xspc.property;

// Stand-in for the XSP engine's boolean property of a component.
public class RuntimeBooleanProperty extends RuntimeProperty {
	private final boolean value;

	public RuntimeBooleanProperty(String name, boolean value) {
		super(name);
		this.value = value;
	}
}
