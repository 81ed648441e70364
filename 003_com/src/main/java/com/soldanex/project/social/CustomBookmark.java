/*
 * Bookmark that adds an iconPath and a jsOpenCode string field.
 */
package com.soldanex.project.social;

public class CustomBookmark extends Bookmark {
	public String iconPath;
	public String jsOpenCode;
}
