package com.soldanex.live;

import java.util.HashMap;
import java.util.Map;

/**
 * Values of the current thread for the cloud platform, such as BypassLLOrgIdRestriction, which
 * lets a directory search see the users of all organizations.
 */
public class LiveThreadLocal {

	private static final ThreadLocal<Map<String, Object>> values = new ThreadLocal<Map<String, Object>>() {
		protected Map<String, Object> initialValue() {
			return new HashMap<String, Object>();
		}
	};

	public static void setValue(String key, Object value) {
		values.get().put(key, value);
	}

	public static Object getValue(String key) {
		return values.get().get(key);
	}
}
