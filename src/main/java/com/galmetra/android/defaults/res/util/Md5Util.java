/*
 * Computes an MD5 digest of a string and returns it as uppercase hexadecimal. Both encode methods
 * hash the string's bytes, and the hex helpers turn each digest byte into two lowercase digits
 * before the result is uppercased.
 */
package com.galmetra.android.defaults.res.util;

import java.net.URLEncoder;
import java.security.MessageDigest;

public class Md5Util {
	private static final String[] hexDigits = { "0", "1", "2", "3", "4", "5",
			"6", "7", "8", "9", "a", "b", "c", "d", "e", "f" };

	public static String byteArrayToHexString(byte b[]) {
		StringBuffer resultSb = new StringBuffer();
		for (int i = 0; i < b.length; i++)
			resultSb.append(byteToHexString(b[i]));

		return resultSb.toString();
	}

	private static String byteToHexString(byte b) {
		// Java bytes are signed, so negative values are shifted into 0..255; for example -1
		// becomes 255, giving d1=15 and d2=15, which yields "ff".
		int n = b;
		if (n < 0)
			n += 256;
		int d1 = n / 16;
		int d2 = n % 16;
		return hexDigits[d1] + hexDigits[d2];
	}

	public static String MD5Encode(String origin) {
		String resultString = null;
		try {
			// Bytes come from the platform default charset; if the digest step throws, the stack
			// trace is printed and the uppercased input is returned in place of a hash.
			resultString = new String(origin);
			MessageDigest md = MessageDigest.getInstance("MD5");
			resultString = byteArrayToHexString(md.digest(resultString
					.getBytes()));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return resultString.toUpperCase();
	}

	public static String MD5Encode(String origin, String charsetname) {
		String resultString = null;
		try {
			// With a charset, the string is URL-encoded first, so escaped text is hashed; for
			// example a space is hashed as '+'.
			if (charsetname != null)
				resultString = URLEncoder.encode(origin, charsetname);
			else {
				resultString = new String(origin);
			}
			MessageDigest md = MessageDigest.getInstance("MD5");
			resultString = byteArrayToHexString(md.digest(resultString
					.getBytes()));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return resultString.toUpperCase();
	}

}
