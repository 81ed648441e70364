package com.norrivex.xsp.components.xspc.property;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the XSP engine's property that groups named properties.
public class RuntimeCollectionProperty extends RuntimeProperty {
	private final List<RuntimeProperty> children = new ArrayList<RuntimeProperty>();

	public RuntimeCollectionProperty(String name) {
		super(name);
	}

	public void addChild(RuntimeProperty child) {
		children.add(child);
	}
}
