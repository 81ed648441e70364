package com.soldanex.lwpbeans.util;

import com.norrivex.util.TString;

/**
 * Text written into the queries of the document database.
 */
public class FormattingUtil {

	/**
	 * Appends "LIKE 'value'" with the wildcards before and after the value (null for none), the
	 * value written with Java escapes as DataLoader writes its texts.
	 */
	public static void appendLike(StringBuilder sb, String value, String startCharToAppend, String endCharToAppend) {
		sb.append("LIKE '");
		if (startCharToAppend != null)
			sb.append(startCharToAppend);
		sb.append(TString.toJavaString(value, false));
		if (endCharToAppend != null)
			sb.append(endCharToAppend);
		sb.append('\'');
	}
}
