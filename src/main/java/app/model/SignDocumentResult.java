/*
 * Records the result of signing one document: its id, an OrderStatus, a result code and an error
 * message, all required to be non-null. A second set of getters returns the same four values under
 * other names. Equality and hashing cover all four fields.
 */
package app.model;

import app.document.model.OrderStatus;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SignDocumentResult {
    private final String docId;
    private final OrderStatus docStatus;
    private final String errorMessage;
    private final String signResultCode;

    /**
     * Rejects null for every argument, so callers must pass a message string even when signing
     * succeeded.
     */
    public SignDocumentResult(String docId, OrderStatus docStatus, String signResultCode, String errorMessage) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docStatus, "docStatus");
        Intrinsics.checkNotNullParameter(signResultCode, "signResultCode");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.docId = docId;
        this.docStatus = docStatus;
        this.signResultCode = signResultCode;
        this.errorMessage = errorMessage;
    }

    @NotNull
    public final String getDocId() {
        return this.docId;
    }

    @NotNull
    public final OrderStatus getDocStatus() {
        return this.docStatus;
    }

    @NotNull
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    @NotNull
    public final String getSignResultCode() {
        return this.signResultCode;
    }

    /**
     * The names the operations screen reads: the id, the new status, the error message and the
     * sign result code (SUCCESS or ERROR) as the state.
     */
    public final String getId() {
        return this.docId;
    }

    public final OrderStatus getStatus() {
        return this.docStatus;
    }

    public final String getMessage() {
        return this.errorMessage;
    }

    /**
     * Returns the raw code text unchanged. Nothing here maps it to an enum or checks its value.
     */
    public final String getState() {
        return this.signResultCode;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof SignDocumentResult)) {
                return false;
            }

            SignDocumentResult that = (SignDocumentResult) other;
            if (!Intrinsics.areEqual(this.docId, that.docId)) {
                return false;
            }
            // OrderStatus is compared with its own equals through areEqual, so its equality rules
            // decide this step.
            if (!Intrinsics.areEqual(this.docStatus, that.docStatus)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signResultCode, that.signResultCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Folds the four hashes with multiplier 31 in field order. None of them can be null, so
        // there are no zero branches.
        return ((this.docId.hashCode() * 31 + this.docStatus.hashCode()) * 31 + this.signResultCode.hashCode()) * 31 + this.errorMessage.hashCode();
    }

    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints under the label SignDocumentResultModel, with the four fields in the order equals
        // checks them.
        builder.append("SignDocumentResultModel(docId=");
        builder.append(this.docId);
        builder.append(", docStatus=");
        builder.append(this.docStatus);
        builder.append(", signResultCode=");
        builder.append(this.signResultCode);
        builder.append(", errorMessage=");
        builder.append(this.errorMessage);
        builder.append(')');
        return builder.toString();
    }
}
