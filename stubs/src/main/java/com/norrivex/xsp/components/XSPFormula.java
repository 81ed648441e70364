package com.norrivex.xsp.components;

import com.norrivex.xsp.page.XSPPage;

// Part of the XSP engine stand-in. The engine runs formulas in its own script language, which the
// stand-in does not rebuild: it evaluates only a formula that is one expression of literals,
// translations _ti(uid, n) of the page, "!" and "+", optionally after "return" and before ";".
// Any other formula evaluates to null, and the bean holding it keeps its default.
public class XSPFormula {
	private final String text;
	private final XSPPage page;
	private int pos;

	private XSPFormula(String text, XSPPage page) {
		this.text = text;
		this.page = page;
	}

	/**
	 * The value (a String, Boolean or Double) of the formula on the page, or null when the
	 * stand-in cannot evaluate it.
	 */
	public static Object evaluate(String formula, XSPPage page) {
		if (formula == null)
			return null;
		String text = withoutComments(formula).trim();
		if (text.startsWith("return ") || text.startsWith("return\t"))
			text = text.substring(6).trim();
		while (text.endsWith(";"))
			text = text.substring(0, text.length() - 1).trim();
		XSPFormula parser = new XSPFormula(text, page);
		try {
			Object value = parser.sum();
			parser.skipSpaces();
			return parser.pos == text.length() ? value : null;
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	private static String withoutComments(String formula) {
		StringBuilder result = new StringBuilder();
		int i = 0;
		while (i < formula.length()) {
			char c = formula.charAt(i);
			if (c == '"' || c == '\'') {
				int end = i + 1;
				while (end < formula.length() && formula.charAt(end) != c)
					end += formula.charAt(end) == '\\' ? 2 : 1;
				end = Math.min(end + 1, formula.length());
				result.append(formula, i, end);
				i = end;
			} else if (formula.startsWith("//", i)) {
				int end = formula.indexOf('\n', i);
				i = end < 0 ? formula.length() : end;
			} else if (formula.startsWith("/*", i)) {
				int end = formula.indexOf("*/", i + 2);
				i = end < 0 ? formula.length() : end + 2;
			} else {
				result.append(c);
				i++;
			}
		}
		return result.toString();
	}

	private Object sum() {
		Object value = unary();
		skipSpaces();
		while (pos < text.length() && text.charAt(pos) == '+') {
			pos++;
			Object right = unary();
			if (value instanceof Double && right instanceof Double)
				value = (Double)value + (Double)right;
			else
				value = toText(value) + toText(right);
			skipSpaces();
		}
		return value;
	}

	private Object unary() {
		skipSpaces();
		if (pos < text.length() && text.charAt(pos) == '!') {
			pos++;
			Object value = unary();
			if (!(value instanceof Boolean))
				throw new IllegalArgumentException("! needs a boolean");
			return !(Boolean)value;
		}
		return primary();
	}

	private Object primary() {
		skipSpaces();
		if (pos >= text.length())
			throw new IllegalArgumentException("missing value");
		char c = text.charAt(pos);
		if (c == '"' || c == '\'')
			return string();
		if (c == '(') {
			pos++;
			Object value = sum();
			expect(')');
			return value;
		}
		if (Character.isDigit(c))
			return number();
		int start = pos;
		while (pos < text.length() && Character.isJavaIdentifierPart(text.charAt(pos)))
			pos++;
		String word = text.substring(start, pos);
		if (word.equals("true") || word.equals("false"))
			return Boolean.valueOf(word);
		if (word.equals("_ti")) {
			expect('(');
			skipSpaces();
			String uid = string();
			expect(',');
			skipSpaces();
			int index = number().intValue();
			expect(')');
			if (!uid.equals(page.getUID()))
				throw new IllegalArgumentException("translation of another page");
			return page.getTranslationByIndex(index);
		}
		throw new IllegalArgumentException("not evaluated: " + word);
	}

	private String string() {
		char quote = text.charAt(pos++);
		StringBuilder value = new StringBuilder();
		while (pos < text.length() && text.charAt(pos) != quote) {
			char c = text.charAt(pos++);
			if (c == '\\' && pos < text.length()) {
				c = text.charAt(pos++);
				if (c == 'n')
					c = '\n';
				else if (c == 't')
					c = '\t';
				else if (c == 'r')
					c = '\r';
			}
			value.append(c);
		}
		expect(quote);
		return value.toString();
	}

	private Double number() {
		int start = pos;
		while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.'))
			pos++;
		if (start == pos)
			throw new IllegalArgumentException("number expected");
		return Double.valueOf(text.substring(start, pos));
	}

	private void expect(char c) {
		skipSpaces();
		if (pos >= text.length() || text.charAt(pos) != c)
			throw new IllegalArgumentException(c + " expected");
		pos++;
	}

	private void skipSpaces() {
		while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
			pos++;
	}

	/**
	 * A value as HTML text: a whole number without decimals, and &, <, > and " escaped.
	 */
	public static String toHtml(Object value) {
		StringBuilder html = new StringBuilder();
		for (char c : toText(value).toCharArray()) {
			if (c == '&')
				html.append("&amp;");
			else if (c == '<')
				html.append("&lt;");
			else if (c == '>')
				html.append("&gt;");
			else if (c == '"')
				html.append("&quot;");
			else
				html.append(c);
		}
		return html.toString();
	}

	/**
	 * A value as the page shows it: a whole number without decimals.
	 */
	public static String toText(Object value) {
		if (value instanceof Double && (Double)value == Math.rint((Double)value))
			return String.valueOf(((Double)value).longValue());
		return String.valueOf(value);
	}
}
