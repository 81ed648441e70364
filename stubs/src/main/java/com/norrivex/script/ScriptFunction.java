package com.norrivex.script;

import java.util.Map;

/**
 * Stand-in for the script engine of the platform: a function of the script libraries that
 * formulas import, written in Java and registered with JavaScriptEngine.registerFunction.
 */
public interface ScriptFunction {

	/**
	 * @param arguments - the Java values of the arguments
	 * @param variables - the variables of the formula (sessionData, context, session...)
	 */
	Object call(Object[] arguments, Map<String, Object> variables) throws InterpretException;
}
