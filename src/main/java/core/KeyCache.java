package core;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The interceptor's view of common.KeyCache: the same key pair (keys is inherited), plus the
 * private key for opening responses and the digest that signs requests.
 */
public class KeyCache extends common.KeyCache {

    /**
     * The base64 PKCS#8 private key, or null before a key pair exists.
     */
    public static String getKey() {
        return keys == null ? null : keys.get("privateKey");
    }

    /**
     * Lower-case hex SHA-256 of the UTF-8 text.
     */
    public static String digest(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
