/*
 * Immutable value holder that pairs a phone number with an email, with value-based equality,
 * hashing and a readable string form.
 */
package app.lanlenix.model;

import kotlin.jvm.internal.Intrinsics;

public final class LanleNixScreenModel {

    private final String phoneNumber;
    private final String email;

    /**
     * Both values are required, and a null argument throws here, so hashCode can later call
     * methods on them without null checks.
     */
    public LanleNixScreenModel(String phoneNumber, String email) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(email, "email");
        this.phoneNumber = phoneNumber;
        this.email = email;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanleNixScreenModel)) {
            return false;
        }
        LanleNixScreenModel lanleNixScreenModel = (LanleNixScreenModel) other;
        if (!Intrinsics.areEqual(this.phoneNumber, lanleNixScreenModel.phoneNumber)) {
            return false;
        }
        return Intrinsics.areEqual(this.email, lanleNixScreenModel.email);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines the two hashes as phone times 31 plus email, which agrees with equals; for
        // example, hashes 2 and 5 give 2*31+5 = 67.
        return (this.phoneNumber.hashCode() * 31) + this.email.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "LanleNixScreenModel(phoneNumber=" + this.phoneNumber + ", email=" + this.email + ')';
    }
}
