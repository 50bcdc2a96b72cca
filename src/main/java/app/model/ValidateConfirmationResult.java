/*
 * Immutable outcome of a confirmation check. isValid and getErrorMessage are second names for
 * success and message, so either pair of getters reads the same data. Only id is required. The
 * constructor sets no link between success, message and error, so any combination, including
 * success with an error, can be built.
 */
package app.model;

import app.errors.AppException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Whether a document can still be confirmed: the document's id, success, the bank's message when
 * it cannot, and the error that stopped the check, if one did.
 */
public final class ValidateConfirmationResult {
    private final String id;
    private final boolean success;
    private final String message;
    private final AppException error;

    public ValidateConfirmationResult(String id, boolean success, String message, AppException error) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.success = success;
        this.message = message;
        this.error = error;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    public final boolean isValid() {
        return this.success;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getErrorMessage() {
        return this.message;
    }

    public final AppException getError() {
        return this.error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValidateConfirmationResult)) {
            return false;
        }
        ValidateConfirmationResult that = (ValidateConfirmationResult) other;
        return Intrinsics.areEqual(this.id, that.id) && this.success == that.success && Intrinsics.areEqual(this.message, that.message) && Intrinsics.areEqual(this.error, that.error);
    }

    @Override
    public int hashCode() {
        // Hashes all four fields in declaration order with multiplier 31. Message and error add 0
        // when null; otherwise error adds its own AppException hashCode.
        int result = this.id.hashCode() * 31 + Boolean.hashCode(this.success);
        result = result * 31 + (this.message == null ? 0 : this.message.hashCode());
        return result * 31 + (this.error == null ? 0 : this.error.hashCode());
    }

    @Override
    public String toString() {
        return "ValidateConfirmationResult(id=" + this.id + ", success=" + this.success + ", message=" + this.message + ", error=" + this.error + ")";
    }
}
