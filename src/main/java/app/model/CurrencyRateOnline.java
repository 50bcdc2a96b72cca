/*
 * Immutable result of an online conversion request: a request id, rate and converted amount as
 * text, a long timeToLive, an execute date string, a failure flag and an error message. It is
 * built once and read through getters, and equality, hashing and the text form cover all seven
 * fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyRateOnline {

    private final String requestId;

    private final String convertRate;

    private final String convertedAmount;

    private final long timeToLive;

    private final String executeDate;

    /**
     * Independent of errorMessage: the constructor does not relate this flag to the message's
     * content.
     */
    private final boolean onlineRequestFailed;

    private final String errorMessage;

    /**
     * All five string arguments must be non-null or construction throws; the long and the boolean
     * need no check, so even a failed request must supply a string for every text field.
     */
    public CurrencyRateOnline(
            String requestId,
            String convertRate,
            String convertedAmount,
            long timeToLive,
            String executeDate,
            boolean onlineRequestFailed,
            String errorMessage
    ) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(convertRate, "convertRate");
        Intrinsics.checkNotNullParameter(convertedAmount, "convertedAmount");
        Intrinsics.checkNotNullParameter(executeDate, "executeDate");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.requestId = requestId;
        this.convertRate = convertRate;
        this.convertedAmount = convertedAmount;
        this.timeToLive = timeToLive;
        this.executeDate = executeDate;
        this.onlineRequestFailed = onlineRequestFailed;
        this.errorMessage = errorMessage;
    }

    public final String getConvertRate() {
        return this.convertRate;
    }

    public final String getConvertedAmount() {
        return this.convertedAmount;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final String getExecuteDate() {
        return this.executeDate;
    }

    public final boolean isOnlineRequestFailed() {
        return this.onlineRequestFailed;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final long getTimeToLive() {
        return this.timeToLive;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrencyRateOnline)) {
            return false;
        }
        CurrencyRateOnline currencyRateOnline = (CurrencyRateOnline) other;
        // timeToLive and the flag compare by value and the strings by content; the first mismatch
        // ends the check.
        return Intrinsics.areEqual(this.requestId, currencyRateOnline.requestId) &&
                Intrinsics.areEqual(this.convertRate, currencyRateOnline.convertRate) &&
                Intrinsics.areEqual(this.convertedAmount, currencyRateOnline.convertedAmount) &&
                this.timeToLive == currencyRateOnline.timeToLive &&
                Intrinsics.areEqual(this.executeDate, currencyRateOnline.executeDate) &&
                this.onlineRequestFailed == currencyRateOnline.onlineRequestFailed &&
                Intrinsics.areEqual(this.errorMessage, currencyRateOnline.errorMessage);
    }

    @Override
    public int hashCode() {
        // Mixes the same seven fields as equals, in the same order, with the multiply-by-31 rule.
        // Long.hashCode folds both 32-bit halves, and Boolean.hashCode maps true and false to two
        // fixed constants.
        int hashCode = (((((this.requestId.hashCode() * 31 + this.convertRate.hashCode()) * 31 +
                this.convertedAmount.hashCode()) * 31 +
                Long.hashCode(this.timeToLive)) * 31 +
                this.executeDate.hashCode()) * 31 + Boolean.hashCode(this.onlineRequestFailed)) * 31 + this.errorMessage.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order under a fixed label, errorMessage included.
        return "CurrencyRateOnlineModel(requestId=" + this.requestId + ", convertRate=" + this.convertRate + ", convertedAmount=" + this.convertedAmount + ", timeToLive=" + this.timeToLive + ", executeDate=" + this.executeDate + ", onlineRequestFailed=" + this.onlineRequestFailed + ", errorMessage=" + this.errorMessage + ")";
    }

}
