package com.soldanex.lwpbeans.datatype;

/**
 * A user in report values: distinguished name, common name and email.
 */
public class Person implements DataSerializer.StringSerializable {

	public String dn;
	public String cn;
	public String email;

	public boolean isNull() {
		return dn == null || dn.length() == 0;
	}
}
