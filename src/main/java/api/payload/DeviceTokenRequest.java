/*
 * Holds a token id together with the email and phone that the token is sent to.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for the token of a signing device, sent to the email and phone.
 */
public final class DeviceTokenRequest implements ApiRequest {
    public static final int $stable = 0;

    private final long tokenId;
    private final String email;
    private final String phone;

    /**
     * A null email or phone makes construction fail. tokenId is a primitive long and has no range
     * check.
     */
    public DeviceTokenRequest(long tokenId, String email, String phone) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.tokenId = tokenId;
        this.email = email;
        this.phone = phone;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final long getTokenId() {
        return this.tokenId;
    }
}
