package app.request;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for a new access token with the refresh token (OAuth grant "refresh_token").
 */
public final class RefreshTokenRequest {
    @SerializedName("refresh_token")
    private final String refreshToken;
    @SerializedName("grant_type")
    private final String grantType;

    public RefreshTokenRequest(String refreshToken, String grantType) {
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        Intrinsics.checkNotNullParameter(grantType, "grantType");
        this.refreshToken = refreshToken;
        this.grantType = grantType;
    }

    /** Bit 1 of mask gives the grant type "refresh_token". */
    public /* synthetic */ RefreshTokenRequest(String refreshToken, String grantType, int mask, DefaultConstructorMarker marker) {
        this(refreshToken, (mask & 2) != 0 ? "refresh_token" : grantType);
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final String getGrantType() {
        return this.grantType;
    }
}
