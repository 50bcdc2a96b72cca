/*
 * Decrypts a hybrid-encrypted message with the private key from KeyPairStorage. The input is
 * Base64-decoded, or taken as raw UTF-8 bytes if that fails. It is then split into a two-byte
 * length prefix, an RSA-encrypted AES key and AES/CBC ciphertext. RSA recovers the key, AES
 * recovers the content, and the content is returned as UTF-8 text.
 */
package app.crypto3;

import java.security.PrivateKey;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.keystore.KeyPairStorage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class RsaAesDecryptor {

    private final KeyPairStorage keyPairStorage;

    public RsaAesDecryptor(KeyPairStorage keyPairStorage) {
        Intrinsics.checkNotNullParameter(keyPairStorage, "keyPairStorage");
        this.keyPairStorage = keyPairStorage;
    }

    public final String decrypt(String encryptContent) {
        try {
            Intrinsics.checkNotNullParameter(encryptContent, "encryptContent");
            PrivateKey privateKey = this.keyPairStorage.getPrivateKey();
            byte[] encBytes = Base64Codec.instance.decodeBytes(encryptContent);
            // First two bytes hold the little-endian length of the RSA-encrypted AES key
            int versionLength = (encBytes[0] & 0xff) + ((encBytes[1] << 8) & 65280) + 2;
            // Example: prefix bytes 0x00 0x01 give 0 + 256 + 2 = 258, so the RSA block is bytes 2
            // to 257 and the ciphertext starts at byte 258; input shorter than two bytes throws
            // ArrayIndexOutOfBoundsException.
            byte[] encryptSecret = Arrays.copyOfRange(encBytes, 2, versionLength);
            byte[] encryptContentBytes = Arrays.copyOfRange(encBytes, versionLength, encBytes.length);
            Cipher rsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsaCipher.init(Cipher.DECRYPT_MODE, privateKey);
            // The decrypted RSA block is used whole as the AES key, so its length sets the AES key
            // size.
            byte[] secretKey = rsaCipher.doFinal(encryptSecret);
            SecretKeySpec secretKeySpec = new SecretKeySpec(secretKey, 0, secretKey.length, "AES");
            Cipher aesCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The IV is a constant in the code, not read from the message.
            aesCipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(new byte[]{0, 15, 55, 44, -56, -1, 12, -57, 100, 15, 44, 14, 89, -128, 56, 1}));
            byte[] decryptedContent = aesCipher.doFinal(encryptContentBytes);
            Intrinsics.checkNotNullExpressionValue(decryptedContent, "aesCipher.doFinal(secretContent)");
            return new String(decryptedContent, Charsets.UTF_8);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves the method as the original exception without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
