package com.norrivex.util;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * <p>
 * The String component of the Utility Toolkit package.
 *
 * This class provides general-purpose operations on string and
 * character objects.
 * <p>
 * This class supports also operations on <code>Object</code>, so that
 * arguments of type
 * <code>Object</code> might be used with format strings that expect
 * <code>String</code>, <code>Date</code>,
 * <code>Char, or numbers</code> (int, long, double, etc).
 */

public class TString {

	/**
	 * Attribute names of a Distinguished Name node
	 * 
	 * "cn" : Common Name
	 * "ou" : Organizational Unit
	 * "o"  : Organization
	 * "c"  : Country
	 */
	
	//
	// Common Name
	//
	public static final String ATTRIB_CN  = "cn";

	//
	// O.U.
	//
	public static final String ATTRIB_OU  = "ou";

	//
	// Organization 
	//
	public static final String ATTRIB_O   = "o";

	//
	// Country 
	//
	public static final String ATTRIB_C   = "c";

	//
	// Comparators for String and handle management
	//

	/**
	 * Tests whether or not the specified object (string, char) is equal to this
	 * object (string, char).
	 */
	public static final boolean equals(String str, String str2) {
		if (str != null && str2 != null) {
			return str.equals(str2);
		} else {
			return TString.isEmpty(str) == TString.isEmpty(str2);
		}
	}

	/**
	 * Compares this object (string, char)with the specified object (string,
	 * char) for equality
	 * ignoring case considerations.
	 */
	public static final boolean equalsIgnoreCase(String str, String str2) {
		if (str != null && str2 != null) {
			return str.equalsIgnoreCase(str2);
		} else {
			return TString.isEmpty(str) == TString.isEmpty(str2);
		}
	}

	/**
	 * Compares this object (string, char) with the specified object (string,
	 * char) for value
	 * relativity (lexicalgraphic order).
	 */

	public static int compareTo(String str, String str2) {
		boolean isEmpty = TString.isEmpty(str);
		boolean otherIsEmpty = TString.isEmpty(str2);

		if (!isEmpty && !otherIsEmpty) {
			return str.compareTo(str2);
		} else if (isEmpty && !otherIsEmpty) {
			return -1;
		} else if (!isEmpty && otherIsEmpty) {
			return 1;
		} else {
			return 0;
		}
	}

	/**
	 * Compares this object (string, char) with the specified object (string,
	 * char) for value
	 * relativity (lexicalgraphic order), ignoring case considerations.
	 */
	public static int compareToIgnoreCase(String str, String str2) {
		boolean isEmpty = TString.isEmpty(str);
		boolean otherIsEmpty = TString.isEmpty(str2);

		if (!isEmpty && !otherIsEmpty) {
			return str.compareToIgnoreCase(str2);
		} else if (isEmpty && !otherIsEmpty) {
			return -1;
		} else if (!isEmpty && otherIsEmpty) {
			return 1;
		} else {
			return 0;
		}
	}

	/**
	 * Defines the generic use of object handles: either they
	 * are <b>case-sensitive</b> or <b>non case-sensitive</b>.
	 * This value can be used by hash tables or sets that
	 * must provide a
	 * standard use of handles. Currently, this method
	 * indicates
	 * non case-sensitive handle management.
	 * 
	 */
	public static boolean areHandlesCaseSensitive() {
		return false;
	}

	/**
	 * Returns the hash code for this handle. The customizes hashing of handles
	 * ensures
	 * that such handles will live properly in hashtables or sets.
	 */
	public static int hashCodeHandle(String str) {
		if (str != null) {
			if (areHandlesCaseSensitive()) {
				return str.hashCode();
			} else {
				// Non case-sensitive
				int hash = 0;
				int len = str.length();
				for (int i = 0; i < len; i++) {
					hash = 31 * hash + Character.toLowerCase(str.charAt(i));
				}
				return hash;
			}
		} else {
			return 0;
		}
	}

	/**
	 * Returns true if the two handles are equal, according to the
	 * handle case-sensitivity.
	 */
	public static boolean equalsHandle(String str, String str2) {
		if (str != null && str2 != null) {
			if (areHandlesCaseSensitive()) {
				return str.equals(str2);
			} else {
				return str.equalsIgnoreCase(str2);
			}
		} else {
			return TString.isEmpty(str) == TString.isEmpty(str2);
		}
	}

	//
	// Formatting methods
	//

	/**
	 * <p>
	 * Returns a formatted string.
	 * <p>
	 * As an example :
	 *
	 * format("File %2 was sent by %1 in %3 language.",
	 * theCountry, theFile, langCode);
	 *
	 * <p>
	 * The expected result :
	 *
	 * "File Dr STRANGE_LOVE was sent by FRANCE in fr language"
	 *
	 * This method takes only up to 5 parameters
	 *
	 * IMPORTANT NOTE : If you extend the number of parameters of this method
	 * then you must not forget to modify the method TStringBuffer.appendFormat()
	 * consequently
	 */
	public static final String format(String formatStr, Object v1, Object v2, Object v3, Object v4, Object v5) {
		if (formatStr != null) {
			int len = formatStr.length() + 64;
			TStringBuffer buf = new TStringBuffer(len);
			return buf.appendFormat(formatStr, v1, v2, v3, v4, v5).toString();
		} else {
			return "";
		}
	}

	/**
	 * Returns a formatted string. See the standard format method
	 */
	public static final String format(String string) {
		return TString.format(string, null, null, null, null, null);
	}

	/**
	 * Returns a formatted string. See the standard format method
	 */
	public static final String format(String string, Object v1) {
		return TString.format(string, v1, null, null, null, null);
	}

	/**
	 * Returns a formatted string. See the standard format method
	 */
	public static final String format(String string, Object v1, Object v2) {
		return TString.format(string, v1, v2, null, null, null);
	}

	/**
	 * Returns a formatted string. See the standard format method
	 */
	public static final String format(String string, Object v1, Object v2, Object v3) {
		return TString.format(string, v1, v2, v3, null, null);
	}

	/**
	 * Returns a formatted string. See the standard format method
	 */
	public static final String format(String string, Object v1, Object v2, Object v3, Object v4) {
		return TString.format(string, v1, v2, v3, v4, null);
	}

	/**
	 * Indent an input string. A multi-line string is supported, each line
	 * will be indented by the same amount.
	 * The output will contains the new indented string.
	 */
	public static final String format(int nbTabs, String string) {
		return TString.indentString(string, nbTabs);
	}

	/**
	 * Returns an indented and formatted string. See the standard format method
	 */
	public static final String format(int nbTabs, String string, Object v1) {
		return TString.indentString(TString.format(string, v1), nbTabs);
	}

	/**
	 * Returns an indented and formatted string. See the standard format method
	 */
	public static final String format(int nbTabs, String string, Object v1, Object v2) {
		return TString.indentString(TString.format(string, v1, v2), nbTabs);
	}

	/**
	 * Returns an indented and formatted string. See the standard format method
	 */
	public static final String format(int nbTabs, String string, Object v1, Object v2, Object v3) {
		return TString.indentString(TString.format(string, v1, v2, v3), nbTabs);
	}

	/**
	 * Returns an indented and formatted string. See the standard format method
	 */
	public static final String format(int nbTabs, String string, Object v1, Object v2, Object v3, Object v4) {
		return TString.indentString(TString.format(string, v1, v2, v3, v4), nbTabs);
	}

	/**
	 * Returns an indented and formatted string. See the standard format method
	 */
	public static final String format(int nbTabs, String string, Object v1, Object v2, Object v3, Object v4, Object v5) {
		return TString.indentString(TString.format(string, v1, v2, v3, v4, v5), nbTabs);
	}

	/**
	 * Returns a separator line of 80 characters made of the given string,
	 * e.g. to be used in the middle of log's output.
	 */
	public static final String separator(String theChar) {
		String finalStr = TString.repeat(theChar, 80);
		if (finalStr.length() > 80) {
			finalStr = finalStr.substring(0, 80);
		}
		return finalStr;
	}

	/**
	 * Returns a separator line of 80 '-' characters, e.g. to be used in the
	 * middle of log's output.
	 */
	public static final String separator() {
		return TString.separator("-");
	}

	/**
	 * Indents a string. <tt>nbTabs</tt> is the coeff to use for this
	 * indentation.
	 */
	public static final String indentString(String strToIndent, int nbTabs) {
		String strToReturn = strToIndent;

		if (nbTabs > 0) {
			TStringBuffer sb = TStringBufferPool.get();

			try {
				String baseName;
				switch (nbTabs) {
					case 1:
						baseName = "    ";
						break;
					case 2:
						baseName = "        ";
						break;
					case 3:
						baseName = "            ";
						break;
					case 4:
						baseName = "                ";
						break;
					default:
						baseName = TString.repeat("    ", nbTabs);
						break;
				}

				int pos = 0;
				while (true) {
					int pos2 = strToIndent.indexOf('\n', pos);
					if (pos2 < 0) {
						sb.append(baseName);
						sb.append(strToIndent, pos, strToIndent.length());
						break;
					}
					sb.append(baseName);
					sb.append(strToIndent, pos, pos2 + 1);
					pos = pos2 + 1;
				}
				strToReturn = sb.toString();
			} finally {
				TStringBufferPool.recycle(sb);
			}
		}
		return strToReturn;
	}

