/*
 * Pins Md5Util: MD5Encode gives upper-case hex MD5, and the charset form hashes the URL-encoded
 * text (a b as a+b), or the raw text when the charset is null.
 */
package com.galmetra.android.defaults.res.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Md5UtilTest {

    @Test
    public void digestIsUpperCaseHex() {
        assertEquals("900150983CD24FB0D6963F7D28E17F72", Md5Util.MD5Encode("abc"));
    }

    @Test
    public void charsetFormHashesTheUrlEncodedText() {
        assertEquals(Md5Util.MD5Encode("a+b"), Md5Util.MD5Encode("a b", "UTF-8"));
        assertEquals(Md5Util.MD5Encode("a b"), Md5Util.MD5Encode("a b", null));
    }
}
