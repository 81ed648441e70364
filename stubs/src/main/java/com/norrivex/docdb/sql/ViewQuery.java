package com.norrivex.docdb.sql;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import com.norrivex.docdb.TDBException;

/**
 * Stand-in for the document database of the platform: the condition that
 * TDBDatabase.openView(name, query) puts on the entries of a view, in the SQL form the callers
 * write:
 * <pre>
 * siteid='s1' AND (status='Approved' or status="Submitted") AND startdate &lt; {d '2024-01-08'}
 *   AND istemplate=false AND name LIKE 'A%' AND id IN ('1','2') AND parentid IS NOT NULL
 * </pre>
 * Operators: = &lt;&gt; != &lt; &lt;= &gt; &gt;=, LIKE, IN, IS [NOT] NULL, NOT, AND, OR (in any
 * case); count(name) is the number of non-empty values of a field. Literals: 'text' ('' for a quote), "text" (Java escapes), numbers, true, false, NULL,
 * dates as 'yyyy-MM-dd', #yyyy-MM-dd HH:mm:ss#, {d '...'}, {ts '...'}, DATE '...' or
 * TIMESTAMP '...'. A name is a
 * field of the entry (see Row). A field with several values matches when one of them does
 * (&lt;&gt; when none is equal). Two numbers compare as numbers; a date literal compares with the
 * date part of an XMI date; an empty field equals false.
 */
public class ViewQuery {

	/**
	 * The values of the fields of one entry.
	 */
	public interface Row {
		/**
		 * @return the values of the field of that name, an empty list when it has none
		 */
		List<String> values(String name);
	}

	private interface Condition {
		boolean test(Row row);
	}

	private interface Operand {
		List<String> values(Row row);
	}

	private static final Pattern DATE = Pattern.compile("\\d{4}-\\d{2}-\\d{2}([ T]\\d{2}:\\d{2}(:\\d{2}(\\.\\d+)?)?)?");
	private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");

	private final String text;
	private final List<String> tokens = new ArrayList<String>();
	private int position;
	private final Condition condition;

	public ViewQuery(String text) {
		this.text = text;
		tokenize();
		condition = parseOr();
		if (position < tokens.size()) {
			throw error("unexpected " + tokens.get(position));
		}
	}

	public boolean matches(Row row) {
		return condition.test(row);
	}

	private TDBException error(String message) {
		return new TDBException("Invalid view query (" + message + "): " + text);
	}

	// Tokens: strings keep their leading quote (' for literals), names and symbols are as written.
	private void tokenize() {
		int i = 0;
		while (i < text.length()) {
			char c = text.charAt(i);
			if (Character.isWhitespace(c)) {
				i++;
			} else if (c == '\'') {
				StringBuilder sb = new StringBuilder("'");
				i++;
				while (true) {
					if (i >= text.length()) {
						throw error("unclosed quote");
					}
					if (text.charAt(i) == '\'') {
						if (i + 1 < text.length() && text.charAt(i + 1) == '\'') {
							sb.append('\'');
							i += 2;
							continue;
						}
						i++;
						break;
					}
					sb.append(text.charAt(i++));
				}
				tokens.add(sb.toString());
			} else if (c == '"') {
				StringBuilder sb = new StringBuilder("'");
				i++;
				while (true) {
					if (i >= text.length()) {
						throw error("unclosed quote");
					}
					char d = text.charAt(i++);
					if (d == '"') {
						break;
					}
					if (d == '\\' && i < text.length()) {
						char e = text.charAt(i++);
						sb.append(e == 'n' ? '\n' : e == 'r' ? '\r' : e == 't' ? '\t' : e);
					} else {
						sb.append(d);
					}
				}
				tokens.add(sb.toString());
			} else if (c == '{') {
				int end = text.indexOf('}', i);
				if (end < 0) {
					throw error("unclosed {");
				}
				String inner = text.substring(i + 1, end).trim();
				int quote = inner.indexOf('\'');
				if (quote < 0 || !inner.endsWith("'")) {
					throw error("invalid literal {" + inner + "}");
				}
				tokens.add(inner.substring(quote, inner.length() - 1));
				i = end + 1;
			} else if (c == '#') {
				int end = text.indexOf('#', i + 1);
				if (end < 0) {
					throw error("unclosed #");
				}
				tokens.add("'" + text.substring(i + 1, end));
				i = end + 1;
			} else if ("(),".indexOf(c) >= 0) {
				tokens.add(String.valueOf(c));
				i++;
			} else if ("=<>!".indexOf(c) >= 0) {
				String two = i + 1 < text.length() ? text.substring(i, i + 2) : "";
				if (two.equals("<>") || two.equals("!=") || two.equals("<=") || two.equals(">=")) {
					tokens.add(two);
					i += 2;
				} else if (two.equals("==")) {
					tokens.add("=");
					i += 2;
				} else if (c == '!') {
					throw error("unexpected !");
				} else {
					tokens.add(String.valueOf(c));
					i++;
				}
			} else if (Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '.') {
				int start = i;
				while (i < text.length() && (Character.isLetterOrDigit(text.charAt(i)) || "_-.".indexOf(text.charAt(i)) >= 0)) {
					i++;
				}
				String word = text.substring(start, i);
				if ((word.equalsIgnoreCase("DATE") || word.equalsIgnoreCase("TIMESTAMP")) && peekQuote(i)) {
					continue;
				}
				tokens.add(word);
			} else {
				throw error("unexpected " + c);
			}
		}
	}

