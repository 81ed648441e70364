package com.norrivex.docdb;

/**
 * Stand-in for the document database of the platform: a typed value of a document field or a
 * view column, with the type codes that views and query fields report.
 */
public class TDBItem {

	public static final int TYPE_TEXT = 1;
	public static final int TYPE_NUMBER = 2;
	public static final int TYPE_DATE = 3;
	public static final int TYPE_DATETIME = 4;
	public static final int TYPE_BOOLEAN = 5;

	/** 1900-01-01T00:00:00Z, the value of a date field that was never set. */
	private static final long DEFAULT_DATE = -2208988800000L;

	private final int type;
	private final String value;

	/**
	 * An empty text item: as a view key, it matches the view's first entry.
	 */
	public TDBItem() {
		this(TYPE_TEXT, null);
	}

	public TDBItem(int type, String value) {
		this.type = type;
		this.value = value;
	}

	public int getType() {
		return type;
	}

	public String getValue() {
		return value;
	}

	public static long defaultDate() {
		return DEFAULT_DATE;
	}

	public static long defaultDateTime() {
		return DEFAULT_DATE;
	}

	/**
	 * @return the type code of a type name of the view definitions file (text, number, date,
	 *         datetime, boolean; text when null)
	 */
	public static int typeOf(String name) {
		if (name == null || name.equals("text")) {
			return TYPE_TEXT;
		} else if (name.equals("number")) {
			return TYPE_NUMBER;
		} else if (name.equals("date")) {
			return TYPE_DATE;
		} else if (name.equals("datetime")) {
			return TYPE_DATETIME;
		} else if (name.equals("boolean")) {
			return TYPE_BOOLEAN;
		}
		throw new TDBException("Unknown item type: " + name);
	}
}