	/**
	 * Returns the label if it has been provided, or return the name, or return
	 * &lt;no name&gt;
	 */
	public static final String nameOrLabel(String name, String label) {
		if (!TString.isEmpty(label)) {
			return label;
		} else if (!TString.isEmpty(name)) {
			return name;
		} else {
			return "<no name>";
		}
	}

	/**
	 * <p>
	 * Returns an array of the diferent attributes which match a given name
	 * inside a string of attributes.
	 * <p>
	 * Note that this method doesn't check that there is only one value for a
	 * given attribute.
	 * <p>
	 * The default separate character used in this string is the coma character
	 * ','.
	 * <p>
	 * Attributes are given in the format <tt>name = value</tt>, e.g.
	 * <tt>cn = value1, ou = value2</tt>.
	 */
	public static String[] getAttributes(String name, String str) {
		return TString.getAttributes(name, str, ',');
	}

	/**
	 * <p>
	 * Returns an array of the diferent attributes which match a given name
	 * inside a string of attributes, separated by the <tt>separator</tt>
	 * character.
	 * <p>
	 * Note that this method doesn't check that there is only one value for a
	 * given attribute.
	 * <p>
	 * Attributes are given in the format <tt>name = value</tt>.
	 * Returns <code>null</code> if no attribute matches.
	 */
	public static String[] getAttributes(String name, String str, char separator) {
		if (name == null || name.length() == 0 || str == null || str.length() == 0) {
			// let's return null
			return null;
		}

		// first, let's get the different attributes
		// separated by the separator character

		String[] parts = TString.splitString(str, separator);

		if (parts == null) {
			return null;
		}

		Vector v2 = new Vector();

		for (int i = 0; i < parts.length; i++) {
			String str1 = parts[i];

			int pos = str1.indexOf('=');
			if (pos < 0) {
				continue;
			}

			String attrib = str1.substring(0, pos).trim();
			if (compareToIgnoreCase(attrib, name) != 0) {
				continue;
			}

			if ((pos + 1) < parts[i].length()) {
				v2.addElement(str1.substring(pos + 1).trim());
			} else {
				v2.addElement("");
			}
		}
		return vectorToStringArray(v2);
	}

	/**
	 * <p>
	 * Returns the first value for a given attribute <tt>name</tt> inside a
	 * string of attributes, or <code>null</code> if there is none.
	 * <p>
	 * Attributes are given in the format <tt>name = value</tt>, separated by
	 * the <tt>separator</tt> character.
	 */
	public static String getAttribute(String name, String str, char separator) {
		String[] attribs = TString.getAttributes(name, str, separator);

		if (attribs != null && attribs.length > 0) {
			return attribs[0];
		} else {
			return null;
		}
	}

	/**
	 * Returns the concatenation of the two names in the format :
	 *
	 * <name1 : name2>
	 */
	public static final String nameAndLabel(String name1, String name2) {
		if (!TString.isEmpty(name1) && !TString.isEmpty(name2)) {
			return TString.format("%1 : %2", name1, name2);
		} else if (!TString.isEmpty(name1)) {
			return name1;
		} else if (!TString.isEmpty(name2)) {
			return name2;
		} else {
			return "<no name>";
		}
	}

	/**
	 * Returns the short class name part of a full qualified class name.
	 */
	public static final String shortClassName(String fullClassName) {
		int lastIndex = fullClassName.lastIndexOf('.');

		if (lastIndex >= 0)
		{
			return fullClassName.substring(lastIndex + 1);
		} else {
			return fullClassName;
		}
	}

	/**
	 * Returns a string made of the target <tt>nbOfTimes</tt> value. E.g.
	 * repeat("Java",2) returns "JavaJava".
	 */
	public static final String repeat(String toRepeat, int nbOfTimes) {
		TStringBuffer sb = TStringBufferPool.get();

		try {
			sb.repeat(toRepeat, nbOfTimes);

			return sb.toString();
		} finally {
			TStringBufferPool.recycle(sb);
		}
	}

	/**
	 * Returns a string made of the target <tt>nbOfTimes</tt> value. E.g.
	 * repeat('J',2) returns "JJ".
	 */
	public static final String repeat(char toRepeat, int nbOfTimes) {
		TStringBuffer sb = TStringBufferPool.get();

		try {
			sb.repeat(toRepeat, nbOfTimes);

			return sb.toString();
		} finally {
			TStringBufferPool.recycle(sb);
		}
	}

	/**
	 * Replace in <tt>str</tt> the first occurrence of <tt>strToSearch</tt> by
	 * <tt>strToInsert</tt>.
	 * If <tt>str</tt> or <tt>strToSearch</tt> is null or empty, an empty
	 * string is returned.
	 */
	public static final String replaceFirst(String str, String strToSearch, String strToInsert) {
		if (!TString.isEmpty(str) && !TString.isEmpty(strToSearch)) {
			if (strToInsert == null) {
				strToInsert = "";
			}
			int pos = str.indexOf(strToSearch);

			if (pos >= 0) {
				TStringBuffer sb = TStringBufferPool.get();

				try {
					sb.append(str, 0, pos);
					sb.append(strToInsert);
					sb.append(str, pos + strToSearch.length(), str.length());

					return sb.toString();
				} finally {
					TStringBufferPool.recycle(sb);
				}
			} else {
				return str;
			}
		}
		return "";
	}

	/**
	 * Replace in <tt>str</tt> all occurrence of <tt>strToSearch</tt> by
	 * <tt>strToInsert</tt>.
	 * If <tt>str</tt> or <tt>strToSearch</tt> is null or empty, an empty
	 * string is returned.
	 */
	public static final String replace(String str, String strToSearch, String strToInsert) {
		if (!TString.isEmpty(str) && !TString.isEmpty(strToSearch)) {
			if (strToInsert == null) {
				strToInsert = "";
			}
			int pos = str.indexOf(strToSearch);

			if (pos >= 0) {
				TStringBuffer sb = TStringBufferPool.get();

				try {
					sb.append(str, 0, pos);

					final int len = str.length();
					do {
						// replace parameter by value found
						sb.append(strToInsert);
						// Continue moving
						int lastPos = pos + strToSearch.length();
						pos = str.indexOf(strToSearch, lastPos);
						sb.append(str, lastPos, (pos >= 0) ? pos : len);
					}
					// replace all parameters found
					while (pos >= 0);

					return sb.toString();
				} finally {
					TStringBufferPool.recycle(sb);
				}
			} else {
				return str;
			}
		}
		return "";
	}

	/**
	 * @see #replace(String, String, String)
	 */

	public static final String replaceAll(String str, String strToSearch, String strToInsert) {
		return TString.replace(str, strToSearch, strToInsert);
	}

	/**
	 * Replace in <tt>buf</tt> all occurrence of char <tt>searchChar</tt> by
	 * the <tt>newChar</tt> char, or remove all occurrences if <tt>newChar</tt>
	 * is equals to '\0'.
	 */
	public static final String replace(String buf, char searchChar, char newChar) {
		int pos = buf.indexOf(searchChar);

		if (pos >= 0) {
			TStringBuffer sb = TStringBufferPool.get();

			try {
				sb.append(buf, 0, pos);

				final int len = buf.length();
				do {
					if (newChar != '\0') {
						// replace parameter by value found
						sb.append(newChar);
					}
					// Continue moving
					int lastPos = pos + 1;
					pos = buf.indexOf(searchChar, lastPos);
					sb.append(buf, lastPos, (pos >= 0) ? pos : len);
				}
				// replace all parameters found
				while (pos >= 0);

				return sb.toString();
			} finally {
				TStringBufferPool.recycle(sb);
			}
		} else {
			return buf;
		}
	}

	/**
	 * Returns a string containing the unique character c
	 */
	public static final String toString(char c) {
		char buf[] = new char[1];
		buf[0] = c;
		return new String(buf);
	}

	/**
	 * Inserts a character inside <tt>str</tt> at location <tt>index</tt>
	 * (locations start at 0).
	 * <p>
	 * If <tt>index</tt> is negative or <tt>c</tt> is '\0', <tt>str</tt> is
	 * returned. If
	 * <tt>index</tt> is greater than the length of <tt>str</tt>, then the new
	 * character is added at the end of <tt>str</tt>.
	 *
	 * @param str   the string in which the insertion is done
	 * @param index the index at which the character will be inserted in
	 *              <tt>str</tt> (locations start at 0)
	 * @param c     the character to insert
	 */
	public static String insert(String str, int index, char c) {

		if (str == null || index < 0 || c == '\0') {
			return str;
		}

		// find the real index to insert the character

		index = Math.min(index, str.length()); // no index beyond the end

		// insert the character at the designated index

		TStringBuffer sb = TStringBufferPool.get();

		try {
			sb.append(str, 0, index);
			sb.append(c);
			sb.append(str, index, str.length());

			return sb.toString();
		} finally {
			TStringBufferPool.recycle(sb);
		}
	}

