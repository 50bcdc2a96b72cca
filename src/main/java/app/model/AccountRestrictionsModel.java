/*
 * Holds account restriction data as immutable values: a list of Restriction entries and a map of
 * string texts. Each Restriction carries a SuspensionType, resolution number and dates kept as
 * plain strings, sender name, position and phone, two optional BigDecimal amounts, and authority,
 * reason and circumstances text. Both constructors null-check every non-nullable argument with
 * Kotlin's Intrinsics before assigning any field, so a built instance holds null only in the two
 * amounts. Both classes give value equality and hash codes over all their fields, and toString
 * prints every field, so models built from the same data compare equal and can serve as hash keys.
 */
package app.model;

import app.document.model.SuspensionType;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The outer model only pairs the restriction list with the texts map; nothing here looks texts up
 * by restriction or links the two.
 */
public final class AccountRestrictionsModel {
    /**
     * The caller's list reference is stored as is, so its order and any later change made through
     * it are what equals, hashCode and toString see.
     */
    private final List<Restriction> restrictions;
    private final Map<String, String> texts;

    /**
     * Either argument being null throws before any field is set; an empty list or an empty map is
     * accepted.
     */
    public AccountRestrictionsModel(@NotNull List<Restriction> restrictions, @NotNull Map<String, String> texts) {
        Intrinsics.checkNotNullParameter(restrictions, "restrictions");
        Intrinsics.checkNotNullParameter(texts, "texts");
        this.restrictions = restrictions;
        this.texts = texts;
    }

    @NotNull
    public final List<Restriction> getRestrictions() {
        return this.restrictions;
    }

