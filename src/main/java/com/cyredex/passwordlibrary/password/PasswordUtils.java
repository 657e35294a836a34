/*
 * Generates six-digit numeric strings and checks a pair of values by natively encrypting or
 * decrypting one side and comparing the result with the other for exact equality.
 */
package com.cyredex.passwordlibrary.password;

import com.cyredex.passwordlibrary.jni.PasswordLib;

import java.util.regex.Pattern;

public class PasswordUtils {

    public static String generateRandomNumber() {
        double random = Math.random();
        // Math.random is in [0,1), so this lies in [100000, 1000000) and the int cast gives
        // 100000..999999. For example, 0.5 gives 5.5 * 100000 = 550000.
        double six = (random * 9 + 1) * 100000;
        return String.valueOf((int) six);
    }

    public static boolean confirmTPPassword(String tp, String vp) {
        if (tp == null || vp == null) return false;
        String tpEncrypt = PasswordLib.encrypt(vp);
        // Pattern.quote makes the whole string a literal, so this succeeds only when tp equals the
        // encrypted vp exactly.
        return Pattern.matches(Pattern.quote(tpEncrypt), tp);
    }

    public static boolean confirmVPPassword(String vp, String tp) {
        if (vp == null || tp == null) return false;
        String vpDecrypt = PasswordLib.decrypt(tp);
        return Pattern.matches(Pattern.quote(vpDecrypt), vp);
    }
}
