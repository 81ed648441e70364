package com.norrivex.util.io.file;

/**
 * File name operations.
 */
public class TFile {

	/**
	 * @return the extension of the file name, after its last dot ("doc" for "a.b.doc"), or an
	 *         empty string when the name has none
	 */
	public static String getFileExtension(String fileName) {
		if (fileName == null) {
			return "";
		}
		int dot = fileName.lastIndexOf('.');
		int separator = Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\'));
		return dot <= separator ? "" : fileName.substring(dot + 1);
	}
}
