package app.graph;

import app.date.AesDecryptor;
import app.date.StringArrayDeserializer;

public final class Constants {

    public static final String first;
    public static final String second;
    public static final String third;

    // Each value is the first entry of a decrypted and deserialized array
    static {
        first = StringArrayDeserializer.deserialize(AesDecryptor.decryptBase64("", new byte[]{}))[0];
        second = StringArrayDeserializer.deserialize(AesDecryptor.decryptBase64("", new byte[]{}))[0];
        third = StringArrayDeserializer.deserialize(AesDecryptor.decryptBase64("", new byte[]{}))[0];
    }

}
