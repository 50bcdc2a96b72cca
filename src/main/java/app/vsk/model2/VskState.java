package app.vsk.model2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The state of the VSK registration of the user as the device with the given token hash sees it:
 * this device (CURRENT), another device (OTHER), this device blocked (BLOCKED), or none (NONE).
 * recipientId is given for CURRENT only.
 */
public final class VskState {

    private Status status;

    private String recipientId;

    private String registrationDate;

    public final Status getStatus() {
        return this.status;
    }

    public final String getRecipientId() {
        return this.recipientId;
    }

    public final String getRegistrationDate() {
        return this.registrationDate;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VskState)) {
            return false;
        }
        VskState vskState = (VskState) obj;
        return this.status == vskState.status && Intrinsics.areEqual(this.recipientId, vskState.recipientId)
                && Intrinsics.areEqual(this.registrationDate, vskState.registrationDate);
    }

    public int hashCode() {
        Status status = this.status;
        int result = status == null ? 0 : status.hashCode();
        String str = this.recipientId;
        result = (result * 31) + (str == null ? 0 : str.hashCode());
        String str2 = this.registrationDate;
        return (result * 31) + (str2 == null ? 0 : str2.hashCode());
    }

    public String toString() {
        return "VskState(status=" + this.status + ", recipientId=" + this.recipientId + ", registrationDate=" + this.registrationDate + ')';
    }

    /** Where the VSK registration of the user stands. */
    public enum Status {
        CURRENT,
        OTHER,
        BLOCKED,
        NONE
    }
}
