// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: MD5 digests as lower-case
// hex.
package com.netease.nim.uikit.common.util.string;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    private MD5() {
    }

    public static String getStringMD5(String value) {
        if (value == null || value.length() == 0) {
            return null;
        }
        MessageDigest digest = newDigest();
        return toHex(digest.digest(value.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * The digest of a file's content; null if it can't be read.
     */
    public static String getStreamMD5(String filePath) {
        if (filePath == null) {
            return null;
        }
        MessageDigest digest = newDigest();
        try (InputStream in = new FileInputStream(filePath)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
        } catch (IOException e) {
            return null;
        }
        return toHex(digest.digest());
    }

    private static MessageDigest newDigest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
