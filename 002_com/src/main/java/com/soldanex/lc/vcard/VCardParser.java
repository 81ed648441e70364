/*
 * Turns vCard text into a VCard that maps each property key, with its parameters, to a list of
 * values. parse(File) reads the file without its empty lines and passes the text to parse(String).
 * parse(String) joins folded lines, splits each line into key and value, skips BEGIN and END, then
 * splits values on colons that are not escaped. Each part is unescaped only when it holds an
 * escape sequence.
 */
package com.soldanex.lc.vcard;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VCardParser {
	
	/**
	 * Escaped Characters in VCards
	 */
	private static final String[] NEED_UNESCAPING = { "\\n", "\\N", "\\\\", "\\,", "\\;", "\\:"};
	
	public VCard parse(File file) throws IOException {
		String vcard = getContent(file);
		
		return parse(vcard);
	}
	
	public VCard parse(String vcard) {
		vcard = unfoldVCard(vcard);
		
		VCard vCard = new VCard();
		ArrayList<String[]> items = splitLines(vcard);
		String[] item = null;
		String key, value;
		int b, e;
		
		for (int i = 0; i < items.size(); i++) {
			item = items.get(i);
			key = item[0].trim();
			value = item[1].trim();
			
			if (!"BEGIN".equals(key) && !"END".equals(key)) {
				if (value.length() == 0 || key.endsWith(";VALUE=URL") || "URL".equals(key)) {
					vCard.put(key, Collections.singletonList(value));
				} else {
					// For "a:b\:c:d" the colon after the backslash is skipped, which yields the
					// parts "a", "b:c" and "d".
					e = 0;
					b = value.indexOf(':');
					List<String> list = new ArrayList<String>();
					while (b != -1) {
						// skip this ':' if it is preceded by a '\'
						if (b > 0 && value.charAt(b - 1) == '\\') {
							b = value.indexOf(':', b + 1);
							continue;
						}
						String s = value.substring(e, b);
						if (this.needsUnEscaping(s)) {
							s = this.unescapeString(s);
						}
						list.add(s);
	
						e = b + 1;
						b = value.indexOf(':', e);
					}
					String s = value.substring(e);
					if (this.needsUnEscaping(s)) {
						s = this.unescapeString(s);
					}
					list.add(s);
					vCard.put(key, list);
				}
			}
		}
			
		return vCard;
	}
	
	/**
	 * Splits at the first colon, so "N:x:y" gives the key "N" and the value "x:y"; lines without a
	 * colon are dropped. For ";VALUE=URL" lines the key runs to the end of that marker and the
	 * value starts one character later, past the separator.
	 */
	private ArrayList<String[]> splitLines(String vCard) {
		String[] lines = vCard.split("\n");
		ArrayList<String[]> items = new ArrayList<String[]>(lines.length);
		
		int index;
		String[] item = null;
		for (int i = 0; i < lines.length; i++) {
			String string = lines[i];
			index = string.indexOf(";VALUE=URL");
			if (index != -1) {
				item = new String[2];
				item[0] = string.substring(0, index + ";VALUE=URL".length());
				item[1] = string.substring(index + ";VALUE=URL".length()+1);
			} else {
				item = string.split(":", 2);
				if (item.length < 2) {
					continue;
				}
			}
			items.add(item);
		}
		
		return items;
	}
	
	private String getContent(File file) throws IOException {
		BufferedReader bin = new BufferedReader(new FileReader(file));
		String line = "";
		StringBuffer buff = new StringBuffer();
		try {
			while ((line = bin.readLine()) != null) {
				// String.matches must match the whole line, so "$" matches only an empty line;
				// lines holding spaces are still kept.
				if (!line.matches("$")) {
					buff.append(line);
					buff.append("\n");
				}
			}
		} finally {
			bin.close();
		}
		return buff.toString();
	}
	
	/**
	 * The quoted-printable soft break ("=", newline, blanks) must be removed first: "abc=\n  def"
	 * becomes "abcdef", whereas running the second rule first would leave "abc=def".
	 */
	private String unfoldVCard(String s) {
		s = s.replaceAll("=\n\\p{Blank}+", ""); // multiline
		s = s.replaceAll("\n\\p{Blank}+", ""); // multiline line wrap style
		
		return s;
	}
	
	public boolean needsUnEscaping(String s) {
		for (int i = 0; i < NEED_UNESCAPING.length; i++) {
			if (s.indexOf(NEED_UNESCAPING[i]) != -1) {
				return true;
			}
		}
		return false;
	}
	
	public String unescapeString(String s) {
		// These are regex patterns, so "\\\\n" matches a backslash followed by n, and each escape
		// becomes its plain character.
		s = s.replaceAll("\\\\n", "\n");
		s = s.replaceAll("\\\\N", "\n");
		s = s.replaceAll("\\\\\\\\", "\\\\");
		s = s.replaceAll("\\\\,", ",");
		s = s.replaceAll("\\\\;", ";");
		s = s.replaceAll("\\\\:", ":");

		return s;
	}

}
