package com.norrivex.script;

/**
 * Stand-in for the script engine of the platform: a compiled formula.
 */
public interface IFormula {

	/**
	 * @param parameters - an object whose properties are the variables of the formula
	 */
	IValue evaluateValue(IValue parameters) throws InterpretException;
}
