package app.keystore;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;

import kotlin.jvm.internal.Intrinsics;

/**
 * The device's RSA key pair for the confirmation service, kept in the Android key store under alias.
 * The pair is created on first use; the private key never leaves the key store. It signs (SHA-256,
 * PKCS#1) and decrypts (PKCS#1) what the bank sends to this device.
 */
public final class KeyPairStorage {
    /**
     * The alias of the key pair the bank's notification messenger knows this device by (its public
     * key is registered with the messenger; replies and fetches are signed with the private one).
     */
    public static final String MESSENGER_KEY_ALIAS = "MESSENGER_KEY_PAIR";

    private static final String KEY_STORE = "AndroidKeyStore";
    private static final int KEY_SIZE = 2048;

    private final String alias;

    public KeyPairStorage(String alias) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        this.alias = alias;
    }

    public final PrivateKey getPrivateKey() throws Exception {
        return (PrivateKey) loadKeyStore().getKey(this.alias, null);
    }

    public final PublicKey getPublicKey() throws Exception {
        Certificate certificate = loadKeyStore().getCertificate(this.alias);
        return certificate != null ? certificate.getPublicKey() : null;
    }

    private KeyStore loadKeyStore() throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
        keyStore.load(null);
        if (!keyStore.containsAlias(this.alias)) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEY_STORE);
            generator.initialize(new KeyGenParameterSpec.Builder(this.alias,
                    KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_DECRYPT)
                    .setKeySize(KEY_SIZE)
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .build());
            generator.generateKeyPair();
        }
        return keyStore;
    }
}
