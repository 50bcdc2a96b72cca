/*
 * Encodes byte arrays as standard Base64 strings with BouncyCastle. encode is an alias of
 * encodeBase64, and instance and INSTANCE point to the same object.
 */
package app.crypto3;

import kotlin.jvm.internal.Intrinsics;

import org.bouncycastle.util.encoders.Base64;

public final class Base64Encoder {

    public static final Base64Encoder instance = new Base64Encoder();
    public static final Base64Encoder INSTANCE = instance;

    private Base64Encoder() {
    }

    public final String encodeBase64(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        String strD = Base64.toBase64String(data);
        Intrinsics.checkNotNullExpressionValue(strD, "toBase64String(data)");
        return strD;
    }

    public final String encode(byte[] data) {
        return encodeBase64(data);
    }
}
