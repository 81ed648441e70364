/*
 * Serializable notification recipient made of a type code, a value and a label, with value-based
 * equality and conversion between type codes and their lowercase names.
 */
package com.soldanex.project.social;

import com.soldanex.util.UString;

import java.io.Serializable;
import java.util.Objects;

public class NotificationItem implements Serializable {
	public static final int EVERYONE_TYPE = 0;
	public static final int TEAM_TYPE = 1;
	public static final int USER_TYPE = 2;
	public static final int EMAIL_TYPE = 3;

	public int type;
	public String value;
	public String label;

	/**
	 * Constructs a notification item initialized to the "Everyone" item
	 */
	public NotificationItem() {
		this(EVERYONE_TYPE, "*", "Everyone");
	}

	public NotificationItem(int type, String value, String label) {
		this.type = type;
		this.value = value;
		this.label = label;
	}

	/**
	 * Two items are equal when type, value and label all match; UString.equals compares the two
	 * string fields.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		else if (obj == null || !(obj instanceof NotificationItem))
			return false;

		return type == ((NotificationItem) obj).type && UString.equals(value, ((NotificationItem) obj).value)
				&& UString.equals(label, ((NotificationItem) obj).label);
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields that equals compares, so equal items always get equal hash
		// codes.
		return Objects.hash(type, value, label);
	}

	/**
	 * Unknown codes give an empty string rather than null.
	 */
	public static String getTypeName(int type) {
		switch (type) {
		case EVERYONE_TYPE:
			return "everyone";
		case TEAM_TYPE:
			return "team";
		case USER_TYPE:
			return "user";
		case EMAIL_TYPE:
			return "email";
		default:
			return "";
		}
	}

	/**
	 * Inverse of getTypeName; matching is case-sensitive, and a null or unrecognized name returns
	 * -1.
	 */
	public static int getTypeByName(String name) {
		if ("everyone".equals(name))
			return EVERYONE_TYPE;
		else if ("team".equals(name))
			return TEAM_TYPE;
		else if ("user".equals(name))
			return USER_TYPE;
		else if ("email".equals(name))
			return EMAIL_TYPE;
		else
			return -1;
	}
}
