/*
 * Registers an in-memory JCA provider under the name "AndroidKeyStore" that offers a KeyStore and
 * an AES KeyGenerator, each backed by a nested SPI class. Both classes share one static
 * alias-to-key map. The generator files each new key under its spec's alias, and the store then
 * reads it back by that alias. install() must run before callers look the provider up by name, and
 * calling it again with the same class is a no-op.
 */
package com.lanlaren.app.testing;

import android.security.keystore.KeyGenParameterSpec;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the device's "AndroidKeyStore" JCA provider, which Robolectric lacks. Only what
 * androidx.security.crypto (MasterKeys) and Tink's AndroidKeystoreKmsClient ask of it: a key store
 * that holds secret keys by alias, and an AES key generator that takes a KeyGenParameterSpec and
 * files the key under its alias. The keys are plain AES keys, used by the JVM's own AES/GCM cipher;
 * they live in memory for the life of the JVM. Tests that open screens reading the
 * EncryptedSharedPreferences (BiometricUtils.openPrefs) call {@link #install()} first.
 */
public final class TestAndroidKeyStore extends Provider {

    /**
     * Callers ask for both the key store and the key generator by this provider name.
     */
    private static final String NAME = "AndroidKeyStore";
    /**
     * The only storage, shared by every Store and AesGenerator instance; ConcurrentHashMap rejects
     * null aliases and null keys.
     */
    private static final Map<String, SecretKey> keys = new ConcurrentHashMap<>();

    /**
     * JCA creates the SPI classes from these class names by reflection, so they stay public with
     * no-argument constructors.
     */
    private TestAndroidKeyStore() {
        super(NAME, "1.0", "in-memory stand-in for the Android key store");
        put("KeyStore." + NAME, Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
    }

    /** Adds the provider; one added from another sandbox's class loader is replaced. */
    public static synchronized void install() {
        // The comparison is by exact Class rather than by name, because a provider loaded by
        // another sandbox's class loader has the same name but a different Class.
        Provider present = Security.getProvider(NAME);
        if (present != null && present.getClass() == TestAndroidKeyStore.class) return;
        if (present != null) Security.removeProvider(NAME);
        Security.addProvider(new TestAndroidKeyStore());
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            // The password is ignored; an unknown alias gives null.
            return keys.get(alias);
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return keys.containsKey(alias);
        }

        @Override
        public void engineDeleteEntry(String alias) {
            keys.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            // Enumerates the map's live key set.
            return Collections.enumeration(keys.keySet());
        }

        @Override
        public int engineSize() {
            return keys.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            // Only keys are ever stored, so every alias is a key entry.
            return keys.containsKey(alias);
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Replaces any key already under the alias; anything that is not a SecretKey fails
            // with ClassCastException.
            keys.put(alias, (SecretKey) key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            // Only the Key form of entry is supported; encoded key bytes and certificates throw.
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            // No certificates are ever stored, so the certificate and date lookups below answer
            // null or false.
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return null;
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        /**
         * Nothing is persisted or read back, so load with a null stream succeeds; the JCA KeyStore
         * needs a load call before it is used.
         */
        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;
        /**
         * Used when init passes no SecureRandom.
         */
        private SecureRandom random = new SecureRandom();

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidAlgorithmParameterException {
            // engineInit with a KeyGenParameterSpec is the only accepted setup, and it must run
            // before generateKey, because the spec supplies both the size and the alias.
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("a KeyGenParameterSpec is needed");
            }
            spec = (KeyGenParameterSpec) params;
            if (random != null) this.random = random;
        }

        @Override
        protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("a KeyGenParameterSpec is needed");
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            throw new IllegalStateException("a KeyGenParameterSpec is needed");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            // Bits become bytes: a key size of 128 gives 16 bytes, and a size that is not positive
            // falls back to 256 bits, or 32 bytes.
            byte[] bytes = new byte[(spec.getKeySize() > 0 ? spec.getKeySize() : 256) / 8];
            random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // Files the key so Store.engineGetKey finds it by the same alias; generating again for
            // that alias replaces the old key.
            keys.put(spec.getKeystoreAlias(), key);
            return key;
        }
    }
}
