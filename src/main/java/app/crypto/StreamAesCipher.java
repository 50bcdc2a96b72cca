/*
 * Encrypts and decrypts byte arrays with AES in OFB8 mode without padding, under a random key that
 * exists only in this instance's memory. The key is built lazily on first use: a PBKDF2 key is
 * derived from a random password and a random salt, and both are then discarded. encrypt and
 * decrypt both go through crypt. crypt puts a fresh random 16-byte IV in front of each ciphertext
 * and strips it again on decryption. Because the key is never stored, only this same instance can
 * decrypt what it encrypted.
 */
package app.crypto;

import androidx.annotation.NonNull;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.random.Random;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Шифратор AES в режиме {@code OFB8} со случайным ключом, который создаётся
 * при первом обращении, и случайным IV для каждого шифрования.
 */
public final class StreamAesCipher {

    private static final class SecretKeySupplier extends Lambda<SecretKeySpec> implements Function0<SecretKeySpec> {

        private static final SecretKeySupplier INSTANCE = new SecretKeySupplier();

        SecretKeySupplier() {
            super(0);
        }

        /**
         * Builds a password of 32 to 64 characters, both ends inclusive, each picked by
         * SecureRandom from the 62 digits and Latin letters.
         */
        private static final char[] randomPassword() {
            IntRange sizeRange = new IntRange(32, 64);
            int size = RangesKt.random(sizeRange, Random.Default);
            char[] buf = new char[size];

            for (int i = 0; i < size; ++i) {
                buf[i] = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".charAt(new SecureRandom().nextInt(62));
            }

            return buf;
        }

        private static final byte[] randomSalt() {
            SecureRandom random = new SecureRandom();
            // The salt is 16 to 47 bytes long, since nextInt(32) returns 0 to 31.
            byte[] salt = new byte[random.nextInt(32) + 16];
            random.nextBytes(salt);
            return salt;
        }

        @NonNull
        @Override
        public SecretKeySpec invoke() {
            try {
                SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
                // Both the password and the salt are random and never kept, so the derived key
                // cannot be reproduced later.
                PBEKeySpec keySpec = new PBEKeySpec(randomPassword(), randomSalt(), 4000, 128);
                Key secret = factory.generateSecret(keySpec);
                SecretKeySpec keySpec2 = new SecretKeySpec(secret.getEncoded(), "AES");
                keySpec.clearPassword();
                return keySpec2;
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

    }

    /**
     * Ключ инициализируется и хранится только в памяти.
     */
    private final Lazy<SecretKeySpec> key = LazyKt.lazy(SecretKeySupplier.INSTANCE);

    private static final class OfbIvSupplier extends Lambda<byte[]> implements Function0<byte[]> {

        private static final OfbIvSupplier INSTANCE = new OfbIvSupplier();

        OfbIvSupplier() {
            super(0);
        }

        @NonNull
        @Override
        public byte[] invoke() {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            return iv;
        }

    }


    @NonNull
    private byte[] crypt(byte[] data, int cipherMode) {
        try {
            synchronized (this) {
                // OFB8 is a stream mode with no padding, so the ciphertext is exactly as long as
                // the plaintext.
                Cipher cipher = Cipher.getInstance("AES/OFB8/NoPadding");
                if (cipherMode == Cipher.ENCRYPT_MODE) {
                    byte[] ivBytes = getIv();
                    cipher.init(cipherMode, getKey(), new IvParameterSpec(ivBytes));
                    byte[] body = cipher.doFinal(data);
                    // The output is the IV followed by the ciphertext. For example, a 20-byte
                    // input gives 16 + 20 = 36 bytes.
                    byte[] out = new byte[ivBytes.length + body.length];
                    System.arraycopy(ivBytes, 0, out, 0, ivBytes.length);
                    System.arraycopy(body, 0, out, ivBytes.length, body.length);
                    return out;
                }
                // Anything shorter than the IV header is rejected; an input of exactly 16 bytes
                // decrypts to an empty array.
                if (data.length < 16) {
                    throw new IllegalBlockSizeException("Input too short");
                }
                // The leading 16 bytes are the IV written by encryption, and the rest is decrypted
                // with the in-memory key.
                cipher.init(cipherMode, getKey(), new IvParameterSpec(data, 0, 16));
                return cipher.doFinal(data, 16, data.length - 16);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @NonNull
    private byte[] getIv() {
        return OfbIvSupplier.INSTANCE.invoke();
    }

    @NonNull
    private SecretKeySpec getKey() {
        // Kotlin's default lazy is synchronized, so the key is created only once per instance,
        // even if the first calls are concurrent.
        return key.getValue();
    }

    @NonNull
    public final byte[] decrypt(@NonNull byte[] toDecrypt) {
        return crypt(toDecrypt, 2);
    }

    @NonNull
    public final byte[] encrypt(@NonNull byte[] toEncrypt) {
        return crypt(toEncrypt, 1);
    }

    // Пробрасывает проверяемые исключения шифрования без объявления в throws
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
