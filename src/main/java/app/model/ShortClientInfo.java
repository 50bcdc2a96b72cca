/*
 * Carries a short summary of a client. It holds a client id and name, an employeeFio string, a
 * blocked flag, an optional term-of-office end date kept as text, and a count of days left.
 * clientName and employeeFio must be non-null, while the end date may be null. Equality and
 * hashing cover all six fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShortClientInfo {
    
    private final long clientId;
    private final String clientName;
    private final String employeeFio;
    private final boolean blocked;
    private final String termOfOfficeEndDate;
    /**
     * A plain int, so it has no null state. Nothing here ties it to termOfOfficeEndDate or keeps
     * it non-negative.
     */
    private final int termOfOfficeLeftDays;

    public ShortClientInfo(
            long clientId,
            String clientName,
            String employeeFio,
            boolean blocked,
            String termOfOfficeEndDate,
            int termOfOfficeLeftDays
    ) {
        Intrinsics.checkNotNullParameter(clientName, "clientName");
        Intrinsics.checkNotNullParameter(employeeFio, "employeeFio");
        this.clientId = clientId;
        this.clientName = clientName;
        this.employeeFio = employeeFio;
        this.blocked = blocked;
        this.termOfOfficeEndDate = termOfOfficeEndDate;
        this.termOfOfficeLeftDays = termOfOfficeLeftDays;
    }

    public final boolean isBlocked() {
        return this.blocked;
    }

    public final long getClientId() {
        return this.clientId;
    }

    @NotNull
    public final String getClientName() {
        return this.clientName;
    }

    @NotNull
    public final String getEmployeeFio() {
        return this.employeeFio;
    }

    @Nullable
    public final String getTermOfOfficeEndDate() {
        // Returns null when no end date was given. The text comes back as stored and is not parsed
        // into a date.
        return this.termOfOfficeEndDate;
    }

    public final int getTermOfOfficeLeftDays() {
        return this.termOfOfficeLeftDays;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof ShortClientInfo)) {
                return false;
            }
            ShortClientInfo that = (ShortClientInfo) other;
            // clientId is a primitive long, compared by value.
            if (this.clientId != that.clientId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.clientName, that.clientName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.employeeFio, that.employeeFio)) {
                return false;
            }
            if (this.blocked != that.blocked) {
                return false;
            }
            if (!Intrinsics.areEqual(this.termOfOfficeEndDate, that.termOfOfficeEndDate)) {
                return false;
            }
            // Compared last and by number, so two clients that differ only in days left are
            // unequal.
            if (this.termOfOfficeLeftDays != that.termOfOfficeLeftDays) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        // Long.hashCode folds the two 32-bit halves with XOR, so a clientId of 42 hashes to 42.
        // The first four fields then fold with multiplier 31.
        int result = ((((Long.hashCode(this.clientId) * 31 + this.clientName.hashCode()) * 31 + this.employeeFio.hashCode()) * 31 + Boolean.hashCode(this.blocked)) * 31);
        String endDate = this.termOfOfficeEndDate;
        int endDateHash;
        // A null end date counts as 0 in the fold.
        if (endDate == null) {
            endDateHash = 0;
        } else {
            endDateHash = endDate.hashCode();
        }

        // Integer.hashCode returns the value itself, so 10 days left adds 10 to the final total.
        return (result + endDateHash) * 31 + Integer.hashCode(this.termOfOfficeLeftDays);
    }

    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ShortClientInfoModel(clientId=");
        builder.append(this.clientId);
        builder.append(", clientName=");
        builder.append(this.clientName);
        builder.append(", employeeFio=");
        builder.append(this.employeeFio);
        builder.append(", blocked=");
        builder.append(this.blocked);
        builder.append(", termOfOfficeEndDate=");
        builder.append(this.termOfOfficeEndDate);
        builder.append(", termOfOfficeLeftDays=");
        builder.append(this.termOfOfficeLeftDays);
        builder.append(')');
        return builder.toString();
    }
}
