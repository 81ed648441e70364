package com.norrivex.xsp.components.xspc.property;

// Stand-in for the XSP engine's property naming the id of a tag of the page.
public class RuntimeTagIdProperty extends RuntimeProperty {
	private final String tagId;

	public RuntimeTagIdProperty(String name, String tagId) {
		super(name);
		this.tagId = tagId;
	}
}
