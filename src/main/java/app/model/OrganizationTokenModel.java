/*
 * Holds an access token, a refresh token and an expiresIn count as one immutable value. Both token
 * strings must be non-null, and equality and hashing cover all three fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class OrganizationTokenModel {
    private final String accessToken;
    private final String refreshToken;
    /**
     * Stored exactly as given; this class neither converts it nor checks its range.
     */
    private final long expiresIn;

    public OrganizationTokenModel(String accessToken, String refreshToken, long expiresIn) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final long getExpiresIn() {
        return this.expiresIn;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrganizationTokenModel)) {
            return false;
        }
        OrganizationTokenModel that = (OrganizationTokenModel) other;
        if (!Intrinsics.areEqual(this.accessToken, that.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, that.refreshToken)) {
            return false;
        }
        return this.expiresIn == that.expiresIn;
    }

    @Override
    public int hashCode() {
        // For example, accessToken "a" (hash 97), refreshToken "b" (hash 98) and expiresIn 1
        // (Long.hashCode 1) give (97 * 31 + 98) * 31 + 1 = 3105 * 31 + 1 = 96256.
        return (this.accessToken.hashCode() * 31 + this.refreshToken.hashCode()) * 31 + Long.hashCode(this.expiresIn);
    }

    @Override
    public String toString() {
        return "OrganizationTokenModel(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ", expiresIn=" + this.expiresIn + ")";
    }
}
