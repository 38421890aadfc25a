package com.ixrerex.core.models;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * What a session is authorized with. Its SessionKey encrypts the pictures the SDK keeps on disk.
 */
public class AuthorizationModel {

    /**
     * An AES key and IV; each cipher it gives is new, for one stream.
     */
    public static class SessionKey {
        private final byte[] key;
        private final byte[] iv;

        public SessionKey(byte[] key, byte[] iv) {
            this.key = key;
            this.iv = iv;
        }

        public Cipher getEncryptCipher() throws GeneralSecurityException {
            return cipher(Cipher.ENCRYPT_MODE);
        }

        public Cipher getDecryptCipher() throws GeneralSecurityException {
            return cipher(Cipher.DECRYPT_MODE);
        }

        private Cipher cipher(int mode) throws GeneralSecurityException {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher;
        }
    }
}
