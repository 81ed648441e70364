package com.norrivex.xsp.components.xspc.property;

// Stand-in for the XSP engine's component property: a named value handed to a component. The
// stand-in renders no components, so it only keeps what a page gives it.
public abstract class RuntimeProperty {
	private String name;

	protected RuntimeProperty(String name) {
		this.name = name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
