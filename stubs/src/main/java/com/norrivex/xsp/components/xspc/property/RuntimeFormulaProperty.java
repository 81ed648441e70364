package com.norrivex.xsp.components.xspc.property;

// Stand-in for the XSP engine's formula property of a component: a script the component runs.
public class RuntimeFormulaProperty extends RuntimeProperty {
	private final String formula;

	public RuntimeFormulaProperty(String name, String formula) {
		super(name);
		this.formula = formula;
	}
}
