package com.norrivex.util;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Writes JSON text into an Appendable: objects and arrays are opened and closed by the caller,
 * and the commas between members are added here.
 */
public class JSONUtil {

	private final Appendable out;

	/** One entry per open object or array: true until its first member is written. */
	private final ArrayList<Boolean> firstMember = new ArrayList<Boolean>();

	public JSONUtil(Appendable out) {
		this.out = out;
	}

	/**
	 * Opens an object; name is null for an object at the top level or inside an array.
	 */
	public void appendObjDeclaration(String name) throws IOException {
		appendName(name);
		out.append('{');
		firstMember.add(Boolean.TRUE);
	}

	public void closeObjDeclaration() throws IOException {
		firstMember.remove(firstMember.size() - 1);
		out.append('}');
	}

	public void openArray(String name) throws IOException {
		appendName(name);
		out.append('[');
		firstMember.add(Boolean.TRUE);
	}

	public void closeArray() throws IOException {
		firstMember.remove(firstMember.size() - 1);
		out.append(']');
	}

	/**
	 * A null value is written as null.
	 */
	public void appendValue(String name, String value) throws IOException {
		appendName(name);
		if (value == null) {
			out.append("null");
		} else {
			appendString(value);
		}
	}

	public void appendValue(String name, int value) throws IOException {
		appendName(name);
		out.append(Integer.toString(value));
	}

	public void appendValue(String name, boolean value) throws IOException {
		appendName(name);
		out.append(Boolean.toString(value));
	}

	/**
	 * Writes the comma before every member but the first, then "name": unless name is null.
	 */
	private void appendName(String name) throws IOException {
		int last = firstMember.size() - 1;
		if (last >= 0) {
			if (!firstMember.get(last).booleanValue()) {
				out.append(',');
			}
			firstMember.set(last, Boolean.FALSE);
		}
		if (name != null) {
			appendString(name);
			out.append(':');
		}
	}

	private void appendString(String str) throws IOException {
		out.append('"');
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			switch (c) {
				case '"': out.append("\\\""); break;
				case '\\': out.append("\\\\"); break;
				case '\n': out.append("\\n"); break;
				case '\r': out.append("\\r"); break;
				case '\t': out.append("\\t"); break;
				default:
					if (c < 0x20) {
						String hex = Integer.toHexString(c);
						out.append("\\u00").append(hex.length() < 2 ? "0" : "").append(hex);
					} else {
						out.append(c);
					}
			}
		}
		out.append('"');
	}
}
