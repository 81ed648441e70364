/*
 * Type tag for identifiable objects, holding one unchangeable code.
 */
package com.soldanex.project.components;

public class ObjectType
{
	
	public final String code;

	public ObjectType(String code)
	{
		super();
		this.code = code;
	}
	
}
