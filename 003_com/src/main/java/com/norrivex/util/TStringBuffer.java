package com.norrivex.util;

/**
 * A growable string buffer with the formatting helpers that TString needs.
 */
public class TStringBuffer {

	private final StringBuilder sb;

	public TStringBuffer() {
		sb = new StringBuilder();
	}

	public TStringBuffer(int capacity) {
		sb = new StringBuilder(capacity);
	}

	public TStringBuffer append(Object obj) {
		sb.append(obj);
		return this;
	}

	public TStringBuffer append(String str) {
		sb.append(str);
		return this;
	}

	public TStringBuffer append(CharSequence str, int start, int end) {
		sb.append(str, start, end);
		return this;
	}

	public TStringBuffer append(char c) {
		sb.append(c);
		return this;
	}

	public TStringBuffer append(int i) {
		sb.append(i);
		return this;
	}

	public TStringBuffer append(long l) {
		sb.append(l);
		return this;
	}

	public TStringBuffer append(double d) {
		sb.append(d);
		return this;
	}

	public TStringBuffer append(boolean b) {
		sb.append(b);
		return this;
	}

	/**
	 * Appends the string nbOfTimes times; nothing for 0 or less.
	 */
	public TStringBuffer repeat(String toRepeat, int nbOfTimes) {
		for (int i = 0; i < nbOfTimes; i++) {
			sb.append(toRepeat);
		}
		return this;
	}

	public TStringBuffer repeat(char toRepeat, int nbOfTimes) {
		for (int i = 0; i < nbOfTimes; i++) {
			sb.append(toRepeat);
		}
		return this;
	}

	/**
	 * Appends formatStr with %1 to %5 replaced by the string form of v1 to v5 (see
	 * TString.toString(Object)); "%%" gives a single '%'. A '%' followed by anything else is kept.
	 */
	public TStringBuffer appendFormat(String formatStr, Object v1, Object v2, Object v3, Object v4, Object v5) {
		int len = formatStr.length();
		for (int i = 0; i < len; i++) {
			char c = formatStr.charAt(i);
			char next = (i + 1 < len) ? formatStr.charAt(i + 1) : 0;
			if (c == '%' && next == '%') {
				sb.append('%');
				i++;
			} else if (c == '%' && next >= '1' && next <= '5') {
				Object[] values = { v1, v2, v3, v4, v5 };
				sb.append(TString.toString(values[next - '1']));
				i++;
			} else {
				sb.append(c);
			}
		}
		return this;
	}

	/**
	 * Appends str written as a java string: backslash, double quote and control characters are
	 * escaped, characters above 0x7e are written as a unicode escape. With b0Only, the conversion
	 * stops at the first zero character and the result is the whole literal, in double quotes;
	 * without, it is the literal's content, which the callers put between their own quotes.
	 */
	public TStringBuffer appendJavaString(String str, boolean b0Only) {
		if (b0Only) {
			sb.append('"');
		}
		int len = str.length();
		for (int i = 0; i < len; i++) {
			char c = str.charAt(i);
			if (c == 0 && b0Only) {
				break;
			}
			switch (c) {
				case '\\': sb.append("\\\\"); break;
				case '"': sb.append("\\\""); break;
				case '\t': sb.append("\\t"); break;
				case '\n': sb.append("\\n"); break;
				case '\f': sb.append("\\f"); break;
				case '\r': sb.append("\\r"); break;
				case '\b': sb.append("\\b"); break;
				default:
					if (c < 0x20 || c > 0x7e) {
						sb.append("\\u");
						String hex = Integer.toHexString(c);
						repeat('0', 4 - hex.length());
						sb.append(hex);
					} else {
						sb.append(c);
					}
			}
		}
		if (b0Only) {
			sb.append('"');
		}
		return this;
	}

	public int length() {
		return sb.length();
	}

	public char charAt(int index) {
		return sb.charAt(index);
	}

	/**
	 * Empties the buffer, keeping its capacity.
	 */
	public void setLength(int newLength) {
		sb.setLength(newLength);
	}

	public String toString() {
		return sb.toString();
	}
}
