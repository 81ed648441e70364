package com.soldanex.util;

/**
 * Incapsules part of operations with String objects.
 * 
 *
 */
public class UString {
    
    /**
     * prevent instantiating
     */
    private UString() {
    }
    
    /**
     * Checks passed string for null or zero length
     * 
     * @param str - string to check
     * @return true if string is empty or null  
     */
    static public boolean isEmpty(final String str) {
        return str == null || str.length() == 0;
    }
    
    /**
     * Compares 2 strings, either of which may be null 
     *
     * @param str1 - left string
     * @param str2 - right string
     * @return true if both strings are same (both may be null)
     */
    static public boolean equals(final String str1, final String str2) {
        if (isEmpty(str1)) {
            if (isEmpty(str2)) {
                return true;
            }
            return false;
        }
        if (isEmpty(str2)) {
            return false;
        }
        return str1.equals(str2);
    }
    
    /**
     * Compares 2 strings ignoring case, either of which may be null 
     *
     * @param str1 - left string
     * @param str2 - right string
     * @return true if both strings are same ignoring case (both may be null)
     */
    static public boolean equalsIgnoreCase(final String str1, final String str2) {
        if (isEmpty(str1)) {
            if (isEmpty(str2)) {
                return true;
            }
            return false;
        }
        if (isEmpty(str2)) {
            return false;
        }
        return str1.equalsIgnoreCase(str2);
    }

    
    /**
     * Return string with leading and trailing spaces are removed
     *
     * @param str string to process
     * @return trimmed string (null for null)
     */
    static public String trim(final String str) {
        if (str != null) {
            return str.trim();
        }
        return null;
    }
    

    /**
     * Replaces one substring to another in the string
     * 
     * @param orig - original string
     * @param str - substring to replace
     * @param newStr - replacement for the substring
     * @return string with performed replacements
     */
    static public final String replaceAll(final String orig, final String str, String newStr) {
        if (isEmpty(orig) || isEmpty(str)) {
            return isEmpty(orig) ? "" : orig;
        }
        if (newStr == null) {
            newStr = "";
        }
        int index = orig.indexOf(str);
        if (index < 0) {
            return orig;
        }
        StringBuilder sb = new StringBuilder(orig.substring(0, index));
        do {
            sb.append(newStr);
            int start = index + str.length();
            index = orig.indexOf(str, start);
            sb.append(orig.substring(start, index >= 0 ? index : orig.length()));
        } while (index >= 0);
        return sb.toString();
    }
    

    /**
     * Replaces one substring to another in the string ignoring case
     * 
     * @param orig - original string
     * @param str - substring to replace
     * @param newStr - replacement for the substring
     * @return string with performed replacements
     */
    static public final String replaceAllIgnoreCase(final String orig, final String str, String newStr) {
        if (isEmpty(orig) || isEmpty(str)) {
            return isEmpty(orig) ? "" : orig;
        }
        if (newStr == null) {
            newStr = "";
        }
        int index = indexOfIgnoreCase(orig, str, 0);
        if (index < 0) {
            return orig;
        }
        StringBuilder sb = new StringBuilder(orig.substring(0, index));
        do {
            sb.append(newStr);
            int start = index + str.length();
            index = indexOfIgnoreCase(orig, str, start);
            sb.append(orig.substring(start, index >= 0 ? index : orig.length()));
        } while (index >= 0);
        return sb.toString();
    }
    

    /**
     * Finds index of the substring in string starting at the specified pos and ignoring case
     * 
     * @param str - original string
     * @param what - what we search for 
     * @param startAt - starting position
     * @return position of first encountered substring or -1
     */
    static public int indexOfIgnoreCase(final String str, final String what, final int startAt) {
        int str_len = str.length();
        int what_len = what.length();
        int last_pos = str_len - what_len;
        int start = startAt;

        // handle special cases
        if (start >= str_len) {
            return ((str_len == 0) && (start == 0) && (what_len == 0)) ? 0 : -1;
        } 
        if (start < 0) {
            start = 0;
        }
        if (what.length() == 0) {
            return start;
        }

        //search for case insensitive matching string
        char first = what.charAt(0);
        char a, b;
        first = Character.toLowerCase(first);
        
        outer:
        for (int i = start; i <= last_pos; i++) {
            a = str.charAt(i);
            a = Character.toLowerCase(a);
            if (a == first) {
                int begin_index = i + 1;
                int end_index = begin_index + what_len - 1;
                for (int j = begin_index, k = 1; j < end_index;) {
                    a = str.charAt(j++);
                    b = what.charAt(k++);
                    a = Character.toLowerCase(a);
                    b = Character.toLowerCase(b);
                    if (a != b) {
                        continue outer;
                    }
                }
                return (i);
            }
        }
        return -1;
    }
    

