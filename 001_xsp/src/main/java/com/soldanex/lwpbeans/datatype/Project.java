package com.soldanex.lwpbeans.datatype;

/**
 * A project in report values.
 */
public class Project implements DataSerializer.StringSerializable {

	public String id;
	public String name;

	public boolean isNull() {
		return id == null || id.length() == 0;
	}
}
