/*
 * Holds the email and phone for a login check as one immutable body; unlike the ApiRequest classes
 * here, it implements no interface.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Body of /api/employees/{id}/checkLoginAuthEmailAndPhone: the email and phone to check.
 */
public final class ConfirmEmailRequest {
    private final String email;
    private final String phone;

    public ConfirmEmailRequest(String email, String phone) {
        // Both values must be non-null; an empty string still passes.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.email = email;
        this.phone = phone;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPhone() {
        return this.phone;
    }
}
