/*
 * Keeps a refresh token in memory only, as the Base64 bytes of its UTF-8 text. setRefreshToken
 * encodes, getRefreshToken decodes back, and clear drops the bytes so the getter returns null.
 */
package app.storage.prefs;

import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * Хранилище токена обновления
 *
 */
public final class RefreshTokenStorage {

    public String getRefreshToken() {
        byte[] encodedToken = this.encodedToken;
        if (encodedToken != null) {
            // Reverses the encoding in setRefreshToken. A token "ab" is held as YWI= and comes
            // back as "ab".
            byte[] bytes = Base64.decode(encodedToken, Base64.DEFAULT);
            return new String(bytes, Charsets.UTF_8);
        } else {
            return null;
        }
    }

    public void setRefreshToken(String accessToken) {
        // A null argument throws, and the message names the parameter accessToken.
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        byte[] bytes = accessToken.getBytes(Charsets.UTF_8);
        encodedToken = Base64.encode(bytes, Base64.DEFAULT);
    }

    public void clear() {
        encodedToken = null;
    }

    /**
     * Null until setRefreshToken runs and again after clear.
     */
    private byte[] encodedToken;
}
