/*
 * Models the answer to a refund check: a status, two response codes, a message and optional
 * details in the nested SbpData. isOk treats only the exact status text OK as success. SbpData has
 * a five-value constructor for the operation details and a nine-value one that delegates to it.
 * The nine-value constructor also sets the payer and bank values, which the shorter one leaves
 * null. Both classes compare every field null-safely and fold the same fields into hashCode with
 * multiplier 31.
 */
package app.model;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SbpRefundCheckModel {

    /**
     * Only operTime is required; every other value, amountLimit included, may be null.
     */
    public static final class SbpData {
        private final Integer amountLimit;
        private final String operControlValue;
        private final String operTime;
        private final String pam;
        private final String sbpOperId;

        /**
         * Stores the five operation values. The payer and bank fields stay null when only this
         * constructor runs.
         */
        public SbpData(String sbpOperId, String operTime, String pam, String operControlValue, Integer amountLimit) {
            Intrinsics.checkNotNullParameter(operTime, "operTime");
            this.sbpOperId = sbpOperId;
            this.operTime = operTime;
            this.pam = pam;
            this.operControlValue = operControlValue;
            this.amountLimit = amountLimit;
        }

        // The refund's payer and the payer's bank, as the check returns them; the bank values may be null.
        private String payerName;
        private String bankName;
        private String bankBic;
        private String bankCity;

        public SbpData(String sbpOperId, String operTime, String pam, String operControlValue, Integer amountLimit,
                       String payerName, String bankName, String bankBic, String bankCity) {
            // Delegating first means operTime is checked before the payer and bank values are
            // assigned. These four fields cannot be final, because they are set after the
            // delegated call.
            this(sbpOperId, operTime, pam, operControlValue, amountLimit);
            this.payerName = payerName;
            this.bankName = bankName;
            this.bankBic = bankBic;
            this.bankCity = bankCity;
        }

        /**
         * Returns null when the five-value constructor was used, although this getter carries no
         * annotation saying so.
         */
        public final String getPayerName() {
            return this.payerName;
        }

        @Nullable
        public final String getBankName() {
            return this.bankName;
        }

        @Nullable
        public final String getBankBic() {
            return this.bankBic;
        }

        @Nullable
        public final String getBankCity() {
            return this.bankCity;
        }

        @Nullable
        public final String getOperControlValue() {
            return this.operControlValue;
        }

        @NotNull
        public final String getOperTime() {
            return this.operTime;
        }

        @Nullable
        public final String getPam() {
            return this.pam;
        }

        @Nullable
        public final String getSbpOperId() {
            return this.sbpOperId;
        }

        /**
         * Compares all nine fields null-safely. It must cover the same fields as hashCode so that
         * equal objects hash alike.
         */
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (!(other instanceof SbpData)) {
                    return false;
                }
                SbpData that = (SbpData) other;
                if (!Intrinsics.areEqual(this.sbpOperId, that.sbpOperId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.operTime, that.operTime)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.pam, that.pam)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.operControlValue, that.operControlValue)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.amountLimit, that.amountLimit)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.payerName, that.payerName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.bankName, that.bankName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.bankBic, that.bankBic)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.bankCity, that.bankCity)) {
                    return false;
                }
            }

            return true;
        }

        public int hashCode() {
            String sbpOperId = this.sbpOperId;
            // Also serves as the zero for a null operControlValue below, since its real value is
            // assigned only after that branch.
            int amountLimitHash = 0;
            int sbpOperIdHash;
            if (sbpOperId == null) {
                sbpOperIdHash = 0;
            } else {
                sbpOperIdHash = sbpOperId.hashCode();
            }

            // This is a fold with multiplier 31, and null fields count as 0. With only operTime
            // set, to hash h, the steps give 31h, then 961h, then 29791h before the payer and bank fields.
            int result = (sbpOperIdHash * 31 + this.operTime.hashCode()) * 31;
            String value = this.pam;
            int valueHash;
            if (value == null) {
                valueHash = 0;
            } else {
                valueHash = value.hashCode();
            }

            // Adds the pam hash, which is 0 when pam is null, and multiplies by 31 for the next
            // term.
            result = (result + valueHash) * 31;
            value = this.operControlValue;
            if (value == null) {
                // amountLimitHash is still 0 here, so a null operControlValue contributes 0 like
                // the other null fields.
                valueHash = amountLimitHash;
            } else {
                valueHash = value.hashCode();
            }

            // sum is the running total through operControlValue. It is not yet multiplied by 31
            // for the amountLimit term.
            int sum = valueHash + result;
            Integer amountLimit = this.amountLimit;
            // A null amountLimit keeps its hash at 0. Otherwise Integer.hashCode is the int value
            // itself, so a limit of 500 adds 500.
            if (amountLimit != null) {
                amountLimitHash = amountLimit.hashCode();
            }

            // Objects.hashCode gives 0 for null, matching the explicit null branches above, so the
            // payer and bank fields fold in the same way.
            return ((((sum * 31 + amountLimitHash) * 31 + Objects.hashCode(this.payerName)) * 31
                    + Objects.hashCode(this.bankName)) * 31 + Objects.hashCode(this.bankBic)) * 31
                    + Objects.hashCode(this.bankCity);
        }

        @NotNull
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("SbpData(sbpOperId=");
            builder.append(this.sbpOperId);
            builder.append(", operTime=");
            builder.append(this.operTime);
            builder.append(", pam=");
            builder.append(this.pam);
            builder.append(", operControlValue=");
            builder.append(this.operControlValue);
            builder.append(", amountLimit=");
            builder.append(this.amountLimit);
            builder.append(')');
            return builder.toString();
        }
    }

    private final String gateResponseCode;
    private final String message;
    private final String sbpResponseCode;
    private final String status;
    private final SbpData data;

    /**
     * Only status is required. The two codes, the message and data may each be null.
     */
    public SbpRefundCheckModel(String status, String sbpResponseCode, String gateResponseCode, String message, SbpData data) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.sbpResponseCode = sbpResponseCode;
        this.gateResponseCode = gateResponseCode;
        this.message = message;
        this.data = data;
    }

    @Nullable
    public final SbpData getData() {
        return this.data;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    /**
     * An exact, case-sensitive match: a status of ok, or OK with a trailing space, is not success.
     */
    public final boolean isOk() {
        return Intrinsics.areEqual(this.status, "OK");
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof SbpRefundCheckModel)) {
                return false;
            }
            SbpRefundCheckModel that = (SbpRefundCheckModel) other;
            // Fields are compared in constructor order, and the first difference returns false.
            if (!Intrinsics.areEqual(this.status, that.status)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sbpResponseCode, that.sbpResponseCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.gateResponseCode, that.gateResponseCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            }
            // data is compared through SbpData.equals, which covers all nine of its fields.
            if (!Intrinsics.areEqual(this.data, that.data)) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        // status is never null, so its hash starts the fold directly.
        int result = this.status.hashCode() * 31;
        String value = this.sbpResponseCode;
        // Stays 0 when data is null.
        int dataHash = 0;
        int hash;
        if (value == null) {
            hash = 0;
        } else {
            hash = value.hashCode();
        }

        // hash now holds (status hash * 31 + sbpResponseCode hash) * 31, ready for
        // gateResponseCode.
        hash = (result + hash) * 31;
        value = this.gateResponseCode;
        if (value == null) {
            // result is reused to hold the gateResponseCode hash, which is 0 when that code is
            // null.
            result = 0;
        } else {
            result = value.hashCode();
        }

        value = this.message;
        int messageHash;
        if (value == null) {
            messageHash = 0;
        } else {
            messageHash = value.hashCode();
        }

        // Finishes the fold as ((hash + gate) * 31 + message) * 31. With a status hash of s and
        // every other field null, this gives s * 31^4 = 923521s, plus 0 for data.
        int combined = (messageHash + (hash + result) * 31) * 31;
        SbpData data = this.data;
        if (data != null) {
            dataHash = data.hashCode();
        }

        // All five fields contribute, matching the five that equals checks.
        return combined + dataHash;
    }

    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SbpRefundCheckModel(status=");
        builder.append(this.status);
        builder.append(", sbpResponseCode=");
        builder.append(this.sbpResponseCode);
        builder.append(", gateResponseCode=");
        builder.append(this.gateResponseCode);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(')');
        return builder.toString();
    }
}
