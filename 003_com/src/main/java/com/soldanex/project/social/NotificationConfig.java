package com.soldanex.project.social;

import java.io.Serializable;

/**
 * Who is notified of a new comment, and whether its bookmarks are sent along.
 */
public class NotificationConfig implements Serializable {

	public boolean notify;
	public boolean sendBookmarks;
	public NotificationItem[] items = new NotificationItem[0];

	/**
	 * Adds the item at the end unless an equal item is already there.
	 * @return true if the item was added
	 */
	public boolean addItem(NotificationItem item) {
		for (int i = 0; i < items.length; i++) {
			if (items[i].equals(item)) {
				return false;
			}
		}
		NotificationItem[] newItems = new NotificationItem[items.length + 1];
		System.arraycopy(items, 0, newItems, 0, items.length);
		newItems[items.length] = item;
		items = newItems;
		return true;
	}
}
