package com.soldanex.lwpbeans.datatype;

/**
 * A site in report values.
 */
public class Site implements DataSerializer.StringSerializable {

	public String id;
	public String name;

	public boolean isNull() {
		return id == null || id.length() == 0;
	}
}
