/*
 * Checks that RequestMapUtils.setParam adds the common fields and a sign matching a digest rebuilt
 * here from the stored version, token and account. The expected string lists every sent field
 * except sign in ascending key order, as key=value pairs joined by &. The secret suffix follows
 * the last value directly, and the whole string is hashed by md5Upper.
 */
package com.lz.smartlock.http.utils;

import com.lz.smartlock.AppTestCase;

import org.junit.Test;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;

public class RequestMapUtilsTest extends AppTestCase {

    /**
     * Returns the uppercase hex MD5 of the UTF-8 bytes. BigInteger with signum 1 reads the digest
     * as unsigned, and %032X pads it back to 32 digits, so a digest whose first byte is zero keeps
     * its leading zeros.
     */
    private static String md5Upper(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%032X", new BigInteger(1, d));
    }

    @Test
    public void signCoversTheSentFieldsAsTheServerChecksThem() throws Exception {
        SPUtils.putString("version_code", "1.0.0");
        SPUtils.putString("memberencode", "TOKEN123");
        SPUtils.putString("user_account", "13800000000");

        // "login"-marked: the marker is dropped and no token is added, even with one stored
        Map<String, String> in = new HashMap<>();
        in.put("username", "13800000000");
        in.put("type", "1");
        in.put("login", "login");
        Map<String, String> out = RequestMapUtils.setParam(in);
        // The timestamp is read back from the result, so the expected digest uses the same value
        // that was signed.
        String t = out.get("timestamp");
        assertEquals(new TreeSet<>(Arrays.asList("appkey", "apptype", "appversion", "sign", "timestamp", "type", "username")),
                new TreeSet<>(out.keySet()));
        assertEquals(md5Upper("appkey=YOUR_APP_KEY&apptype=android&appversion=1.0.0&timestamp=" + t
                + "&type=1&username=13800000000YOUR_SECRET_CODE"), out.get("sign"));

        // with the token: an empty value is signed empty
        in = new HashMap<>();
        in.put("uid", "");
        in.put("name", "家门");
        out = RequestMapUtils.setParam(in);
        t = out.get("timestamp");
        assertEquals("", out.get("uid"));
        assertEquals(md5Upper("appkey=YOUR_APP_KEY&apptype=android&appversion=1.0.0&memberencode=TOKEN123&name=家门&timestamp=" + t
                + "&uid=&username=13800000000YOUR_SECRET_CODE"), out.get("sign"));
    }
}
