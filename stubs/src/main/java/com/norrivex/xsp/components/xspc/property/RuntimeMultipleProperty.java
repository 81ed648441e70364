package com.norrivex.xsp.components.xspc.property;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the XSP engine's property that holds a list of values.
public class RuntimeMultipleProperty extends RuntimeProperty {
	private final List<RuntimeProperty> values = new ArrayList<RuntimeProperty>();

	public RuntimeMultipleProperty(String name) {
		super(name);
	}

	public void addValue(RuntimeProperty value) {
		values.add(value);
	}
}
