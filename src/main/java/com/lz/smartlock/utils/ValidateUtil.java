/*
 * Checks mobile numbers and email addresses against fixed regular expressions; null input returns
 * false.
 */
package com.lz.smartlock.utils;

import java.util.regex.Pattern;

/**
 * 输入格式校验
 */
public class ValidateUtil {
    /**
     * 中国大陆手机号码：1开头，第二位3-9，共11位
     */
    private static final Pattern TEL_NUMBER = Pattern.compile("^1[3-9]\\d{9}$");

    private static final Pattern EMAIL_ADDRESS = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    private ValidateUtil() {
    }

    public static boolean isValidTelNumber(String number) {
        return number != null && TEL_NUMBER.matcher(number).matches();
    }

    public static boolean isValidEmailAddress(String address) {
        return address != null && EMAIL_ADDRESS.matcher(address).matches();
    }
}
