package com.soldanex.lwpbeans.datatype;

/**
 * A WBS in report values, with its project.
 */
public class Wbs implements DataSerializer.StringSerializable {

	public String id;
	public String name;
	public String projectId;
	public String projectName;

	public boolean isNull() {
		return id == null || id.length() == 0;
	}
}
