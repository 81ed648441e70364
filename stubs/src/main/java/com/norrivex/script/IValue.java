package com.norrivex.script;

/**
 * Stand-in for the script engine of the platform: a value of a formula, a wrapped Java object or
 * an object with named properties.
 */
public interface IValue {

	void putProperty(String name, IValue value);

	IValue getProperty(String name);

	/**
	 * @return the wrapped Java object, or a Map of the properties of an object
	 */
	Object toJavaObject();
}
