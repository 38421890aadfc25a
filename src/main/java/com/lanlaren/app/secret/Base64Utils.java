/*
 * Thin wrappers over the standard java.util.Base64 encoder and decoder, converting between Base64
 * text and bytes via UTF-8.
 */
package com.lanlaren.app.secret;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class Base64Utils {

 /**
 * @description 解码
 */
public static byte[] decodeBase64(String encryptedText) {
// Throws IllegalArgumentException on characters outside the standard alphabet.
return Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
}

/**
 * @description 编码
 */
public static String encodeBase64(byte[] key) {
byte[] publicKeyPkcs8Encoded = Base64.getEncoder().encode(key);
return new String(publicKeyPkcs8Encoded, StandardCharsets.UTF_8);
}
}
