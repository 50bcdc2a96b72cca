package app.mapper4;

import api.response.CurrencyConversionRatesResponse;
import app.model.CurrencyConversionRates;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps the conversion rates answer. Each rate keeps its texts (a missing one becomes empty) and its
 * directions by name ("UP", "DOWN", "NONE"; a missing direction is "NONE"). The operation counts
 * as possible and carries no error message: those are the model's defaults, which the conversion
 * screen changes later.
 */
public final class ConversionRatesMapper {
    public static final ConversionRatesMapper INSTANCE = new ConversionRatesMapper();

    private ConversionRatesMapper() {
    }

    public final CurrencyConversionRates map(CurrencyConversionRatesResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<CurrencyConversionRatesResponse.Rate> rates = from.getRates();
        List<CurrencyConversionRates.CurrencyRate> result = new ArrayList<>();
        if (rates != null) {
            result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rates, 10));
            for (CurrencyConversionRatesResponse.Rate rate : rates) {
                result.add(new CurrencyConversionRates.CurrencyRate(orEmpty(rate.getBaseCurrency()), orEmpty(rate.getQuoteCurrency()),
                        orEmpty(rate.getBuyRate()), orEmpty(rate.getSaleRate()), directionName(rate.getBuyDirection()),
                        directionName(rate.getSaleDirection()), orEmpty(rate.getUnavailableMsg()), false, null, 384, null));
            }
        }
        return new CurrencyConversionRates(from.getTimeToLive(), result);
    }

    private static String directionName(CurrencyConversionRatesResponse.Direction direction) {
        return (direction == null ? CurrencyConversionRatesResponse.Direction.NONE : direction).name();
    }

    private static String orEmpty(String text) {
        return text == null ? "" : text;
    }
}
