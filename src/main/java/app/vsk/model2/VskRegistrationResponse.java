/*
 * Immutable wrapper around one non-null recipientId string. Equality, hashing and toString all
 * depend on that single value.
 */
package app.vsk.model2;

import kotlin.jvm.internal.Intrinsics;

public final class VskRegistrationResponse {

    private final String recipientId;

    public VskRegistrationResponse(String recipientId) {
        // Rejecting null here lets hashCode call recipientId.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(recipientId, "recipientId");
        this.recipientId = recipientId;
    }

    public final String getRecipientId() {
        return this.recipientId;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof VskRegistrationResponse) && Intrinsics.areEqual(this.recipientId, ((VskRegistrationResponse) obj).recipientId);
        }
        return true;
    }

    public int hashCode() {
        return this.recipientId.hashCode();
    }

    public String toString() {
        return "VskRegistrationResponse(recipientId=" + this.recipientId + ')';
    }
}
