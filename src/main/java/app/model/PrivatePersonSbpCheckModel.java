/*
 * Holds the result of a check: a status string, two optional response codes, an optional message
 * and optional SbpData with the recipient details. Only status is required non-null, and isOk
 * reports success by matching status exactly against "OK". SbpData carries four required values
 * plus three optional bank fields, which only its longer constructor sets.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class PrivatePersonSbpCheckModel {
    private final SbpData data;
    private final String gateResponseCode;
    private final String message;
    private final String sbpResponseCode;
    private final String status;

    /**
     * The parameter order (status, sbpResponseCode, gateResponseCode, message, data) differs from
     * the field declaration order, so positional callers must follow this list. Only status is
     * null-checked; the other four may be null.
     */
    public PrivatePersonSbpCheckModel(String status, String sbpResponseCode, String gateResponseCode, String message, SbpData data) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.sbpResponseCode = sbpResponseCode;
        this.gateResponseCode = gateResponseCode;
        this.message = message;
        this.data = data;
    }

    public final SbpData getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * The match is case-sensitive, so "ok" or "OK " give false. The call cannot fail, because
     * status is never null.
     */
    public final boolean isOk() {
        return Intrinsics.areEqual(this.status, "OK");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrivatePersonSbpCheckModel)) {
            return false;
        }
        PrivatePersonSbpCheckModel that = (PrivatePersonSbpCheckModel) other;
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
        if (!Intrinsics.areEqual(this.data, that.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each nullable field adds 0 when it is null. For example, status "OK" has hash 2524, so
        // result starts at 2524 * 31 = 78244 before sbpResponseCode is added.
        int result = this.status.hashCode() * 31;
        String sbpResponseCode = this.sbpResponseCode;
        result = (result + (sbpResponseCode == null ? 0 : sbpResponseCode.hashCode())) * 31;
        String gateResponseCode = this.gateResponseCode;
        result = (result + (gateResponseCode == null ? 0 : gateResponseCode.hashCode())) * 31;
        String message = this.message;
        result = (result + (message == null ? 0 : message.hashCode())) * 31;
        SbpData data = this.data;
        return result + (data != null ? data.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PrivatePersonSbpCheckModel(status=" + this.status + ", sbpResponseCode=" + this.sbpResponseCode + ", gateResponseCode=" + this.gateResponseCode
                + ", message=" + this.message + ", data=" + this.data + ")";
    }

    public static final class SbpData {
        private final String operTime;
        private final String rcptBic;
        private final String rcptPam;
        private final String sbpOperId;

        /**
         * This short form requires all four values non-null and leaves bankName, account and
         * correspondentAccount null.
         */
        public SbpData(String sbpOperId, String rcptPam, String rcptBic, String operTime) {
            Intrinsics.checkNotNullParameter(sbpOperId, "sbpOperId");
            Intrinsics.checkNotNullParameter(rcptPam, "rcptPam");
            Intrinsics.checkNotNullParameter(rcptBic, "rcptBic");
            Intrinsics.checkNotNullParameter(operTime, "operTime");
            this.sbpOperId = sbpOperId;
            this.rcptPam = rcptPam;
            this.rcptBic = rcptBic;
            this.operTime = operTime;
        }

        // The recipient's bank details besides the four required values; each may be null.
        private String bankName;
        private String account;
        private String correspondentAccount;

        /**
         * Delegates to the short constructor first, so its null checks run before the optional
         * bank details are set; those three may be null.
         */
        public SbpData(String sbpOperId, String rcptPam, String rcptBic, String operTime, String bankName, String account,
                       String correspondentAccount) {
            this(sbpOperId, rcptPam, rcptBic, operTime);
            this.bankName = bankName;
            this.account = account;
            this.correspondentAccount = correspondentAccount;
        }

        public final String getBankName() {
            return this.bankName;
        }

        /**
         * An alias of getRcptBic; both return rcptBic.
         */
        public final String getBic() {
            return this.rcptBic;
        }

        public final String getAccount() {
            return this.account;
        }

        public final String getCorrespondentAccount() {
            return this.correspondentAccount;
        }

        public final String getOperTime() {
            return this.operTime;
        }

        public final String getRcptBic() {
            return this.rcptBic;
        }

        public final String getRcptPam() {
            return this.rcptPam;
        }

        public final String getSbpOperId() {
            return this.sbpOperId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SbpData)) {
                return false;
            }
            SbpData that = (SbpData) other;
            if (!Intrinsics.areEqual(this.sbpOperId, that.sbpOperId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rcptPam, that.rcptPam)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rcptBic, that.rcptBic)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.operTime, that.operTime)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the four required values with multiplier 31 in equals order; none can be null,
            // so no null branches appear.
            return ((this.sbpOperId.hashCode() * 31 + this.rcptPam.hashCode()) * 31 + this.rcptBic.hashCode()) * 31 + this.operTime.hashCode();
        }

        @Override
        public String toString() {
            return "SbpData(sbpOperId=" + this.sbpOperId + ", rcptPam=" + this.rcptPam + ", rcptBic=" + this.rcptBic + ", operTime=" + this.operTime + ")";
        }
    }
}
