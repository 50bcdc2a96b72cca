/*
 * Read-only holder for one conversion answer; every field has only a getter, so unset text reads
 * as null and the number and flag read as 0 and false.
 */
package api.response;

/**
 * Online conversion rate for one request: the rate, the converted amount and how long they hold.
 */
public final class CurrencyConvertRate {
    private String requestId;
    private String convertRate;
    private String convertedAmount;
    /**
     * A primitive long, so a missing value reads as 0 rather than null.
     */
    private long timeToLive;
    private String executeDate;
    /**
     * A false default cannot be told apart from an unset field.
     */
    private boolean onlineRequestFailed;
    private String errorMessage;

    public final String getRequestId() {
        return this.requestId;
    }

    public final String getConvertRate() {
        return this.convertRate;
    }

    public final String getConvertedAmount() {
        return this.convertedAmount;
    }

    public final long getTimeToLive() {
        return this.timeToLive;
    }

    public final String getExecuteDate() {
        return this.executeDate;
    }

    public final boolean getOnlineRequestFailed() {
        return this.onlineRequestFailed;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }
}
