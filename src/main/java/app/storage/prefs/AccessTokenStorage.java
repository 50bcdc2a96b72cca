/*
 * Keeps an access token in memory only, as the Base64 bytes of its UTF-8 text. setAccessToken
 * encodes, getAccessToken decodes back, and clear drops the bytes so the getter returns null
 * again.
 */
package app.storage.prefs;

import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * Хранилище токена доступа
 *
 */
public final class AccessTokenStorage {

    public String getAccessToken() {
        byte[] encodedToken = this.encodedToken;
        if (encodedToken != null) {
            // Decoding reverses the encoding in setAccessToken. For example, "ab" is stored as the
            // Base64 text YWI= and comes back as "ab".
            byte[] bytes = Base64.decode(encodedToken, Base64.DEFAULT);
            return new String(bytes, Charsets.UTF_8);
        } else {
            return null;
        }
    }

    public void setAccessToken(String accessToken) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        byte[] bytes = accessToken.getBytes(Charsets.UTF_8);
        encodedToken = Base64.encode(bytes, Base64.DEFAULT);
    }

    public void clear() {
        encodedToken = null;
    }

    /**
     * Null until setAccessToken runs and again after clear. It lives only as long as this object.
     */
    private byte[] encodedToken;

}
