/*
 * Thin wrapper that stores a non-null SbpQrEmailRequest and returns it unchanged from getBody.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mails a fast payment QR code.
 */
public final class SbpQrRequest implements ApiRequest {
    public static final int $stable = 8;

    private final SbpQrEmailRequest body;

    public SbpQrRequest(SbpQrEmailRequest body) {
        // A null body throws here, before the field is set.
        Intrinsics.checkNotNullParameter(body, "body");
        this.body = body;
    }

    public final SbpQrEmailRequest getBody() {
        return this.body;
    }
}