	/**
	 * Inserts a String at a given locations inside a string. All previous
	 * string are moved to
	 * right.
	 *
	 * @param str         the string into wich the insertion will be done
	 * @param index       the index at which the new string will be inserted
	 *                    (locations start at 0)
	 * @param strToInsert the new string that will be inserted inside this string
	 */
	public static String insert(String str, int index, String strToInsert) {

		if (str == null || TString.isEmpty(strToInsert) || index < 0) {
			return str;
		}

		if (index >= str.length()) {
			return str + strToInsert;
		}
		// insert the strToInsert string at the designated index

		TStringBuffer sb = TStringBufferPool.get();

		try {
			sb.append(str, 0, index);
			sb.append(strToInsert);
			sb.append(str, index, str.length());

			return sb.toString();
		} finally {
			TStringBufferPool.recycle(sb);
		}
	}

	/**
	 * Removes characters from a string. <tt>nbOfElements</tt> characters
	 * will
	 * be removed from str, starting at <tt>index</tt>. If the arguments are
	 * out of range, <tt>str</tt> is returned.
	 *
	 * @param str         the string into wich the suppression will be done
	 * @param index       the index of the first character to be removed (locations
	 *                    start at 0)
	 * @param nbOfElements the number of characters to be
	 *                    removed
	 */
	public static String remove(String str, final int index, int nbOfElements) {
		if (str == null || index < 0 || nbOfElements <= 0 || index >= str.length()) {
			return str;
		}

		// check if the number of elements to remove is valid

		nbOfElements = Math.min(nbOfElements, str.length() - index);

		// special cases

		if (index == 0) {
			return str.substring(nbOfElements);
		} else if (index == (str.length() - nbOfElements)) {
			return str.substring(0, index);
		}
		TStringBuffer sb = TStringBufferPool.get();

		try {
			// append up to the first element to remove
			sb.append(str, 0, index);
			// append the remaining part after the removed characters
			sb.append(str, index + nbOfElements, str.length());

			return sb.toString();
		} finally {
			TStringBufferPool.recycle(sb);
		}
	}

	/**
	 * Returns numerical representation of the given int parameter.
	 */
	public static final String toString(int i) {
		return Integer.toString(i);
	}

	/**
	 * Returns numerical representation of the given int parameter preceded by
	 * the character
	 * <tt>cFill</tt> for each char needed for filling up to <tt>ilen</tt>.
	 *
	 * <p>
	 * <b>Note :</b> If the numerical representation is longer than
	 * <tt>ilen</tt>, then
	 * <tt>ilen</tt> '*' characters are returned instead.
	 */
	public static final String toString(int i, int ilen, char cFill) {
		TStringBuffer sb = TStringBufferPool.get();

		try {
			String s = Integer.toString(i);
			if (s.length() <= ilen) {
				sb.repeat(cFill, ilen - s.length());
				sb.append(s);
			} else {
				sb.repeat('*', ilen);
			}
			return sb.toString();
		} finally {
			TStringBufferPool.recycle(sb);
		}
	}

	/**
	 * Returns numerical representation of the given int parameter preceded by
	 * space characters for filling up to <tt>ilen</tt>.
	 *
	 * <p>
	 * <b>Note :</b> If the numerical representation is longer than
	 * <tt>ilen</tt>, then
	 * <tt>ilen</tt> '*' characters are returned instead.
	 */
	public static final String toString(int n, int ilen) {
		return TString.toString(n, ilen, ' ');
	}

	/**
	 * Returns numerical representation of the given long parameter.
	 */
	public static final String toString(long l) {
		return Long.toString(l);
	}

	/**
	 * Returns alphanumerical representation of the given <tt>double</tt>
	 * parameter.
	 */
	public static final String toString(double h) {
		return Double.toString(h);
	}

	/**
	 * Returns <code>true</code> or <code>false</code>
	 */
	public static final String toString(boolean b) {
		return (b) ? "true" : "false";
	}

	/**
	 * Returns the contents of <tt>str</tt> with the first letter of each word
	 * in uppercase and the other letters in lowercase.
	 */
	public static final String toUpperCaseWords(String str) {
		if (!TString.isEmpty(str)) {
			TStringBuffer sb = TStringBufferPool.get();

			try {
				boolean first = true;
				int len = str.length();
				for (int i = 0; i < len; i++) {
					char c = str.charAt(i);
					if (Character.isSpaceChar(c)) {
						sb.append(c);
						first = true;
					} else {
						sb.append((first) ? Character.toUpperCase(c) : Character.toLowerCase(c));
						first = false;
					}
				}
				return sb.toString();
			} finally {
				TStringBufferPool.recycle(sb);
			}
		} else {
			return str;
		}
	}

	/**
	 * Converts an <tt>int</tt> n into an unsigned hexadecimal string, padded
	 * with leading zeros up to <tt>filCounting</tt> digits. If
	 * <tt>filCounting</tt> is greater than 0 and the number needs more digits,
	 * a <code>NumberFormatException</code> is thrown.
	 */
	public static final String toUnsignedHex(int n, int filCounting) {
		TStringBuffer sb = TStringBufferPool.get();

		try {
			for (int sh = 7; sh >= 0; sh--) {
				int hn = (n >>> (4 * sh)) & 0x0F;
				if ((sb.length() > 0) || (hn != 0) || (sh < filCounting) || (sh == 0)) {
					sb.append(TString.hexChar(hn));
				}
			}
			if (filCounting > 0 && sb.length() > filCounting) {
				throw new NumberFormatException(TString.format("Hexa number %1 to big to fit in '%2' characters",
						TString.toString(n), TString.toString(filCounting)));
			}
			return sb.toString();
		} finally {
			TStringBufferPool.recycle(sb);
		}
	}

	/**
	 * Returns the character equivalent to the given hexa decimal value from 0 to
	 * F.
	 */
	public static final char hexChar(int n) {
		return (char) ((n >= 10) ? 'A' + (n - 10) : '0' + n);
	}

	/**
	 * Returns the hexadecimal value of the given char.
	 */
	public static final int hexValue(char c) {
		if (c >= '0' && c <= '9') {
			return c - '0';
		} else if (c >= 'A' && c <= 'F') {
			return 10 + (c - 'A');
		} else if (c >= 'a' && c <= 'f') {
			return 10 + (c - 'a');
		} else {
			return -1;
		}
	}

	/**
	 * Converts entirely a vector of Strings into an array of Strings.
	 */
	public static final String[] vectorToStringArray(Vector vector) {
		if (vector == null)
			return null;
		return vectorToStringArray(vector, 0, vector.size());
	}

	/**
	 * Converts a vector of String into an array of String, starting from
	 * <tt>firstIndex</tt>
	 * and ending to <tt>endIndex</tt>.
	 */
	public static final String[] vectorToStringArray(Vector vector, int firstIndex, int endIndex) {
		if ((vector != null) && (firstIndex < vector.size())) {
			if (firstIndex < 0) {
				firstIndex = 0;
			}
			if (endIndex >= vector.size()) {
				endIndex = vector.size() - 1;
			}
			int nbElements = endIndex - firstIndex + 1;
			if (nbElements <= 0) {
				return null;
			}
			String[] paraArray = new String[nbElements];

			int k = firstIndex;
			int index = 0;

			while (k <= endIndex) {
				paraArray[index] = (String) vector.elementAt(k);
				index++;
				k++;
			}
			return paraArray;
		} else {
			return null;
		}
	}

	/**
	 * Returns the string form of an object. If it is an array, at most
	 * <tt>maxElements</tt> elements are listed.
	 */
	public static final String toString(Object bean, int maxElements) {
		if (bean != null) {
			if (bean.getClass().isArray()) {
				return toStringArray(bean, -1, maxElements);
			} else {
				return bean.toString();
			}
		} else {
			return "<null object>";
		}
	}

	/**
	 * Get the string form of an object. By default it is restricted to the
	 * first 32 elements of the objects if it is an array.
	 */
	public static final String toString(Object bean) {
		return toString(bean, 32);
	}

