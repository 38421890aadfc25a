/*
 * RSA encryption and decryption with OAEP padding (SHA-256, MGF1). Keys come as Base64 text in
 * Putils' format: X.509 public keys for encrypting and PKCS#8 private keys for decrypting. The
 * string methods Base64-decode the key and the data. encryptBytes and decryptBytes run the cipher
 * over the input in consecutive chunks of the cipher's block size and join the outputs using
 * sliceBytes and concatBytes.
 */
package com.lanlaren.app.secret;

import android.os.Build;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
* @description RSA加解密
*/
public class RsaUtils {

    /**
     * @description
     * 使用私钥进行解密
     */
    public static String decryptRsa(String encryptText,String key) throws Exception {
        // The ciphertext must be standard Base64 of the joined block outputs, as encryptRsa
        // produces.
        byte[] keyBytes = Base64Utils.decodeBase64(key);
        byte[] encryptedTextBytes = Base64Utils.decodeBase64(encryptText);
        encryptedTextBytes = decryptBytes(encryptedTextBytes, keyBytes);
        return new String(encryptedTextBytes, StandardCharsets.UTF_8);
    }

    public static byte[] decryptBytes(byte[] bytes, byte[] key) throws Exception {
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(key);
        KeyFactory keyFactory;
        // API 28 and later use the default RSA provider; older releases ask for the "BC" provider
        // by name.
        if (Build.VERSION.SDK_INT >= 28) {
            keyFactory = KeyFactory.getInstance("RSA");
        } else {
            keyFactory = KeyFactory.getInstance("RSA", "BC");
        }
        PrivateKey privateKey = keyFactory.generatePrivate(pkcs8KeySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        // Stays null if the input is empty, because the loop never runs, and the method then
        // returns null.
        byte[] totalBytes = null;
        // The input is processed in chunks of this size, each passed to its own doFinal. With a
        // size of 256, for example, 600 bytes split into chunks of 256, 256 and 88.
        int paddingSize = cipher.getBlockSize();
        for (int begin = 0; begin < bytes.length; begin += paddingSize) {
            int paddingLength = Math.min(bytes.length - begin, paddingSize);
            byte[] data = sliceBytes(bytes, begin, begin + paddingLength);
            byte[] tmpData = cipher.doFinal(data);
            // On the first pass totalBytes is null, so concatBytes returns a copy of the chunk
            // output.
            totalBytes = concatBytes(totalBytes, tmpData);
        }
        return totalBytes;
    }

    public static String encryptRsa(String plainText,String key) throws Exception {
        byte[] keyBytes = Base64Utils.decodeBase64(key);
        byte[] plainTextBytes = plainText.getBytes(Charset.forName("utf-8"));
        plainTextBytes = encryptBytes(plainTextBytes, keyBytes);
        // Returns standard Base64 with no character substitutions, which decryptRsa decodes
        // directly.
        return Base64Utils.encodeBase64(plainTextBytes);
    }

    /**
     * @description 通过公钥进行加密
     */
    public static byte[] encryptBytes(byte[] bytes, byte[] key) throws Exception {
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(key);
        KeyFactory keyFactory;
        if (Build.VERSION.SDK_INT >= 28) {
            keyFactory = KeyFactory.getInstance("RSA");
        } else {
            keyFactory = KeyFactory.getInstance("RSA", "BC");
        }
        PublicKey publicKey = keyFactory.generatePublic(x509KeySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        byte[] totalBytes = null;
        int paddingSize = cipher.getBlockSize();
        for (int begin = 0; begin < bytes.length; begin += paddingSize) {
            int paddingLength = Math.min(bytes.length - begin, paddingSize);
            byte[] data = sliceBytes(bytes, begin, begin + paddingLength);
            byte[] tmpData = cipher.doFinal(data);
            totalBytes = concatBytes(totalBytes, tmpData);
        }
        return totalBytes;
    }

    /**
     * @description 截取bytes中的一部分
     */
    public static byte[] sliceBytes(byte[] bytes, int start, int end) {
        // Bounds are clamped: a start below zero becomes zero, an end past the array becomes its
        // length, and an empty or inverted range gives an empty array.
        if (bytes == null) {
            return null;
        }
        if (start < 0) {
            start = 0;
        }
        if (end > bytes.length) {
            end = bytes.length;
        }
        int length = end - start;
        if (length <= 0) {
            return new byte[0];
        }
        byte[] result = new byte[length];
        System.arraycopy(bytes, start, result, 0, length);
        return result;
    }

    /**
     * @description 连接bytes字节数组
     */
    public static byte[] concatBytes(byte[] head, byte... tail) {
        // If one side is null the result is a copy of the other, and if both are null the result
        // is null. Otherwise a new array holds head followed by tail.
        if (head == null) {
            return cloneBytes(tail);
        }
        if (tail == null) {
            return cloneBytes(head);
        }
        byte[] result = new byte[head.length + tail.length];
        System.arraycopy(head, 0, result, 0, head.length);
        System.arraycopy(tail, 0, result, head.length, tail.length);
        return result;
    }

    /**
     * @description 复制bytes字节数组
     */
    public static byte[] cloneBytes(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        return bytes.clone();
    }
}
