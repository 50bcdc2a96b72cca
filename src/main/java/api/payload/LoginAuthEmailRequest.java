package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Body of /api/employees/{id}/loginAuthSendEmail: where to send the login confirmation.
 */
public final class LoginAuthEmailRequest {
    private final String email;

    public LoginAuthEmailRequest(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    public final String getEmail() {
        return this.email;
    }
}
