package com.soldanex.lwpbeans.datatype;

/**
 * An issue type in report values.
 */
public class IssueType implements DataSerializer.StringSerializable {

	public String id;
	public String name;

	public boolean isNull() {
		return id == null || id.length() == 0;
	}
}
