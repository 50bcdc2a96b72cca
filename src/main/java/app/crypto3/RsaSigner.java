/*
 * Signs bytes with SHA256withRSA using the private key from KeyPairStorage and returns the
 * signature as Base64 text. Any exception during signing is wrapped in a RuntimeException that
 * keeps the original as its cause.
 */
package app.crypto3;

import android.util.Base64;

import java.security.Signature;

import app.keystore.KeyPairStorage;

import kotlin.jvm.internal.Intrinsics;

public final class RsaSigner {

    private final KeyPairStorage keyPairStorage;

    public RsaSigner(KeyPairStorage keyPairStorage) {
        Intrinsics.checkNotNullParameter(keyPairStorage, "keyPairStorage");
        this.keyPairStorage = keyPairStorage;
    }

    public final String sign(byte[] byteArray) {
        try {
            Signature rsaSignature = Signature.getInstance("SHA256withRSA");
            Intrinsics.checkNotNullExpressionValue(rsaSignature, "getInstance(\"SHA256withRSA\")");
            rsaSignature.initSign(this.keyPairStorage.getPrivateKey());
            rsaSignature.update(byteArray);
            byte[] signature = rsaSignature.sign();
            // URL_SAFE writes - and _ in place of + and /, and NO_WRAP leaves out line breaks;
            // padding stays because NO_PADDING is not set.
            String strEncodeToString = Base64.encodeToString(signature, Base64.NO_WRAP | Base64.URL_SAFE);
            Intrinsics.checkNotNullExpressionValue(strEncodeToString, "encodeToString(signature…L_SAFE or Base64.NO_WRAP)");
            return strEncodeToString;
        } catch (Exception e) {
            throw new RuntimeException("Не удалось подписать данные", e);
        }
    }
}