	/**
	 * Convert the specified array of primitive types into String
	 */
	public static final String toStringArray(Object array, int nbElements, final int maxElements) {
		String str = "Unknown array type";
		int dataSize = -1;

		// check if it is a known array type

		boolean[] boolArray = null;
		char[] charArray = null;
		byte[] byteArray = null;
		short[] shortArray = null;
		int[] intArray = null;
		long[] longArray = null;
		float[] floatArray = null;
		double[] doubleArray = null;
		Object[] objectArray = null;

		if (array instanceof boolean[]) {
			boolArray = (boolean[]) array;
			dataSize = boolArray.length;
		} else if (array instanceof char[]) {
			charArray = (char[]) array;
			dataSize = charArray.length;
		} else if (array instanceof byte[]) {
			byteArray = (byte[]) array;
			dataSize = byteArray.length;
		} else if (array instanceof short[]) {
			shortArray = (short[]) array;
			dataSize = shortArray.length;
		} else if (array instanceof int[]) {
			intArray = (int[]) array;
			dataSize = intArray.length;
		} else if (array instanceof long[]) {
			longArray = (long[]) array;
			dataSize = longArray.length;
		} else if (array instanceof float[]) {
			floatArray = (float[]) array;
			dataSize = floatArray.length;
		} else if (array instanceof double[]) {
			doubleArray = (double[]) array;
			dataSize = doubleArray.length;
		} else if (array instanceof Object[]) {
			objectArray = (Object[]) array;
			dataSize = objectArray.length;
		}

		if (nbElements >= 0) {
			dataSize = nbElements;
		}

		if (dataSize >= 0) {
			StringBuffer sb = new StringBuffer(512);

			// append the number of elements

			sb.append(Integer.toString(dataSize));
			sb.append(" {");

			// append each array elements

			int n = (maxElements < dataSize) ? maxElements : dataSize;

			for (int i = 0; i < n; i++) {
				if (i != 0) {
					sb.append(", ");
				}

				if (boolArray != null) {
					sb.append(TString.toString(boolArray[i]));
				} else if (charArray != null) {
					sb.append('\'');
					sb.append(charArray[i]);
					sb.append('\'');
				} else if (byteArray != null) {
					sb.append(TString.toString(byteArray[i]));
				} else if (shortArray != null) {
					sb.append(TString.toString(shortArray[i]));
				} else if (intArray != null) {
					sb.append(TString.toString(intArray[i]));
				} else if (longArray != null) {
					sb.append(TString.toString(longArray[i]));
				} else if (floatArray != null) {
					sb.append(TString.toString(floatArray[i]));
				} else if (doubleArray != null) {
					sb.append(TString.toString(doubleArray[i]));
				} else if (objectArray != null) {
					sb.append(TString.toString(objectArray[i]));
				}
			}

			if (maxElements < dataSize) {
				sb.append(", ...");
			}

			sb.append("}");
			str = sb.toString();
		} else {
			str = TString.format("Unknown array type : %1", array.getClass().toString());
		}

		// return the formatted string

		return str;
	}

	/**
	 * Returns <code>true</code> if this string is empty.
	 */
	public static final boolean isEmpty(String str) {
		return (str == null || str.length() == 0);
	}

	/**
	 * Returns <code>true</code> if this string equals space characters.
	 */
	public static final boolean isSpace(String str) {
		if (str != null) {
			int len = str.length();
			for (int i = 0; i < len; i++) {
				char c = str.charAt(i);
				if (c != ' ' && c != '\t' && c != '\n' && c != '\r') {
					return false;
				}
			}
		} else
			return true;

		return true;
	}

	/**
	 * Returns <code>true</code> if this character string equals space
	 * characters.
	 */
	public static final boolean isSpace(char[] array) {
		if (array != null) {
			for (int i = 0; i < array.length; i++) {
				char c = array[i];
				if (c != ' ' && c != '\t' && c != '\n' && c != '\r') {
					return false;
				}
			}
		} else
			return true;

		return true;
	}

	/**
	 * Returns a copy of the string, with leading whitespace omitted
	 * if this strings contains leading whitespace, otherwise returns a reference
	 * to this
	 * <code>String</code> object.
	 */
	public static final String ltrim(String str) {
		int len = str.length();
		int st = 0;

		while ((st < len) && isSpace(str.charAt(st))) {
			st++;
		}
		return ((st > 0) ? str.substring(st, len) : str);
	}

	/**
	 * Returns <code>true</code> if ch is the space character or a control
	 * character (code less or equal to 0x20).
	 */
	private static boolean isSpace(char ch) {
		return ((ch <= 0x20));
	}

	/**
	 * Returns a copy of the parameter, with trailing whitespace omitted
	 * <p>
	 * if this strings contains trailing whitespace, otherwise returns a reference
	 * to this
	 * <code>String</code> object.
	 */
	public static final String rtrim(String str) {
		int len = str.length();
		int st = 0;
		while ((st < len) && isSpace(str.charAt(len - 1))) {
			len--;
		}
		return ((len < str.length()) ? str.substring(0, len) : str);
	}

	/**
	 * Returns a copy of the string, with leading and trailing whitespace omitted
	 * <p>
	 * if this strings contains no leading and no trailing whitespace, returns a
	 * reference to this
	 */
	public static final String trim(String str) {
		if (str != null) {
			return str.trim();
		} else {
			return null;
		}
	}

	/**
	 * Returns the right trimmed copy of the parameter as a new
	 * <code>String</code>.
	 */
	public static final String rtrim(char[] array) {
		int len = array.length;
		int st = 0;
		while ((st < len) && isSpace(array[len - 1])) {
			len--;
		}
		return ((st > 0) ? new String(array, st, len) : new String(array, 0, len));
	}

	/**
	 * Returns the trimmed copy (left and right trimmed) of the parameter as a
	 * new <code>String</code>.
	 */
	public static final String trim(char[] array) {
		int len = array.length;
		int st = 0;
		while ((st < len) && isSpace(array[st])) {
			st++;
		}
		while ((st < len) && isSpace(array[len - 1])) {
			len--;
		}
		return ((len > st) ? new String(array, st, len - st) : "");
	}

	/**
	 * Collapses all spaces in the entry <code>String</code>
	 * <p>
	 * Example :
	 *
	 * " this is a        a string" ---> "this is a a string"
	 *
	 * Leading and trailing whitespaces are removed
	 *
	 */
	public static final String pruneSpaces(String str) {
		TStringBuffer sb = TStringBufferPool.get();

		try {
			StringTokenizer st = new StringTokenizer(str);

			int ntokens = st.countTokens();

			for (int i = 0; i < ntokens; i++) {
				if (i > 0) {
					sb.append(' ');
				}
				sb.append(st.nextToken());
			}

			return sb.toString();
		} finally {
			TStringBufferPool.recycle(sb);
		}
	}

	/**
	 * Removes all lowercase vowels (aeiouy and their accented forms)
	 * from a <code>String</code>. If <tt>excludeFirstChar</tt> is true,
	 * vowels at the start of a word are kept.
	 * <p>
	 * Example :
	 * <p>
	 * TString.pruneVowels("Stupeur et Tremblement", false) = "Stpr t Trmblmnt";
	 * <p>
	 * TString.pruneVowels("Stupeur et Tremblement", true) =
	 * "Stpr et Trmblmnt";
	 * <p>
	 */

	public static final String pruneVowels(String str, boolean excludeFirstChar) {
		TStringBuffer sb = new TStringBuffer();

		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			if (c == 'a'
					|| c == 'e'
					|| c == 'i'
					|| c == 'o'
					|| c == 'u'
					|| c == 'y'
					|| c == 'à'
					|| c == 'â'
					|| c == 'ä'
					|| c == 'é'
					|| c == 'è'
					|| c == 'ê'
					|| c == 'ë'
					|| c == 'ï'
					|| c == 'î'
					|| c == 'ô'
					|| c == 'ö'
					|| c == 'ù'
					|| c == 'ü'
					|| c == 'û') {
				if (!((excludeFirstChar && (i == 0))
						|| (excludeFirstChar && (i >= 1) && (sb.length() >= 1)
						&& !Character.isLetter(sb.charAt(sb.length() - 1))))) {
					continue;
				}
			}
			sb.append(c);
		}

