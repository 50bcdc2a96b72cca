/*
 * Copies an online conversion quote into the app model, field for field, with null texts made
 * empty.
 */
package app.mapper4;

import api.response.CurrencyConvertRate;

import app.model.CurrencyRateOnline;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps an online conversion rate quote; missing texts become empty.
 */
public final class CurrencyRateOnlineMapper {
    /**
     * The only instance, since the constructor is private.
     */
    public static final CurrencyRateOnlineMapper INSTANCE = new CurrencyRateOnlineMapper();

    private CurrencyRateOnlineMapper() {
    }

    public final CurrencyRateOnline map(CurrencyConvertRate from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // The time to live and the failure flag pass through unchanged; every text goes through
        // orEmpty, so an absent error message reads as "" rather than null.
        return new CurrencyRateOnline(orEmpty(from.getRequestId()), orEmpty(from.getConvertRate()), orEmpty(from.getConvertedAmount()),
                from.getTimeToLive(), orEmpty(from.getExecuteDate()), from.getOnlineRequestFailed(), orEmpty(from.getErrorMessage()));
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
