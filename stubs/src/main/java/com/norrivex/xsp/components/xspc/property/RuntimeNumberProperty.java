package com.norrivex.xsp.components.xspc.property;

// Stand-in for the XSP engine's number property of a component.
public class RuntimeNumberProperty extends RuntimeProperty {
	private final double value;

	public RuntimeNumberProperty(String name, double value) {
		super(name);
		this.value = value;
	}
}
