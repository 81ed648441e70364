package com.norrivex.docdb;

import java.sql.Timestamp;
import java.util.Date;

import com.norrivex.lib.I18n;

/**
 * Stand-in for the document database of the platform: an entry of a view, the values of its
 * columns for one document. Columns are read by their index (TDBView.getColumnIndexByName); dates
 * are XMI dates; an empty value reads as null, 0 or "".
 */
public class TDBViewEntry {

	private final TDBView view;
	private final String id;
	private final String[][] values;

	TDBViewEntry(TDBView view, String id, String[][] values) {
		this.view = view;
		this.id = id;
		this.values = values;
	}

	public TDBView getView() {
		return view;
	}

	/**
	 * @return the id of the entry's document
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return all the values of the column
	 */
	public String[] getStrings(int column) {
		return values[column].clone();
	}

	/**
	 * @return the first value of the column, "" when it has none
	 */
	public String getString(int column) {
		return values[column].length == 0 ? "" : values[column][0];
	}

	public double getDouble(int column) {
		String value = getString(column).trim();
		return value.length() == 0 ? 0 : Double.parseDouble(value);
	}

	public int getInteger(int column) {
		return (int) getDouble(column);
	}

	/**
	 * @return all the values of the column as integers, 0 for an empty one
	 */
	public int[] getIntegers(int column) {
		int[] integers = new int[values[column].length];
		for (int i = 0; i < integers.length; i++) {
			String value = values[column][i].trim();
			integers[i] = value.length() == 0 ? 0 : (int) Double.parseDouble(value);
		}
		return integers;
	}

	public java.sql.Date getDate(int column) {
		Date date = I18n.parseDateXMI(getString(column));
		return date == null ? null : new java.sql.Date(date.getTime());
	}

	public Timestamp getTimestamp(int column) {
		Date date = I18n.parseDateXMI(getString(column));
		return date == null ? null : new Timestamp(date.getTime());
	}
}
