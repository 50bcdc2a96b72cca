/*
 * Immutable value model of a client entry holding its id, name, employee name, blocked flag,
 * term-of-office end date and days left. equals and hashCode use all six fields, so two models are
 * equal only when every field matches. As a ContentItem it reports the client id as its identity
 * and the hash of all fields as its content. A change to any field therefore normally changes the
 * content value, while the identity stays the same.
 */
package app.model.client2;

import app.keys.ContentItem;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClientModel implements ContentItem {
    private final boolean blocked;
    private final long clientId;
    @NotNull
    private final String clientName;
    @NotNull
    private final String employeeFio;

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ClientModel)) {
            return false;
        } else {
            ClientModel that = (ClientModel) other;
            // Fields are compared one by one and the first mismatch returns false. The nullable
            // end date goes through Intrinsics.areEqual, which treats two nulls as equal.
            if (this.clientId != that.clientId) {
                return false;
            } else if (!Intrinsics.areEqual(this.clientName, that.clientName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.employeeFio, that.employeeFio)) {
                return false;
            } else if (this.blocked != that.blocked) {
                return false;
            } else if (!Intrinsics.areEqual(this.termOfOfficeEndDate, that.termOfOfficeEndDate)) {
                return false;
            } else {
                return this.termOfOfficeLeftDays == that.termOfOfficeLeftDays;
            }
        }
    }

    public int hashCode() {
        // Combines the same six fields that equals compares, using a multiplier of 31, so equal
        // models always give equal hashes.
        int hashCode = Long.hashCode(this.clientId);
        hashCode = hashCode * 31 + this.clientName.hashCode();
        hashCode = hashCode * 31 + this.employeeFio.hashCode();
        int blockedHash = Boolean.hashCode(this.blocked);
        hashCode = hashCode * 31 + blockedHash;
        String endDate = this.termOfOfficeEndDate;
        hashCode = hashCode * 31;
        // A null end date adds 0 after the multiply, matching equals, which treats two null dates
        // as equal.
        int endDateHash = 0;
        if (endDate != null) {
            endDateHash = endDate.hashCode();
        }
        hashCode += endDateHash;
        int leftDaysHash = Integer.hashCode(this.termOfOfficeLeftDays);
        // int arithmetic wraps on overflow, which is normal for hash codes.
        return hashCode * 31 + leftDaysHash;
    }

    @NotNull
    public String toString() {
        long clientId = this.clientId;
        String clientName = this.clientName;
        String employeeFio = this.employeeFio;
        boolean blocked = this.blocked;
        String termOfOfficeEndDate = this.termOfOfficeEndDate;
        int termOfOfficeLeftDays = this.termOfOfficeLeftDays;
        return "ClientModel(clientId=" + clientId + ", clientName=" + clientName + ", employeeFio=" + employeeFio + ", blocked=" + blocked + ", termOfOfficeEndDate=" + termOfOfficeEndDate + ", termOfOfficeLeftDays=" + termOfOfficeLeftDays + ")";
    }

    /**
     * Nullness of the two names is declared by annotation only; this constructor does not check
     * it.
     */
    public ClientModel(long clientId, @NotNull String clientName, @NotNull String employeeFio, boolean blocked, @Nullable String termOfOfficeEndDate, int termOfOfficeLeftDays) {
        super();
        this.clientId = clientId;
        this.clientName = clientName;
        this.employeeFio = employeeFio;
        this.blocked = blocked;
        this.termOfOfficeEndDate = termOfOfficeEndDate;
        this.termOfOfficeLeftDays = termOfOfficeLeftDays;
    }

    public final long getClientId() {
        return this.clientId;
    }

    @NotNull
    /** The client's name, as the notices name it. */
    public final String getName() {
        // Returns the same value as getClientName.
        return getClientName();
    }

    public final String getClientName() {
        return this.clientName;
    }

    public final boolean getBlocked() {
        return this.blocked;
    }

    @Nullable
    public final String getTermOfOfficeEndDate() {
        return this.termOfOfficeEndDate;
    }

    public final int getTermOfOfficeLeftDays() {
        return this.termOfOfficeLeftDays;
    }

    @Nullable
    private final String termOfOfficeEndDate;
    private final int termOfOfficeLeftDays;

    @Override
    @NotNull
    public Integer content() {
        // The content is the hash of all fields, so two different states can share a content value
        // only on a hash collision.
        return this.hashCode();
    }

    @NotNull
    @Override
    public Long id() {
        // Identity is the client id alone, boxed to Long.
        return this.clientId;
    }
}
