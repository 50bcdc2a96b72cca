/*
 * Decodes Base64 text with BouncyCastle. When decoding throws DecoderException, it falls back to
 * the input's own UTF-8 bytes, so such input passes through as raw text. decodeText applies the
 * same rule and reads the result as UTF-8.
 */
package app.crypto3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.bouncycastle.util.encoders.Base64;
import org.bouncycastle.util.encoders.DecoderException;

public final class Base64Codec {

    public static final Base64Codec instance = new Base64Codec();

    private Base64Codec() {
    }

    public final byte[] decodeBytes(String message) {
        byte[] bytesFrom;
        Intrinsics.checkNotNullParameter(message, "message");
        try {
            bytesFrom = Base64.decode(message);
            Intrinsics.checkNotNullExpressionValue(bytesFrom, "{\n            Base64.decode(message)\n        }");
        } catch (DecoderException e) {
            // For example, "aGk=" decodes to the bytes of "hi"; input that fails decoding comes
            // back as its own bytes, so decodeText returns it unchanged.
            bytesFrom = message.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytesFrom, "this as java.lang.String).getBytes(charset)");
        }
        return bytesFrom;
    }

    public final String decodeText(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        return new String(decodeBytes(message), Charsets.UTF_8);
    }
}
