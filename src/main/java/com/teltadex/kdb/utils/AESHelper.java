package com.teltadex.kdb.utils;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the JSON request bodies that ParamsInterceptor sends as application/encrypt-json, and
 * decrypts them again on the receiving side: AES/CBC/PKCS5Padding with the fixed key and IV below,
 * the cipher text carried as Base64 without line breaks.
 */
public class AESHelper {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * 16 bytes each, so AES-128. Both ends of the protocol must use the same values.
     */
    private static final String KEY = "kdbReqBodyKey#16";
    private static final String IV = "kdbReqBodyIv@016";

    private AESHelper() {
    }

    /**
     * Encrypts the UTF-8 bytes of the text. A null text is treated as empty, so an empty body still
     * yields a valid (one block) cipher text.
     */
    public static String encode(String text) {
        try {
            byte[] data = (text == null ? "" : text).getBytes(UTF_8);
            byte[] encrypted = cipher(Cipher.ENCRYPT_MODE).doFinal(data);
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("AES encode failed", e);
        }
    }

    /**
     * Reverses encode. Returns null when the text is null/empty or is not a valid cipher text.
     */
    public static String decode(String encoded) {
        if (encoded == null || encoded.trim().isEmpty()) {
            return null;
        }
        try {
            byte[] data = Base64.decode(encoded.trim(), Base64.NO_WRAP);
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(data), UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(KEY.getBytes(UTF_8), "AES"), new IvParameterSpec(IV.getBytes(UTF_8)));
        return cipher;
    }
}
