package com.velvevia.solution.framework.core.utils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ConvertUtils {

	/**
	 * Gives the MD5 of the text's UTF-8 bytes as 32 lowercase hex digits.
	 */
	public static String MD5Str(String str) throws NoSuchAlgorithmException {
		byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
		return String.format("%032x", new BigInteger(1, digest));
	}
}
