package app.graph;

import app.date.AesDecryptor;
import app.date.StringArrayDeserializer;

import kotlin.collections.ArraysKt;

public final class Constants {

    /**
     * The storage key under which SigningCertificateSaver keeps the signing certificate.
     */
    public static final String SIGNING_KEY_CERTIFICATE = "SIGNING_KEY_CERTIFICATE";

    public static final String first;
    public static final String second;
    public static final String third;

    // Each value is the first entry of a decrypted and deserialized array, or null when the table
    // holds none (its data is stripped here)
    static {
        first = ArraysKt.firstOrNull(StringArrayDeserializer.deserialize(AesDecryptor.decryptBase64("", new byte[]{})));
        second = ArraysKt.firstOrNull(StringArrayDeserializer.deserialize(AesDecryptor.decryptBase64("", new byte[]{})));
        third = ArraysKt.firstOrNull(StringArrayDeserializer.deserialize(AesDecryptor.decryptBase64("", new byte[]{})));
    }

}
