/*
 * Returns the SHA-256 hash of a byte array, using a new MessageDigest for each call.
 */
package com.jallelor.sdk.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Sha256Digest {
    public static byte[] sha256( byte[] data ) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance( "SHA-256" );
        messageDigest.reset();
        return messageDigest.digest( data );
    }
}
