package app.date;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stands in for the decoder of the hidden string tables (app.graph.KeyTable, app.graph.Constants),
 * whose data is stripped from this code: it decodes nothing. Whatever it is given, it yields an
 * empty string table in the form StringArrayDeserializer reads (a serialized String[]), so the
 * tables load and hold no entry.
 */
public final class AesDecryptor {

    private AesDecryptor() {
    }

    public static final byte[] decryptBase64(String text, byte[] key) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(key, "key");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new String[0]);
        } catch (IOException e) {
            throw new IllegalStateException("Empty table could not be written", e);
        }
        return bytes.toByteArray();
    }
}