    /**
     * Splits the string as few times as it encounters separator specified.
     * <p>
     * Examples: <br>
     * "word" split by ' ' will result in array of 1 element: {"word"}
     * <br>
     * "word space " split by ' ' will result in array of 3 elements: {"word", "space", ""}
     * <br>
     * "word space space" split by ' ' will result in array of 3 elements: {"word", "space", "space"}
     * <br>
     * " word space " split by ' ' will result in array of 4 elements: {"", "word", "space", ""}
     * <br>
     * "" split by ' ' will result in array of 0 elements: {}
     * <br>
     * " " split by ' ' will result in array of 2 elements: {"", ""}
     * <br>
     * "  " split by ' ' will result in array of 3 elements: {"", "", ""}
     *
     * @param str - string to split
     * @param pattern - separator
     * @return array of pieces splitted by separator (0-sized array if the string is null or empty)
     */
    static public final String[] splitString(final String str, final char pattern) {
    	return splitString(str, pattern, false);
    }

	/**
     * Splits the string as few times as it encounters separator specified.
     * <p>
     * If the flag trimmed is set, each remaining piece is trimmed.
     * <p>
     * Examples: <br>
     * "word" split by ' ' will result in array of 1 element: {"word"}
     * <br>
     * "word space " split by ' ' will result in array of 3 elements: {"word", "space", ""}
     * <br>
     * "word space space" split by ' ' will result in array of 3 elements: {"word", "space", "space"}
     * <br>
     * " word space " split by ' ' will result in array of 4 elements: {"", "word", "space", ""}
     * <br>
     * "" split by ' ' will result in array of 0 elements: {}
     * <br>
     * " " split by ' ' will result in array of 2 elements: {"", ""}
     * <br>
     * "  " split by ' ' will result in array of 3 elements: {"", "", ""}
     *
     * @param str - string to split
     * @param pattern - separator
     * @param trimmed - if resulting pieces need to be trimmed
     * @return array of pieces splitted by separator (0-sized array if the string is null or empty)
     */
    static public String[] splitString(final String str, final char pattern, final boolean trimmed) {
        if (str == null || str.length() == 0) {
            return new String [] {};
        }
        return splitString(null, 0, str, 0, pattern, trimmed);
    }

    // counts the pieces, allocates the array and fills it in
    private static String[] splitString(final String[] array, final int count, final String str, final int start, final char pattern, final boolean trimmed) {
        String[] a;
        int n = count + 1;
        for (int p = str.indexOf(pattern, start); p >= 0; p = str.indexOf(pattern, p + 1)) {
            n++;
        }
        a = new String[n];
        int s = start;
        for (int k = count; k < n; k++) {
            int i = (k < n - 1) ? str.indexOf(pattern, s) : str.length();
            a[k] = str.substring(s, i);
            if (trimmed) {
                a[k] = a[k].trim();
            }
            s = i + 1;
        }
        return a;
    }



	private static int MINPWDLENGTH = 16;
	// key placeholder
	private static int[] ENCRYPTION = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
	


    /**
     * Encrypts the text passed
     * This is weak encryption: it does not produce the same result as any existing encryption method.
     * It is just weak and fast.
     * @param str - text to encrypt
     * @returns encrypted text
     */
    static public String encrypt(final String str) {
        if (str == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        int start = Math.min(ENCRYPTION.length, (int)(Math.random() * ENCRYPTION.length));
        int len = Math.max(MINPWDLENGTH, str.length());
        int offset = start;
        result.append('[');
        encryptChar(result, 0, (char)offset);
        encryptChar(result, offset++, (char)str.length());
        for ( int i = 0; i < len; i++ ) {
        	char c;
        	if (i < str.length()) {
        		c = str.charAt(i);
        	} else {
        		int r = (int)(Math.random() * 64.0 + 32.0);
        		c = (char)r;
        	}
        	encryptChar(result, offset++, c);
		}
        result.append(']');
        return result.toString();
    }

    /**
     * Decrypts the text previously encrypted by encrypt method
     * @param str - text to decrypt
     * @returns decrypted text
     */
    static public String decrypt(final String str) {
    	if (isEmpty(str)) {
    		return str;
    	}
        StringBuilder result = new StringBuilder();
        int offset = 1;
        offset = decryptChar(str, 0, offset);
        char len = decryptChar(str, offset++, 3);
        for (int i = 0; i < len; i++) {
            result.append(decryptChar(str, offset++, 5 + i * 2));
        }
        return result.toString();
    }
    
    private static void encryptChar(StringBuilder result, int offset, char c) {
    	char r = (char)(c ^ ENCRYPTION[offset % ENCRYPTION.length]);
    	int c1 = ((r & 0xF0) / 16) + (int)'A';
    	int c2 = (r & 0x0F) + (int)'A';
		result.append((char)c1).append((char)c2);
    }

	private static char decryptChar(final String str, int offset, int index) {
		int key = ENCRYPTION[offset % ENCRYPTION.length];
		int c1 = (str.charAt(index) - (int)'A') * 16; 
		int c2 = str.charAt(index + 1) - (int)'A';
		return (char)(key ^(c1 + c2));
	}

}
