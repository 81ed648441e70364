package com.norrivex.util.io;

import java.util.Base64;

/**
 * Base64 encoding.
 */
public class TBase64 {

	/**
	 * @return the Base64 encoding of the bytes, as ASCII bytes
	 */
	public static byte[] encode(byte[] data) {
		return Base64.getEncoder().encode(data);
	}
}
