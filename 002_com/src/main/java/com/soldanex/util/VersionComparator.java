package com.soldanex.util;

import java.util.Comparator;

/**
 * Compares dotted version numbers segment by segment as numbers, a missing segment counting as 0:
 * "4.5.1" is above "4.5", "10.0" above "9.2", "5" equals "5.0.0".
 */
public class VersionComparator implements Comparator<String> {

	public int compare(String v1, String v2) {
		String[] s1 = v1.trim().split("\\.");
		String[] s2 = v2.trim().split("\\.");
		for (int i = 0; i < Math.max(s1.length, s2.length); i++) {
			long n1 = i < s1.length ? leadingNumber(s1[i]) : 0;
			long n2 = i < s2.length ? leadingNumber(s2[i]) : 0;
			if (n1 != n2)
				return n1 < n2 ? -1 : 1;
		}
		return 0;
	}

	/**
	 * The digits the segment starts with, so "0-beta" counts as 0 and a segment without digits as 0.
	 */
	private static long leadingNumber(String segment) {
		int end = 0;
		while (end < segment.length() && end < 18 && Character.isDigit(segment.charAt(end)))
			end++;
		return end == 0 ? 0 : Long.parseLong(segment.substring(0, end));
	}
}
