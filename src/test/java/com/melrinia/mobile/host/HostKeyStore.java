/*
 * Gives host-side tests an "AndroidKeyStore" security provider whose two services, a key store and
 * an AES key generator, share one static map from alias to secret key. A key made by the generator
 * is stored under the alias in its KeyGenParameterSpec, so the key store can return it afterwards.
 * Call install before asking java.security for either service. Entries last for the whole process,
 * across tests, unless an alias is deleted.
 */
package com.melrinia.mobile.host;

import android.security.keystore.KeyGenParameterSpec;

import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * The device's key store as the host has it: Robolectric brings no "AndroidKeyStore" provider, so
 * this one keeps the app's secret keys in memory for the process, under their aliases, and makes
 * AES keys for the KeyGenParameterSpec a generator is given (the key store's own user
 * authentication, which the fingerprint sensor unlocks, is the sensor's answer on the host).
 */
public final class HostKeyStore extends Provider {
    /**
     * Shared by Store and AesGenerator. The LinkedHashMap keeps aliases in insertion order, and
     * the synchronized wrapper locks each single call.
     */
    static final Map<String, Key> KEYS = Collections.synchronizedMap(new LinkedHashMap<>());

    public HostKeyStore() {
        super("AndroidKeyStore", "1.0", "the host's device key store");
        // The framework creates these classes by reflection from their class names, so they must
        // stay public static with no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
    }

    /** Installs the provider once, as the device has it. */
    public static void install() {
        // The name check stops a second call from adding the provider twice. If another provider
        // already uses this name, that provider stays and this one is not added.
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(new HostKeyStore());
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            // The password is ignored, and an unknown alias gives null.
            return KEYS.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // No creation time is recorded, so any stored alias reports the time of the call.
            return KEYS.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // The password and chain are dropped, and a key already under this alias is replaced.
            KEYS.put(alias, key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("encoded keys are not taken");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException("certificates are not kept");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            // This iterates over a copy, so changes made to the map later do not affect the
            // enumeration.
            return Collections.enumeration(new java.util.ArrayList<>(KEYS.keySet()));
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            // Every entry is a key entry, because certificate entries are refused.
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(java.io.OutputStream stream, char[] password) {
        }

        /**
         * Load does nothing, so KeyStore.load(null) succeeds and keeps the keys already in the
         * map.
         */
        @Override
        public void engineLoad(java.io.InputStream stream, char[] password) {
        }
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;
        private SecureRandom random = new SecureRandom();

        @Override
        protected void engineInit(SecureRandom random) {
            // Only the spec form of init is accepted, because the alias and key size come from the
            // spec.
            throw new IllegalStateException("a KeyGenParameterSpec is needed");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Any spec other than KeyGenParameterSpec throws ClassCastException. This init must
            // run before generateKey.
            this.spec = (KeyGenParameterSpec) params;
            if (random != null) {
                this.random = random;
            }
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new IllegalStateException("a KeyGenParameterSpec is needed");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            // The size is in bits. A size of 0 or less falls back to 256, which gives 32 bytes,
            // and a size of 128 gives 16 bytes.
            byte[] bytes = new byte[(this.spec.getKeySize() > 0 ? this.spec.getKeySize() : 256) / 8];
            this.random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // Storing under the spec's alias is what makes the new key visible to Store. It
            // replaces any earlier key with the same alias.
            KEYS.put(this.spec.getKeystoreAlias(), key);
            return key;
        }
    }
}
