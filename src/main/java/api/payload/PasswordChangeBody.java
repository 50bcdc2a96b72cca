/*
 * Holds an old and a new password, both required non-null, as final fields with no getters or
 * equality. ChangeCloudKeyPasswordRequest builds one from its own arguments.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordChangeBody {
    private final String newPassword;
    private final String oldPassword;

    public PasswordChangeBody(String oldPassword, String newPassword) {
        Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
