/*
 * Stand-in for the native library behind com.cyredex.passwordlibrary.jni.PasswordLib: a plain working
 * replacement. encrypt XORs the text's bytes with a repeating key and writes them as upper-case hex;
 * decrypt reverses it. Input that is not such a token is returned unchanged. stub.server.Store does the same.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static const char KEY[] = "SmartLockKey";

static int hexval(char c) {
    if (c >= '0' && c <= '9') return c - '0';
    if (c >= 'A' && c <= 'F') return c - 'A' + 10;
    if (c >= 'a' && c <= 'f') return c - 'a' + 10;
    return -1;
}

JNIEXPORT jstring JNICALL Java_com_cyredex_passwordlibrary_jni_PasswordLib_encrypt(JNIEnv *env, jclass cls, jstring text) {
    static const char HEX[] = "0123456789ABCDEF";
    if (text == NULL) return NULL;
    const char *in = (*env)->GetStringUTFChars(env, text, NULL);
    size_t n = strlen(in), k = strlen(KEY);
    char *out = malloc(2 * n + 1);
    for (size_t i = 0; i < n; i++) {
        unsigned char b = (unsigned char) in[i] ^ (unsigned char) KEY[i % k];
        out[2 * i] = HEX[b >> 4];
        out[2 * i + 1] = HEX[b & 15];
    }
    out[2 * n] = 0;
    (*env)->ReleaseStringUTFChars(env, text, in);
    jstring result = (*env)->NewStringUTF(env, out);
    free(out);
    return result;
}

JNIEXPORT jstring JNICALL Java_com_cyredex_passwordlibrary_jni_PasswordLib_decrypt(JNIEnv *env, jclass cls, jstring token) {
    if (token == NULL) return NULL;
    const char *in = (*env)->GetStringUTFChars(env, token, NULL);
    size_t n = strlen(in), k = strlen(KEY);
    char *out = malloc(n / 2 + 1);
    int ok = n % 2 == 0;
    for (size_t i = 0; ok && i < n / 2; i++) {
        int hi = hexval(in[2 * i]), lo = hexval(in[2 * i + 1]);
        out[i] = (char) ((hi << 4 | lo) ^ (unsigned char) KEY[i % k]);
        ok = hi >= 0 && lo >= 0 && out[i] != 0;
    }
    out[n / 2] = 0;
    jstring result = (*env)->NewStringUTF(env, ok ? out : in);
    free(out);
    (*env)->ReleaseStringUTFChars(env, token, in);
    return result;
}
