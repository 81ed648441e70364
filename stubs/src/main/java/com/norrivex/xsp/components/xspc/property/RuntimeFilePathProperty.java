package com.norrivex.xsp.components.xspc.property;

// Stand-in for the XSP engine's property naming a file of the application.
public class RuntimeFilePathProperty extends RuntimeProperty {
	private String value;

	public RuntimeFilePathProperty() {
		super(null);
	}

	public void setValue(String value) {
		this.value = value;
	}
}
