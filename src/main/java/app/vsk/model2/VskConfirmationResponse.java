/*
 * Value holder for two nullable strings, confirmCase and vskConfirmRequestId. Equality, hashing
 * and the text form are all built from both fields.
 */
package app.vsk.model2;

import kotlin.jvm.internal.Intrinsics;

public final class VskConfirmationResponse {

    private String confirmCase;

    private String vskConfirmRequestId;

    public final String getConfirmCase() {
        return this.confirmCase;
    }

    public final String getVskConfirmRequestId() {
        return this.vskConfirmRequestId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VskConfirmationResponse)) {
            return false;
        }
        VskConfirmationResponse vskConfirmationResponse = (VskConfirmationResponse) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two instances whose fields are all
        // null compare equal.
        if (Intrinsics.areEqual(this.confirmCase, vskConfirmationResponse.confirmCase) && Intrinsics.areEqual(this.vskConfirmRequestId, vskConfirmationResponse.vskConfirmRequestId)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // A null field counts as 0, so with both fields null the hash is 0. Otherwise it is 31
        // times the first hash plus the second.
        return ((this.confirmCase == null ? 0 : this.confirmCase.hashCode()) * 31) + (this.vskConfirmRequestId == null ? 0 : this.vskConfirmRequestId.hashCode());
    }

    public String toString() {
        return "VskConfirmationResponse(confirmCase=" + this.confirmCase + ", vskConfirmRequestId=" + this.vskConfirmRequestId + ')';
    }
}
