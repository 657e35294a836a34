/*
 * Exposes native string encrypt and decrypt routines, loading the native library once when the
 * class is initialized.
 */
package com.cyredex.passwordlibrary.jni;

public class PasswordLib {

    static {
        System.loadLibrary("PasswordLib");
    }

    public static native String decrypt(String cipherText);

    public static native String encrypt(String plainText);
}
