package com.norrivex.xsp.components.xspc.property;

// Stand-in for the XSP engine's property holding a script event handler of a component.
public class RuntimeEventProperty extends RuntimeProperty {
	private String formula;

	public RuntimeEventProperty() {
		super(null);
	}

	public void setFormula(String formula) {
		this.formula = formula;
	}
}
