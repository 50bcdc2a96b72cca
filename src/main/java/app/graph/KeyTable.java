package app.graph;

import app.date.AesDecryptor;
import app.date.StringArrayDeserializer;

/**
 * Holds string tables that are decrypted and deserialized when the class loads.
 */
public final class KeyTable {
    public static final KeyTable INSTANCE = new KeyTable();

    private static final String[] entries = StringArrayDeserializer.deserialize(AesDecryptor.decryptBase64("", new byte[]{}));
    private static final String[] fallbackEntries = StringArrayDeserializer.deserialize(AesDecryptor.decryptBase64("", new byte[]{}));

    private KeyTable() {
    }

    public String[] getEntries() {
        return entries;
    }

    /**
     * The same table under the name Kotlin callers use.
     */
    public static String[] entries() {
        return entries;
    }
}
