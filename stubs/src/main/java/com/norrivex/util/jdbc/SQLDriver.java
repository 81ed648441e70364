package com.norrivex.util.jdbc;

/**
 * Stand-in for the platform's SQL driver of the document database: writes the literals of the
 * query language that TDBDatabase.openView(name, query) reads (see docdb.sql.ViewQuery).
 */
public class SQLDriver {

	public String getSQLBoolean(boolean value) {
		return value ? "true" : "false";
	}

	public String getSQLLong(long value) {
		return Long.toString(value);
	}

	public String getSQLDouble(double value) {
		return Double.toString(value);
	}

	public String getSQLNull() {
		return "NULL";
	}
}
