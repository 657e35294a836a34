/*
 * Static MD5 hashing of a string, where md5 simply forwards to encode.
 */
package com.lz.smartlock.http.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5摘要，结果为小写十六进制（UTF-8编码）
 */
public class MD5Utils {

    private MD5Utils() {
    }

    public static String md5(String text) {
        return encode(text);
    }

    public static String encode(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // A null text throws NullPointerException here.
            byte[] bytes = digest.digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff turns a signed byte such as -1 into 255, printed as "ff". MD5
                // gives 16 bytes at two digits each, so the result is always 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Rethrown as an unchecked exception, so callers need no catch clause.
            throw new IllegalStateException(e);
        }
    }
}
