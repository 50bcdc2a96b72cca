package model;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the user typed on the key confirmation form: the code (the key's name field), the password
 * and the password repeated. The presenter checks the password rules, that both passwords match
 * and that the code is not empty.
 */
public final class ConfirmInput {
    private final String code;
    private final String password;
    private final String confirmPassword;

    public ConfirmInput(String code, String password, String confirmPassword) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
        this.code = code;
        this.password = password;
        this.confirmPassword = confirmPassword;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getConfirmPassword() {
        return this.confirmPassword;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmInput)) {
            return false;
        }
        ConfirmInput input = (ConfirmInput) other;
        return Intrinsics.areEqual(this.code, input.code) && Intrinsics.areEqual(this.password, input.password)
                && Intrinsics.areEqual(this.confirmPassword, input.confirmPassword);
    }

    @Override
    public int hashCode() {
        return (this.code.hashCode() * 31 + this.password.hashCode()) * 31 + this.confirmPassword.hashCode();
    }

    @Override
    public String toString() {
        // The passwords are left out so that they never reach a log.
        return "ConfirmInput(code=" + this.code + ")";
    }
}