		return sb.toString();
	}

	/**
	 * Collapses spaces and removes the spaces before or after punctuation
	 * characters
	 * <p>
	 * Example :
	 * <p>
	 * TString.pruneSpacesAroundPunctuation("a , b ( c )")
	 * = "a,b(c)"
	 * <p>
	 */

	public static final String pruneSpacesAroundPunctuation(String str) {
		str = TString.pruneSpaces(str);

		TStringBuffer sb = new TStringBuffer();

		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			boolean addC = false;

			if (c != ' ') {
				sb.append(c);
				continue;
			}
			// <space> found, check before and after not to be
			// punctuation characters

			addC = true;

			if ((sb.length() >= 1)) {
				char prev = sb.charAt(sb.length() - 1);
				if ((prev == ','
						|| prev == '.'
						|| prev == ';'
						|| prev == ':'
						|| prev == '?'
						|| prev == '!'
						|| prev == '/'
						|| prev == '-'
						|| prev == '='
						|| prev == '"'
						|| prev == '\''
						|| prev == '('
						|| prev == ')')) {
					addC = false;
				}
			}
			if (i < str.length() - 1) {
				char next = str.charAt(i + 1);
				if ((next == ','
						|| next == '.'
						|| next == ';'
						|| next == ':'
						|| next == '?'
						|| next == '!'
						|| next == '/'
						|| next == '-'
						|| next == '='
						|| next == '"'
						|| next == '\''
						|| next == '('
						|| next == ')')) {
					addC = false;
				}
			}

			if (addC) {
				sb.append(c);
			}
		}

		return sb.toString();
	}

	/**
	 * Returns the occurrence number of a character in a String.
	 */
	public static final int countChars(String str, char toFind) {
		int counter = 0;
		if (str == null)
			return counter;

		int pos = 0;
		while ((pos = str.indexOf(toFind, pos)) >= 0) {
			counter++;
			pos++;
		}
		return counter;
	}

	/**
	 * Split a <code>String</code> object into its sub-strings delimited by the
	 * separator character.
	 * The separator character is removed from each result String sub-string.
	 */
	public static String[] splitString(String str, char separator, boolean forceTrim) {
		if (str == null)
			return new String[0];
		return splitString(null, 0, str, 0, separator, forceTrim);
	}

	// Private implementation

	private static String[] splitString(String[] array, int count, String str, int start, char separator, boolean forceTrim) {
		String[] localArray = null;
		int pos = str.indexOf(separator, start);

		if (pos >= 0) {
			// there are more elements
			localArray = splitString(array, count + 1, str, pos + 1, separator, forceTrim);
			localArray[count] = str.substring(start, pos);
		} else {
			// The last element
			localArray = new String[count + 1];
			localArray[count] = str.substring(start);
		}
		if (forceTrim) {
			localArray[count] = localArray[count].trim();
		}
		return localArray;
	}

	/**
	 * Split a <code>String</code> object into its sub-strings delimited by the
	 * separator character.
	 * The separator character is removed from each result String sub-string.
	 * <p>
	 * All substrings are not trimmed
	 */

	public static final String[] splitString(String str, char separator) {
		return splitString(str, separator, false);
	}

	/**
	 * <p>
	 * Concatenates all the strings inside an array in a unique string, separated
	 * by the <tt>separator</tt> character (mainly used as a converter method to
	 * invert previous "splitString" method call).
	 * <p>
	 * Each string in the parameter is trimmed, whether <tt>forceTrim</tt> is
	 * <code>true</code>
	 * <p>
	 */
	public static String concatStrings(String[] array, char separator, boolean forceTrim) {
		String str = "";
		int nbElem = array.length;

		if (nbElem == 0) {
			str = "";
		} else if (nbElem == 1) {
			str = forceTrim ? trim(array[0]) : array[0];
		} else {
			TStringBuffer sb = TStringBufferPool.get();

			try {
				for (int i = 0; i < nbElem; i++) {
					if (i > 0) {
						sb.append(separator);
					}
					sb.append(forceTrim ? trim(array[i]) : array[i]);
				}
				str = sb.toString();
			} finally {
				TStringBufferPool.recycle(sb);
			}
		}
		return str;
	}

	/**
	 * Check if a string appears within a list (case-sensitive)
	 */
	public static boolean contains(String[] list, String strToSearch) {
		boolean isTruth = false;
		int i = 0;

		if (strToSearch != null) {
			while (i < list.length && !isTruth) {
				if (list[i] != null && strToSearch.equals(list[i])) {
					isTruth = true;
				}
				i++;
			}
		} else {
			while (i < list.length && !isTruth) {
				if (list[i] == null) {
					isTruth = true;
				}
				i++;
			}
		}
		return isTruth;
	}

	/**
	 * Inlines each new-line character in a String with a new-line+shiftStr.
	 * This creates the effect of indenting a multi-line text output.
	 * <p>
	 * If the String ends with a new-line character then nothing
	 * extra will be added.
	 * <p>
	 * Note: If the String contains individual carriage returns <\r> these
	 * will be replaced with a new-line+shiftStr. CR's that are followed
	 * by a new-line will be ignored.
	 */
	public static String indentString(String str, String shiftStr) {
		if (TString.isEmpty(str) || TString.isEmpty(shiftStr)) {
			return str;
		}
		TStringBuffer sb = TStringBufferPool.get();

		try {
			int i = 0, size = str.length();

			while (i < size) {
				sb.append(shiftStr);

				while (i < size) {
					char c = str.charAt(i++);
					sb.append(c);
					if (c == '\n' || (c == '\r' && (i >= size || str.charAt(i) != '\n'))) {
						break;
					}
				}
			}
			return sb.toString();
		} finally {
			TStringBufferPool.recycle(sb);
		}
	}

	/**
	 * Converts a string with special characters that appear in a java String (\n,
	 * \r, \t, \", ...) into a normal String
	 * <p>
	 * <b>This is opposite to what <code>toJavaString</code> does !</b>
	 * <p>
	 * Here is a list of supported java entities :
	 * <ul>
	 * <li>The next characters : \' \" \\ \t \n \f \r \b
	 * <li>The unicode format of characters : a backslash, the letter 'u' and
	 * 4 hex digits
	 * </ul>
	 * Any other escaped character is replaced by itself.
	 * <p>
	 * <b>Examples</b>
	 * <p>
	 * "An error\noccurred" will be parsed to an multi-lines string. The escape
	 * character \\ will be used to write a single escape character.
	 * <p>
	 * See also : <code>TString.&nbsp;toJavaString</code>
	 */
	public static String fromJavaString(String str) {
		TStringBuffer sb = TStringBufferPool.get();

		try {
			int bsize = str.length();
			int i = 0;
			while (i < bsize) {
				char c = str.charAt(i++);
				if (c != '\\') {
					sb.append(c);
					continue;
				}
				// the next character is the escaped one
				if (i >= bsize) {
					continue;
				}
				c = str.charAt(i++);
				switch (c) {
					// double quote
					case '"':
						sb.append("\"");
						break;
					// single quote
					case '\'':
						sb.append("'");
						break;
					// escape character
					case '\\':
						sb.append("\\");
						break;
					// escape tabulation
					case 't':
						sb.append(("\t"));
						break;
					// escape new line
					case 'n':
						sb.append(("\n"));
						break;
					// escape form feed
					case 'f':
						sb.append(("\f"));
						break;
					// escape carriage return
					case 'r':
						sb.append(("\r"));
						break;
					// escape backspace
					case 'b':
						sb.append("\b");
						break;
					// Unicode escape : 4 hex digits giving the char code
					case 'u':
						int code = 0;
						for (int l = 0; l < 4; l++) {
							if (i < bsize) {
								c = str.charAt(i++);
								code = code * 16 + TString.hexValue(c);
							}
						}
						sb.append(((char) code));
						break;
					default:
						sb.append(c);
						continue;
				}
			}
			return sb.toString();
		} finally {
			TStringBufferPool.recycle(sb);
		}
	}

	/**
	 * Converts a string with unreadable characters (ASCII, Unicode) into
	 * a string which uses special characters that appear in a java String (\n,
	 * \r, \t, \", ...)
	 * <p>
	 * <b>This is opposite to what <code>fromJavaString</code> does !</b>
	 * <p>
	 *
	 * @param b0Only If <tt>b0Only</tt> is true, only the data before zero
	 * character
	 *              will be converted
	 *              <p>
	 *              See also : <code>TString.&nbsp;fromJavaString</code>
	 */
	public static String toJavaString(String str, boolean b0Only) {
		TStringBuffer sb = TStringBufferPool.get();

		try {
			sb.appendJavaString(str, b0Only);
			return sb.toString();
		} finally {
			TStringBufferPool.recycle(sb);
		}
	}

	/**
	 * <p>
	 * Converts an XML entities string using next chars and entities :
	 * <ul>
	 * <li>"&amp;amp;" for '&'
	 * <li>"&amp;apos;" for '\''
	 * <li>"&amp;gt;" for '&gt;'
	 * <li>"&amp;lt;" for '&lt;'
	 * <li>"&amp;quot;" for '"'
	 * </ul>
	 * Any other entity throws a <code>RuntimeException</code>.
	 * <p>
	 * The string provided as parameter of this method won't be modified, but
	 * an entities-resolved string will be returned
	 * <p>
	 */
	public static String fromXMLString(String str) {
		TStringBuffer sb = null;

		try {
			int start = 0;
			int length = str.length();
			// Main loop
			while (true) {
				// replace the recognized XML entities, and only them

				// Scan for the next char '&'
				int pos = str.indexOf('&', start);
				if (pos < 0) {
					pos = length;
				}

				// Append before this position if needed
				if (pos > start) {
					if (sb == null) {
						sb = TStringBufferPool.get();
					}
					sb.append(str, start, pos);
					start = pos;
				}

				// Be careful !!! Only recognized char are replaced in stream
				if (start >= length) {
					return ((sb != null) ? sb.toString() : str);
				}

				// The index of the next native XML char, if any
				if (sb == null) {
					sb = TStringBufferPool.get();
				}
				start++;
				if (str.startsWith("amp;", start)) {
					// append '&'
					sb.append('&');
					start += 4;
					continue;
				} else if (str.startsWith("apos;", start)) {
					// append '\''
					sb.append('\'');
					start += 5;
					continue;
				} else if (str.startsWith("gt;", start)) {
					// append '&gt;'
					sb.append('>');
					start += 3;
					continue;
				} else if (str.startsWith("lt;", start)) {
					// append '&lt;'
					sb.append('<');
					start += 3;
					continue;
				} else if (str.startsWith("quot;", start)) {
					// append '"'
					sb.append('"');
					start += 5;
					continue;
				} else {
					// Unrecognized entity : it should be an '&amp;'
					// But the XML standard requires this character
					// to be escaped in XML compliant flow/stream.
					// So, the stream is a bad one
					throw new RuntimeException("Invalid internal XML entity in string " + str);
				}
			}
		} finally {
			if (sb != null) {
				TStringBufferPool.recycle(sb);
			}
		}
	}

	/**
	 * <p>
	 * Converts a string containing reserved XML characters into the generic XML
	 * string with the standard XML entities :
	 * <ul>
	 * <li>"&amp;amp;" for '&'
	 * <li>"&amp;apos;" for '\''
	 * <li>"&amp;gt;" for '&gt;'
	 * <li>"&amp;lt;" for '&lt;'
	 * <li>"&amp;quot;" for '"'
	 * </ul>
	 * <p>
	 * <b>Be careful : no international Unicode to XML ENTITY tranlation is
	 * done !
	 * (french accents, 16-bits char, !, §)</b>
	 * <p>
	 *
	 * @param str the string to tranlate into an XML compliant string
	 * <p>
	 */
	public static String toXMLString(String str) {
		// Return null if null
		if (str == null)
			return str;

		TStringBuffer sb = null;

		try {
			char[] ca = str.toCharArray();

			// Scan every character and make replacement

			int strLen = ca.length;
			for (int i = 0; i < strLen; i++) {
				switch (ca[i]) {
					case '&':
						// append xml entity '&' to amp;
						if (sb == null) {
							sb = TStringBufferPool.get();
							// append init chars
							sb.append(str, 0, i);
						}
						sb.append("&amp;");
						break;
					case '\'':
						// append xml entity '\'' to &apos;
						if (sb == null) {
							sb = TStringBufferPool.get();
							// append init chars
							sb.append(str, 0, i);
						}
						sb.append("&apos;");
						break;
					case '>':
						// append xml entity '>' to '&gt;'
						if (sb == null) {
							sb = TStringBufferPool.get();
							// append init chars
							sb.append(str, 0, i);
						}
						sb.append("&gt;");
						break;
					case '<':
						// append xml entity '<' to '&lt;'
						if (sb == null) {
							sb = TStringBufferPool.get();
							// append init chars
							sb.append(str, 0, i);
						}
						sb.append("&lt;");
						break;
					case '"':
						// append xml entity '"' to '&quot;'
						if (sb == null) {
							sb = TStringBufferPool.get();
							// append init chars
							sb.append(str, 0, i);
						}
						sb.append("&quot;");
						break;
					default:
						// any accumulated character is added
						if (sb != null) {
							sb.append(ca[i]);
						}
						break;
				}
			}
			// Give the tranformation
			return ((sb != null) ? sb.toString() : str);
		} finally {
			if (sb != null) {
				TStringBufferPool.recycle(sb);
			}
		}
	}

	//
	// To HTML support : names of the HTML entities, indexed by character
	// code (built lazily)
	//
	private static String htmlEntities[] = null;

	private static void buildEntitiesList() {
		if (htmlEntities == null) {
			String[] entities = new String[256];

			entities[' '] = "nbsp";
			entities['\"'] = "quot";
			entities['&'] = "amp";
			entities['<'] = "lt";
			entities['>'] = "gt";

			entities[160] = "nbsp";
			entities[161] = "iexcl";
			entities[162] = "cent";
			entities[163] = "pound";
			entities[164] = "curren";
			entities[165] = "yen";
			entities[166] = "brvbar";
			entities[167] = "sect";
			entities[168] = "uml";
			entities[169] = "copy";
			entities[170] = "ordf";
			entities[171] = "laquo";
			entities[172] = "not";
			entities[173] = "shy";
			entities[174] = "reg";
			entities[175] = "macr";
			entities[176] = "deg";
			entities[177] = "plusmn";
			entities[178] = "sup2";
			entities[179] = "sup3";
			entities[180] = "acute";
			entities[181] = "micro";
			entities[182] = "para";
			entities[183] = "middot";
			entities[184] = "cedil";
			entities[185] = "sup1";
			entities[186] = "ordm";
			entities[187] = "raquo";
			entities[188] = "frac14";
			entities[189] = "frac12";
			entities[190] = "frac34";
			entities[191] = "iquest";
			entities[192] = "Agrave";
			entities[193] = "Aacute";
			entities[194] = "Acirc";
			entities[195] = "Atilde";
			entities[196] = "Auml";
			entities[197] = "Aring";
			entities[198] = "AElig";
			entities[199] = "Ccedil";
			entities[200] = "Egrave";
			entities[201] = "Eacute";
			entities[202] = "Ecirc";
			entities[203] = "Euml";
			entities[204] = "Igrave";
			entities[205] = "Iacute";
			entities[206] = "Icirc";
			entities[207] = "Iuml";
			entities[208] = "ETH";
			entities[209] = "Ntilde";
			entities[210] = "Ograve";
			entities[211] = "Oacute";
			entities[212] = "Ocirc";
			entities[213] = "Otilde";
			entities[214] = "Ouml";
			entities[215] = "times";
			entities[216] = "Oslash";
			entities[217] = "Ugrave";
			entities[218] = "Uacute";
			entities[219] = "Ucirc";
			entities[220] = "Uuml";
			entities[221] = "Yacute";
			entities[222] = "THORN";
			entities[223] = "szlig";
			entities[224] = "agrave";
			entities[225] = "aacute";
			entities[226] = "acirc";
			entities[227] = "atilde";
			entities[228] = "auml";
			entities[229] = "aring";
			entities[230] = "aelig";
			entities[231] = "ccedil";
			entities[232] = "egrave";
			entities[233] = "eacute";
			entities[234] = "ecirc";
			entities[235] = "euml";
			entities[236] = "igrave";
			entities[237] = "iacute";
			entities[238] = "icirc";
			entities[239] = "iuml";
			entities[240] = "eth";
			entities[241] = "ntilde";
			entities[242] = "ograve";
			entities[243] = "oacute";
			entities[244] = "ocirc";
			entities[245] = "otilde";
			entities[246] = "ouml";
			entities[247] = "divide";
			entities[248] = "oslash";
			entities[249] = "ugrave";
			entities[250] = "uacute";
			entities[251] = "ucirc";
			entities[252] = "uuml";
			entities[253] = "yacute";
			entities[254] = "thorn";
			entities[255] = "yuml";
			htmlEntities = entities;
		}
	}

	/**
	 * Converts any string into a format destined to be used
	 * as a text node content of a valid HTML document. Characters that have a
	 * named HTML entity are transformed into that entity, the euro sign into
	 * <tt>&amp;euro;</tt>, and all other characters above 255 into numeric
	 * entities. HTML control tags are not parsed.
	 * <p>
	 * Be aware that the target document must be encoded under an
	 * appropriate
	 * standard, such as UTF-8.
	 * <p>
	 *
	 * @param str          the string to be transformed for the HTML content
	 * @param keepGraphics if <tt>keepGraphics</tt> is true, then the space
	 *                     character is also
	 *                     transformed into its HTML equivalent
	 */
	public static String toHTMLContentString(String str, boolean keepGraphics) {
		return toHTMLString(str, keepGraphics);
	}

	/**
	 * Converts any string into a format destined to be used
	 * as an attribute value of a valid HTML document. Space characters are
	 * kept as they are.
	 * <p>
	 *
	 * @param strHTML the string to be transformed for the HTML content
	 *            <p>
	 *            See also : <code>TString.&nbsp;toHTMLContentString</code>
	 */
	public static String toHTMLAttributeString(String strHTML) {
		return toHTMLString(strHTML, false);
	}

	/**
	 * Private implementation
	 *
	 * @param str          the string to be transformed
	 * @param bGraphicSave if true, the space characters are also escaped
	 */
	private static String toHTMLString(String str, boolean bGraphicSave) {
		if (TString.isEmpty(str)) {
			return str;
		}
		TString.buildEntitiesList();

		// Not initialized unless needed :  internationalized String found
		//
		TStringBuffer sb = null;

		try {
			// Optimize char conversion using chars array
			char ca[] = str.toCharArray();

			for (int i = 0, size = ca.length; i < size; i++) {
				char c = ca[i];

				String entity = null;
				String unicode = null;

				// the space character is only escaped when requested,
				// other characters are escaped when an entity exists or above 255

				if (c == ' ') {
					if (bGraphicSave) {
						// append html entity ' '
						entity = htmlEntities[c];
					}
				} else {
					if (c < 256) {
						entity = htmlEntities[c];
					} else if (c == 0x20AC)
					{
						// The €sign is a special char of latin-9
						entity = "euro";
					} else {
						// Not traslated using a string entity
						unicode = Integer.toString(str.codePointAt(i));
					}
				}
				if (entity != null || unicode != null) {
					if (sb == null) {
						sb = TStringBufferPool.get();
						// append chars not added
						sb.append(str, 0, i);
					}
					sb.append("&");
					if (entity != null) {
						sb.append(entity);
					} else {
						sb.append("#");
						sb.append(unicode);
					}
					sb.append(";");
					if (Character.isHighSurrogate(c) && i + 1 < size && Character.isLowSurrogate(ca[i + 1])) {
						// the low surrogate is part of the numeric entity
						i++;
					}
				} else {
					// any accumulated character is added
					if (sb != null) {
						sb.append(c);
					}
				}
			}
			// Give the tranformation
			return ((sb != null) ? sb.toString() : str);
		} finally {
			if (sb != null) {
				TStringBufferPool.recycle(sb);
			}
		}
	}

	/**
	 * Converts any string with entities by a similar string with the
	 * equivalent
	 * characters. See the specification of <code>toHTMLString</code>
	 *
	 * <p>
	 * This implementation only converts decimal numeric entities
	 * (<tt>&amp;#nnn;</tt>).
	 * <p>
	 */
	public static String fromHTMLInputString(String str) {
		if (TString.isEmpty(str)) {
			return str;
		}
		TString.buildEntitiesList();

		// Not initialized unless needed :  internationalized String found
		//
		TStringBuffer sb = null;

		try {
			int count = str.length();

			// initial index
			int initPos;
			// Index of next "&#..."
			int end;
			for (initPos = 0; (end = str.indexOf("&#", initPos)) != -1;) {
				// Index of ';'
				// Looks for the ';'
				boolean found = false;
				int u = end + 2;
				while (u < count) {
					char c = str.charAt(u);
					if (c != ';') {
						if (c < '0' || c > '9') {
							// not a digit : no numeric entity here
							break;
						}
					} else {
						// u is at the position of the ';' char
						found = true;
						break;
					}
					// Continue to find non digit char
					u++;
				}
				// Check if end found or not
				if (!found) {
					// Ignored the &#
					initPos = end + 2;
					// Continue to search for another start !
					continue;
				}
				// Convert and append
				char c;
				try {
					c = (char) Integer.parseInt(str.substring(end + 2, u));
				} catch (NumberFormatException ex) {
					// Not a numeric entity : ignored the &#
					initPos = end + 2;
					continue;
				}

				// Append the '&X;'
				if (sb == null) {
					sb = TStringBufferPool.get();
					// append chars not added
					sb.append(str, 0, end);
				} else {
					// Append the safe part from init to end
					sb.append(str, initPos, end);
				}
				// append char c
				sb.append(c);

				// Put indexes before the looked for string
				initPos = u + 1;
			}
			// Append the remaining part
			if (sb != null) {
				if (initPos < count) {
					// Append the remaing
					sb.append(str, initPos, count);
				}
			}
			// Give the tranformation
			return ((sb != null) ? sb.toString() : str);
		} finally {
			if (sb != null) {
				TStringBufferPool.recycle(sb);
			}
		}
	}

	/**
	 * This method converts any string with entities in HTML format
	 * (named entities, decimal or hexadecimal numeric entities)
	 * by a similar string with the equivalent characters.
	 * Unknown entities are kept as they are.
	 */
	public static String fromHTML(String str) {
		if (TString.isEmpty(str)) {
			return str;
		}
		TString.buildEntitiesList();

		// Not initialized unless needed :  internationalized String found
		//
		TStringBuffer sb = null;        // accumulate buffer if convertion needed

		try {
			char[] ca = str.toCharArray();

			int ampersand = -1;

			// Scan every character and make replacement
			int strLen = ca.length;
			for (int i = 0; i < strLen; i++) {
				char c = ca[i];
				switch (c) {
					case '&':
						if (ampersand != -1) {
							// two ampersands in a row ?
							// => add the skipped string
							if (sb != null)
								sb.append(str, ampersand, i);
						}
						ampersand = i;
						break;
					case ';':
						if (ampersand != -1) {
							// the string between i and ampersand is the entity found
							String escaped = str.substring(ampersand + 1, i);
							int code = -1;

							if (!TString.isEmpty(escaped)) {
								if (escaped.charAt(0) == '#') {
									// unicode format
									boolean hexa = false;
									boolean valid = true;

									if (escaped.length() > 1
											&& (escaped.charAt(1) == 'x' || escaped.charAt(1) == 'X')) {
										// Hexadecimal format
										hexa = true;
									}
									// check that all the digits are valid
									int k = hexa ? 2 : 1;
									for (; k < escaped.length(); k++) {
										char ch2 = escaped.charAt(k);

										boolean validChar = false;
										if (ch2 >= '0' && ch2 <= '9') {
											validChar = true;
										} else if (hexa
												&& ((ch2 >= 'a' && ch2 <= 'f')
												|| (ch2 >= 'A' && ch2 <= 'F'))) {
											validChar = true;
										}
										if (!validChar) {
											// invalid unicode format
											valid = false;
											break;
										}
									}
									if (valid) {
										try {
											code =
													hexa
															? Integer.parseInt(
															escaped.substring(2), 16)
															: Integer
															.parseInt(escaped.substring(1));
										} catch (NumberFormatException ex) {
											// Nothing done
										}
									}
								} else {
									if (escaped.equals("euro")) {
										// euro is in latin-9, this Java implementation
										// supports Latin-9 definition.
										code = 0x20AC;
									} else {
										// Look for standard entities
										//
										for (int k = 0; k < TString.htmlEntities.length; k++) {
											String curEntity = TString.htmlEntities[k];
											if (curEntity != null
													&& escaped.equals(curEntity)) {
												// found
												code = k;
												break;
											}
										}
									}
								}
							}
							// Lazy creation of string buffer
							if (sb == null) {
								sb = TStringBufferPool.get();
								if (ampersand > 0) {
									sb.append(str, 0, ampersand);
								}
							}
							if (Character.isValidCodePoint(code)) {
								sb.append(new String(Character.toChars(code)));
							} else {
								// Grab the string as it is
								sb.append(str, ampersand, i + 1);
							}
							// reset ampersand
							ampersand = -1;
						} else if (sb != null) {
							// a ';' outside of an entity is kept
							sb.append(c);
						}
						break;
					default:
						// any accumulated character is added
						if (sb != null && ampersand == -1) {
							sb.append(c);
						}
						break;
				}
			}
			// keep an unterminated entity as it is
			if (sb != null && ampersand != -1) {
				sb.append(str, ampersand, strLen);
			}
			return ((sb != null) ? sb.toString() : str);
		} finally {
			if (sb != null) {
				TStringBufferPool.recycle(sb);
			}
		}
	}

	/**
	 * Returns the number of white space characters at the beginning of a string.
	 */
	public static int getLeadingWhiteSpace(String str) {
		int leadingWhiteSpace = 0;
		int size = str.length();

		for (int i = 0; i < size; i++) {
			char c = str.charAt(i);
			if (c == ' ' || c == '\t') {
				leadingWhiteSpace++;
			} else {
				break;
			}
		}
		return leadingWhiteSpace;
	}

	/**
	 * Returns the "width" of white space characters at the beginning of a string,
	 * using a particular tab size.
	 */
	public static int getLeadingWhiteSpaceWidth(String str, int tabSize) {
		int leadingWhiteSpaceWidth = 0;
		int size = str.length();

		for (int i = 0; i < size; i++) {
			char c = str.charAt(i);
			if (c == ' ') {
				leadingWhiteSpaceWidth++;
			} else if (c == '\t') {
				leadingWhiteSpaceWidth += (tabSize - leadingWhiteSpaceWidth % tabSize);
			} else {
				break;
			}
		}
		return leadingWhiteSpaceWidth;
	}

	/**
	 * Create a String of white space characters of a particular "width", using
	 * a particular tab size with tab characters to shorten the String.
	 */
	public static String createWhiteSpace(int width, int tabSize) {
		TStringBuffer sb = TStringBufferPool.get();

		try {
			if (tabSize == 0) {
				while (width-- > 0) {
					sb.append(' ');
				}
			} else {
				int nbTabs = width / tabSize;
				while (nbTabs-- > 0) {
					sb.append('\t');
				}
				int nbSpaces = width % tabSize;
				while (nbSpaces-- > 0) {
					sb.append(' ');
				}
			}
			return sb.toString();
		} finally {
			TStringBufferPool.recycle(sb);
		}
	}

	/**
	 * Replaces all of the tab characters (\t) in a String with an appropriate
	 * number of spaces, given a particular tab size.
	 */
	public static final String detab(String str, int tabSize) {
		if (str.indexOf('\t') >= 0) {
			TStringBuffer sb = TStringBufferPool.get();

			try {
				int strLen = str.length();
				int col = 0;
				for (int i = 0; i < strLen; i++) {
					char c = str.charAt(i);
					if (c == '\t') {
						do {
							sb.append(' ');
							col++;
						} while (col % tabSize != 0);
					} else {
						sb.append(c);
						col = (c == '\n' || c == '\r') ? 0 : col + 1;
					}
				}
				return sb.toString();
			} finally {
				TStringBufferPool.recycle(sb);
			}
		} else {
			return str;
		}
	}

	/**
	 * Find a string in an array of strings, optionally ignoring case.
	 */
	public static int find(String str, String[] strArray, boolean ignoreCase) {
		if (strArray != null) {
			for (int i = 0; i < strArray.length; i++) {
				if (ignoreCase) {
					if (equalsIgnoreCase(str, strArray[i])) {
						return i;
					}
				} else {
					if (equals(str, strArray[i])) {
						return i;
					}
				}
			}
		}
		return -1;
	}

	/**
	 * Find the first index of any character in the given array.
	 */
	public static int indexOfChar(String str, char[] chArray) {
		int minIndex = Integer.MAX_VALUE;

		for (int i = 0; i < chArray.length; i++) {
			int index = str.indexOf(chArray[i]);
			if (index >= 0) {
				minIndex = Math.min(minIndex, index);
			}
		}

		if (minIndex == Integer.MAX_VALUE) {
			return -1;
		} else {
			return minIndex;
		}
	}

	/**
	 * Returns the index of the first occurrence of the specified substring,
	 * ignoring case, starting at <tt>fromIndex</tt>, or -1 if there is none.
	 */
	public static int indexOfIgnoreCase(String str,
										String subStr,
										int fromIndex) {

		int srcCount = str.length();
		int tgtCount = subStr.length();
		int innerSearchLimit = srcCount - tgtCount;

		if (fromIndex >= srcCount) {
			if (srcCount == 0 && fromIndex == 0 && tgtCount == 0) {
				return 0;
			}
			return -1;
		}
		if (fromIndex < 0) {
			fromIndex = 0;
		}
		if (subStr.length() == 0) {
			return fromIndex;
		}

		char first = Character.toLowerCase(subStr.charAt(0));
		int i = fromIndex;
		// search for first potential character match
		outerSearchLoop:
		while (true) {
			// first potential character match
			while (i <= innerSearchLimit && Character.toLowerCase(str.charAt(i)) != first) {
				i++;
			}
			if (i > innerSearchLimit) {
				// no more matches remaining ...
				return -1;
			}

			// refine match to entire substring
			int j = i + 1;
			int innericEnd = (j + tgtCount) - 1;
			int k = 1;

			while (j < innericEnd) {
				if (Character.toLowerCase(str.charAt(j++)) != Character.toLowerCase(subStr.charAt(k++))) {
					// char doesn't match ...
					i++;
					continue outerSearchLoop;
				}
			}
			// found !
			return i;
		}
	}

	/**
	 * Returns the index of the first occurrence of the specified substring.
	 * The integer returned is the smallest value k such that (case not
	 * considered):<br>
	 * <code>str.startsWith(subStr, k)</code>.
	 * <br>
	 * <code>For example: </code>,<code> TString.indexOfIgnoreCase("cdab", "CD") </code>
	 * result is 0
	 *
	 * @param subStr the substring to search
	 * @return the index of the first occurrence of the specified substring,
	 *         ignoring case, or -1 if there is no such occurence
	 */
	public static int indexOfIgnoreCase(String str, String subStr) {
		return TString.indexOfIgnoreCase(str, subStr, 0);
	}

	/**
	 * Returns the index of the last occurrence of the specified substring,
	 * ignoring case, searching backward from <tt>fromIndex</tt>, or -1 if
	 * there is none.
	 */
	public static int lastIndexOfIgnoreCase(String str,
											String subStr,
											int fromIndex) {

		int srcCount = str.length();
		int tgtCount = subStr.length();
		int i;

		if (fromIndex < 0) {
			return -1;
		}

		if (fromIndex > (srcCount - tgtCount)) {
			fromIndex = srcCount - tgtCount;
		}

		if (tgtCount == 0) {
			return fromIndex;
		}

		char lastChar = Character.toLowerCase(subStr.charAt(tgtCount - 1));

		i = tgtCount - 1 + fromIndex;

		outerSearchLoop:
		while (true) {
			while (i >= tgtCount - 1 && Character.toLowerCase(str.charAt(i)) != lastChar) {
				i--;
			}
			if (i < tgtCount - 1) {
				// no more matches remaining ...
				return -1;
			}

			// refine match to entire substring
			int j = i - 1;
			int innercStart = j - (tgtCount - 1);
			int k = tgtCount - 1 - 1;

			while (j > innercStart) {
				if (Character.toLowerCase(str.charAt(j--)) != Character.toLowerCase(subStr.charAt(k--))) {
					// char doesn't match ...
					i--;
					continue outerSearchLoop;
				}
			}
			// found !
			return innercStart + 1;
		}
	}

	/**
	 * Returns the index of the last occurrence of the specified substring.
	 * <br>
	 * The integer returned is the largest value k such that (case not
	 * considered):<br>
	 * <code>str.startsWith(subStr, k)</code>.
	 * <br>
	 * <code>For example: </code>,<code> TString.lastIndexOfIgnoreCase("abababababababab", "abA") </code>
	 * result is 12
	 *
	 * @param subStr the substring to search
	 * @return the index of the last occurrence of the specified substring,
	 *         ignoring case, or -1 if there is no such occurence
	 */

	public static int lastIndexOfIgnoreCase(String str, String subStr) {
		return TString.lastIndexOfIgnoreCase(str, subStr, str.length());
	}

	/**
	 * Removes all occurences of backslash character (<code>\\</code>), except
	 * when they are meant to
	 * trigger an escape sequence. Terminal reserved characters are
	 * reinterpreted accordingly (i.e.: '\\t', '\\n', etc).
	 *
	 * @todo Add support for unicode escape sequence (<code>\\U0000</code>).
	 */
	public static String unescape(String str) {
		int index = str.indexOf('\\');
		if (index == -1)
			return str;

		StringBuffer text = new StringBuffer(str);
		while (index != text.length() - 1) {
			switch (text.charAt(index + 1)) {
				case '\\':
				case '\'':
				case '\"':
					text.deleteCharAt(index);
					break;
				case 't':
					text.replace(index, index + 2, "\t");
					break;
				case 'n':
					text.replace(index, index + 2, "\n");
					break;
				case 'r':
					text.replace(index, index + 2, "\r");
					break;
				case 'f':
					text.replace(index, index + 2, "\f");
					break;
				case 'b':
					text.replace(index, index + 2, "\b");
			}
			index = text.indexOf("\\", index + 1);
			if (index <= 0)
				break;
		}
		return text.toString();
	}

	// Minimum number of encoded characters, and XOR key table used by
	// encrypt/decrypt
	//
	private static int MINPWDLENGTH = 16;
	private static int ENCRYPTION[] = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

	/**
	 * Checks if a <code>String</code> is encrypted or not
	 */
	public static boolean isEncrypted(String str) {
		boolean encrypted = false;
		if (str == null) {
			return false;
		}
		// It has to be delimited by '[' ']'
		if (str.startsWith("[") && str.endsWith("]")) {
			encrypted = true;
		}
		return encrypted;
	}

	/**
	 * Obfuscates a string with the XOR key table. The result is delimited by
	 * '[' and ']' and can be decoded by <code>decrypt</code>.
	 */
	public static String encrypt(String str) {
		if (str == null) {
			return null;
		}

		TStringBuffer sbEnc = TStringBufferPool.get();
		try {
			// The key index to start from is randomly chosen
			int randIndex =
					Math.min(ENCRYPTION.length, (int) (Math.random() * ENCRYPTION.length));

			// Add first '[' character
			sbEnc.append('[');
			// The key index is encoded with the first key entry
			encryptChar(sbEnc, 0, (char) randIndex);

			// Then the number of characters of the string, encoded with the
			// key entries starting at randIndex
			encryptChar(sbEnc, randIndex++, (char) str.length());

			// Then the characters of the string, followed by random
			// characters up to the minimum length
			int nbChars = Math.max(MINPWDLENGTH, str.length());
			char c;

			for (int i = 0; i < nbChars; i++) {
				if (i < str.length()) {
					// true char
					c = str.charAt(i);
				} else {
					// Randomize other characters
					// in the range of chars from ' ' to ' ' + 63
					c = (char) (int) ((Math.random() * 64.0) + ' ');
				}
				// Encrypt to char
				encryptChar(sbEnc, randIndex++, c);
			}
			// Add the last ']'
			sbEnc.append(']');

			return sbEnc.toString();
		} finally {
			TStringBufferPool.recycle(sbEnc);
		}
	}

	/**
	 * Decrypts a string to come back to the original context
	 */
	public static String decrypt(String str) {
		// Be sure this string is encrypted
		if (TString.isEncrypted(str)) {
			TStringBuffer sb = TStringBufferPool.get();
			try {
				// Decode index of key
				int firstIndex = decryptChar(str, 0, 1);
				// decode the number of characters
				char nbChars = decryptChar(str, firstIndex++, 3);
				// loop and decode all chars
				for (int i = 0; i < nbChars; i++) {
					int off = 5 + i * 2;
					char c = decryptChar(str, firstIndex++, off);
					sb.append(c);
				}
				return sb.toString();
			} finally {
				TStringBufferPool.recycle(sb);
			}
		} else {
			return str;
		}
	}

	/**
	 * Encrypts a character into two chars from 'A' to 'P'
	 *
	 * @param sbEnc The string buffer that list chars that will be later turned
	 *              into a <code>String</code> object
	 * @param pos   The position in the key table (modulo its length)
	 * @param c     The char to encode to the string buffer
	 */
	private static void encryptChar(TStringBuffer sbEnc, int pos, char c) {
		// pos modulo encrKey length used as an index in the encrKey table
		int iEnc = c ^ ENCRYPTION[pos % ENCRYPTION.length];
		// Add chars for upper/lower half-bytes
		char c1 = (char) (((iEnc & 0xf0) / 16) + 'A');
		char c2 = (char) ((iEnc & 0xf) + 'A');
		sbEnc.append(c1);
		sbEnc.append(c2);
	}

	/**
	 * Decrypts a character from the two chars of <tt>str</tt> starting at
	 * <tt>start</tt>
	 *
	 * @param str   The string that list chars that must be decoded
	 * @param pos   The position in the key table (modulo its length)
	 * @param start The start position on <tt>str</tt> to apply decoding
	 */
	private static char decryptChar(String str, int pos, int start) {
		int encrKey = ENCRYPTION[pos % ENCRYPTION.length];
		char iEnc = (char) ((((str.charAt(start) - 'A')) * 16) + (str.charAt(start + 1) - 'A'));
		return (char) (iEnc ^ encrKey);
	}
}
