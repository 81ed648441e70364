package com.norrivex.util;

import java.util.ArrayList;

/**
 * Keeps emptied string buffers for reuse. Every buffer taken with get() goes back with
 * recycle() once its content has been read.
 */
public class TStringBufferPool {

	/** Buffers above this capacity are not kept, so one huge string does not stay in memory. */
	private static final int MAX_KEPT_LENGTH = 8192;

	private static final int MAX_POOL_SIZE = 16;

	private static final ArrayList<TStringBuffer> pool = new ArrayList<TStringBuffer>();

	private TStringBufferPool() {
	}

	/**
	 * Returns an empty buffer, a pooled one when there is one.
	 */
	public static TStringBuffer get() {
		synchronized (pool) {
			if (!pool.isEmpty()) {
				return pool.remove(pool.size() - 1);
			}
		}
		return new TStringBuffer(256);
	}

	/**
	 * Empties the buffer and keeps it for a later get(). A null buffer is ignored.
	 */
	public static void recycle(TStringBuffer sb) {
		if (sb == null || sb.length() > MAX_KEPT_LENGTH) {
			return;
		}
		sb.setLength(0);
		synchronized (pool) {
			if (pool.size() < MAX_POOL_SIZE) {
				pool.add(sb);
			}
		}
	}
}
