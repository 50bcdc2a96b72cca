/*
 * Holds an outcome as a required code, a required reason and a success flag. Equality and hashing
 * cover all three fields, while toString yields only the reason, so string concatenation with this
 * object inserts just that text.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseStatus {
    private final String code;
    private final String reason;
    private final boolean success;

    public ResponseStatus(String code, String reason, boolean success) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.code = code;
        this.reason = reason;
        this.success = success;
    }

    /**
     * Returns the same field as isSuccess.
     */
    public final boolean getSuccess() {
        return this.success;
    }

    /**
     * Kotlin's is-prefixed name for the same flag.
     */
    public final boolean isSuccess() {
        return this.success;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getReason() {
        return this.reason;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResponseStatus)) {
            return false;
        }
        ResponseStatus that = (ResponseStatus) other;
        if (!Intrinsics.areEqual(this.code, that.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reason, that.reason)) {
            return false;
        }
        return this.success == that.success;
    }

    @Override
    public int hashCode() {
        // After the two strings are folded, Boolean.hashCode adds 1231 when success is true and
        // 1237 when it is false.
        return (this.code.hashCode() * 31 + this.reason.hashCode()) * 31 + Boolean.hashCode(this.success);
    }

    // Only the reason text is shown.
    @Override
    public String toString() {
        return this.reason;
    }
}