	private boolean peekQuote(int i) {
		while (i < text.length() && Character.isWhitespace(text.charAt(i))) {
			i++;
		}
		return i < text.length() && text.charAt(i) == '\'';
	}

	private String peek() {
		return position < tokens.size() ? tokens.get(position) : "";
	}

	private boolean accept(String word) {
		if (peek().equalsIgnoreCase(word)) {
			position++;
			return true;
		}
		return false;
	}

	private void expect(String word) {
		if (!accept(word)) {
			throw error("expected " + word);
		}
	}

	private Condition parseOr() {
		final Condition left = parseAnd();
		if (!peek().equalsIgnoreCase("OR")) {
			return left;
		}
		position++;
		final Condition right = parseOr();
		return row -> left.test(row) || right.test(row);
	}

	private Condition parseAnd() {
		final Condition left = parseNot();
		if (!peek().equalsIgnoreCase("AND")) {
			return left;
		}
		position++;
		final Condition right = parseAnd();
		return row -> left.test(row) && right.test(row);
	}

	private Condition parseNot() {
		if (accept("NOT")) {
			final Condition negated = parseNot();
			return row -> !negated.test(row);
		}
		if (accept("(")) {
			Condition inner = parseOr();
			expect(")");
			return inner;
		}
		return parseComparison();
	}

	private Condition parseComparison() {
		final Operand left = parseOperand();
		if (accept("IS")) {
			final boolean not = accept("NOT");
			expect("NULL");
			return row -> isNull(left.values(row)) != not;
		}
		final boolean not = accept("NOT");
		if (accept("LIKE")) {
			final Operand pattern = parseOperand();
			return row -> like(left.values(row), pattern.values(row)) != not;
		}
		if (accept("IN")) {
			expect("(");
			final List<Operand> list = new ArrayList<Operand>();
			do {
				list.add(parseOperand());
			} while (accept(","));
			expect(")");
			return row -> {
				List<String> values = left.values(row);
				for (Operand operand : list) {
					if (compareAny(values, operand.values(row), "=")) {
						return !not;
					}
				}
				return not;
			};
		}
		if (not) {
			throw error("expected LIKE or IN after NOT");
		}
		final String operator = peek();
		if (!operator.matches("=|<>|!=|<|<=|>|>=")) {
			throw error("expected an operator after " + tokens.get(position - 1));
		}
		position++;
		final Operand right = parseOperand();
		if (operator.equals("<>") || operator.equals("!=")) {
			return row -> {
				List<String> values = left.values(row);
				return !isNull(values) && !compareAny(values, right.values(row), "=");
			};
		}
		return row -> compareAny(left.values(row), right.values(row), operator);
	}

	private Operand parseOperand() {
		if (position >= tokens.size()) {
			throw error("unexpected end");
		}
		final String token = tokens.get(position++);
		if (token.startsWith("'")) {
			final List<String> value = Collections.singletonList(token.substring(1));
			return row -> value;
		}
		if (token.equalsIgnoreCase("NULL")) {
			return row -> Collections.<String>emptyList();
		}
		if (token.equalsIgnoreCase("true") || token.equalsIgnoreCase("false") || NUMBER.matcher(token).matches()) {
			final List<String> value = Collections.singletonList(token.toLowerCase());
			return row -> value;
		}
		if ("(),=<>!=<=>=".contains(token)) {
			throw error("unexpected " + token);
		}
		if (token.equalsIgnoreCase("count") && accept("(")) {
			final String name = tokens.get(position++);
			expect(")");
			return row -> {
				int count = 0;
				for (String value : row.values(name)) {
					count += value.length() > 0 ? 1 : 0;
				}
				return Collections.singletonList(Integer.toString(count));
			};
		}
		return row -> row.values(token);
	}

	private static boolean isNull(List<String> values) {
		for (String value : values) {
			if (value != null && value.length() > 0) {
				return false;
			}
		}
		return true;
	}

	private static boolean compareAny(List<String> left, List<String> right, String operator) {
		if (left.isEmpty()) {
			left = Collections.singletonList("");
		}
		for (String l : left) {
			for (String r : right) {
				int result = compare(l, r);
				if (operator.equals("=") ? result == 0 : operator.equals("<") ? result < 0 : operator.equals("<=") ? result <= 0
					: operator.equals(">") ? result > 0 : result >= 0) {
					return true;
				}
			}
		}
		return false;
	}

	private static int compare(String value, String literal) {
		if (value.length() == 0 && (literal.equals("true") || literal.equals("false"))) {
			value = "false";
		}
		if (NUMBER.matcher(value).matches() && NUMBER.matcher(literal).matches()) {
			return Double.compare(Double.parseDouble(value), Double.parseDouble(literal));
		}
		if (DATE.matcher(literal).matches() && value.length() >= literal.length() && DATE.matcher(value.substring(0, 10)).matches()) {
			return value.replace(' ', 'T').substring(0, literal.length()).compareTo(literal.replace(' ', 'T'));
		}
		if (literal.equals("true") || literal.equals("false")) {
			return value.toLowerCase().compareTo(literal);
		}
		return value.compareTo(literal);
	}

	private static boolean like(List<String> values, List<String> patterns) {
		for (String p : patterns) {
			StringBuilder regex = new StringBuilder();
			for (char c : p.toCharArray()) {
				regex.append(c == '%' ? ".*" : c == '_' ? "." : Pattern.quote(String.valueOf(c)));
			}
			Pattern pattern = Pattern.compile(regex.toString(), Pattern.DOTALL);
			for (String value : values) {
				if (pattern.matcher(value).matches()) {
					return true;
				}
			}
		}
		return false;
	}
}