    @NotNull
    public final Map<String, String> getTexts() {
        return this.texts;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountRestrictionsModel)) return false;

        AccountRestrictionsModel otherJava = (AccountRestrictionsModel) other;
        // List equality is order-sensitive and compares element by element with
        // Restriction.equals, so the same restrictions in a different order make two models
        // unequal.
        if (!Intrinsics.areEqual(this.restrictions, otherJava.restrictions)) return false;
        if (!Intrinsics.areEqual(this.texts, otherJava.texts)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.restrictions.hashCode();
        // Computes 31 * hash(list) + hash(map), using the same two fields as equals so equal
        // models always hash alike; int overflow simply wraps.
        result = result * 31 + this.texts.hashCode();
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "AccountRestrictionsModel(restrictions=" + this.restrictions + ", texts=" + this.texts + ')';
    }

    /**
     * One restriction entry; every field takes part in equals, hashCode and toString, and each has
     * a getter.
     */
    public static final class Restriction {
        private final SuspensionType type;
        private final String resolutionNumber;
        /**
         * The three dates are plain strings; nothing here parses them, so any format, including an
         * empty string, is stored unchanged.
         */
        private final String resolutionDate;
        private final String resolutionBeginDate;
        private final String resolutionEndDate;
        private final String senderName;
        private final String senderPosition;
        private final String senderPhone;
        /**
         * rurAmount and amount are the only nullable fields: the constructor does not check them,
         * equals treats two nulls as equal, and hashCode maps null to 0.
         */
        private final BigDecimal rurAmount;
        private final BigDecimal amount;
        private final String authority;
        private final String reason;
        private final String circumstances;

        /**
         * Checks run in parameter order, so the first null non-nullable argument is the one
         * reported, and the object is never left partly built.
         */
        public Restriction(@NotNull SuspensionType type,
                @NotNull String resolutionNumber, @NotNull String resolutionDate,
                @NotNull String resolutionBeginDate, @NotNull String resolutionEndDate,
                @NotNull String senderName, @NotNull String senderPosition,
                @NotNull String senderPhone, @Nullable BigDecimal rurAmount,
                @Nullable BigDecimal amount, @NotNull String authority,
                @NotNull String reason, @NotNull String circumstances
        ) {
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(resolutionNumber, "resolutionNumber");
            Intrinsics.checkNotNullParameter(resolutionDate, "resolutionDate");
            Intrinsics.checkNotNullParameter(resolutionBeginDate, "resolutionBeginDate");
            Intrinsics.checkNotNullParameter(resolutionEndDate, "resolutionEndDate");
            Intrinsics.checkNotNullParameter(senderName, "senderName");
            Intrinsics.checkNotNullParameter(senderPosition, "senderPosition");
            Intrinsics.checkNotNullParameter(senderPhone, "senderPhone");
            Intrinsics.checkNotNullParameter(authority, "authority");
            Intrinsics.checkNotNullParameter(reason, "reason");
            Intrinsics.checkNotNullParameter(circumstances, "circumstances");
            this.type = type;
            this.resolutionNumber = resolutionNumber;
            this.resolutionDate = resolutionDate;
            this.resolutionBeginDate = resolutionBeginDate;
            this.resolutionEndDate = resolutionEndDate;
            this.senderName = senderName;
            this.senderPosition = senderPosition;
            this.senderPhone = senderPhone;
            this.rurAmount = rurAmount;
            this.amount = amount;
            this.authority = authority;
            this.reason = reason;
            this.circumstances = circumstances;
        }

        @Nullable
        public final BigDecimal getAmount() {
            return this.amount;
        }

        @NotNull
        public final String getAuthority() {
            return this.authority;
        }

        @NotNull
        public final String getCircumstances() {
            return this.circumstances;
        }

        @NotNull
        public final String getReason() {
            return this.reason;
        }

        @NotNull
        public final String getResolutionBeginDate() {
            return this.resolutionBeginDate;
        }

        @NotNull
        public final String getResolutionDate() {
            return this.resolutionDate;
        }

        @NotNull
        public final String getResolutionEndDate() {
            return this.resolutionEndDate;
        }

        @NotNull
        public final String getResolutionNumber() {
            return this.resolutionNumber;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Restriction)) return false;

            Restriction otherJava = (Restriction) other;
            // type is compared by reference with != rather than with equals.
            if (this.type != otherJava.type) return false;
            if (!Intrinsics.areEqual(this.resolutionNumber, otherJava.resolutionNumber)) return false;
            if (!Intrinsics.areEqual(this.resolutionDate, otherJava.resolutionDate)) return false;
            if (!Intrinsics.areEqual(this.resolutionBeginDate, otherJava.resolutionBeginDate)) return false;
            if (!Intrinsics.areEqual(this.resolutionEndDate, otherJava.resolutionEndDate)) return false;
            if (!Intrinsics.areEqual(this.senderName, otherJava.senderName)) return false;
            if (!Intrinsics.areEqual(this.senderPosition, otherJava.senderPosition)) return false;
            if (!Intrinsics.areEqual(this.senderPhone, otherJava.senderPhone)) return false;
            // BigDecimal.equals counts scale, so 1.0 and 1.00 are unequal and would make two
            // otherwise identical restrictions differ.
            if (!Intrinsics.areEqual(this.rurAmount, otherJava.rurAmount)) return false;
            if (!Intrinsics.areEqual(this.amount, otherJava.amount)) return false;
            if (!Intrinsics.areEqual(this.authority, otherJava.authority)) return false;
            if (!Intrinsics.areEqual(this.reason, otherJava.reason)) return false;
            if (!Intrinsics.areEqual(this.circumstances, otherJava.circumstances)) return false;
            return true;
        }

        @NotNull
        public final String getSenderName() {
            return this.senderName;
        }

        @NotNull
        public final String getSenderPhone() {
            return this.senderPhone;
        }

        @NotNull
        public final String getSenderPosition() {
            return this.senderPosition;
        }

        @Override
        public int hashCode() {
            // Folds the fields in the same order as equals with h = 31 * h + fieldHash; because
            // the null amounts map to 0, a restriction with no amounts still hashes consistently.
            int result = this.type.hashCode();
            result = result * 31 + this.resolutionNumber.hashCode();
            result = result * 31 + this.resolutionDate.hashCode();
            result = result * 31 + this.resolutionBeginDate.hashCode();
            result = result * 31 + this.resolutionEndDate.hashCode();
            result = result * 31 + this.senderName.hashCode();
            result = result * 31 + this.senderPosition.hashCode();
            result = result * 31 + this.senderPhone.hashCode();
            result = result * 31 + (this.rurAmount == null ? 0 : this.rurAmount.hashCode());
            result = result * 31 + (this.amount == null ? 0 : this.amount.hashCode());
            result = result * 31 + this.authority.hashCode();
            result = result * 31 + this.reason.hashCode();
            result = result * 31 + this.circumstances.hashCode();
            return result;
        }

        @Nullable
        public final BigDecimal getRurAmount() {
            return this.rurAmount;
        }

        @NotNull
        public final SuspensionType getType() {
            return this.type;
        }

        @NotNull
        @Override
        public String toString() {
            // Null amounts print as the text null, and non-null ones use BigDecimal.toString, so
            // scale shows, for example 5.00 rather than 5.
            return "Restriction(type=" + this.type + ", resolutionNumber=" + this.resolutionNumber
                    + ", resolutionDate=" + this.resolutionDate + ", resolutionBeginDate=" + this.resolutionBeginDate
                    + ", resolutionEndDate=" + this.resolutionEndDate + ", senderName=" + this.senderName
                    + ", senderPosition=" + this.senderPosition + ", senderPhone=" + this.senderPhone
                    + ", rurAmount=" + this.rurAmount + ", amount=" + this.amount
                    + ", authority=" + this.authority + ", reason=" + this.reason
                    + ", circumstances=" + this.circumstances + ')';
        }
    }
}
