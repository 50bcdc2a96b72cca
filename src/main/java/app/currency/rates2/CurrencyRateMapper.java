/*
 * Turns one raw currency rate record into a display item for the online rates list, combining the
 * record's own fields with three display settings from client properties. The constructor reads
 * those settings once, and map copies them into every item it builds, so a changed property only
 * affects mappers created after the change. Rate text that doesn't parse becomes zero instead of
 * failing the list.
 */
package app.currency.rates2;

import app.mapper2.ListMapper;
import app.model.CurrencyConversionRates;
import app.model.client.SystemProperties;

import currencyrates.CurrencyRateItem;

import ratetypes.RateAmount;
import rates.RateMode;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class CurrencyRateMapper extends ListMapper<CurrencyConversionRates.CurrencyRate, CurrencyRateItem> {
    private final RateMode changedRateMode;
    private final boolean riseDigitsEnabled;
    private final boolean hideZerosEnabled;

    /**
     * The properties are read only here, once per mapper; map never reads them again.
     */
    public CurrencyRateMapper(SystemProperties clientProperties) {
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        this.changedRateMode = RateMode.Companion.fromValue(clientProperties.getProperty("CURRENCY_RATES_ONLINE.CHANGED_RATE.MODE"));
        // Boolean.parseBoolean is true only for "true" in any letter case, so a missing property
        // or a value such as "1" or "yes" leaves the switch off.
        this.riseDigitsEnabled = Boolean.parseBoolean(clientProperties.getProperty("CURRENCY_RATES_ONLINE.RISE_DIGITS.ENABLE"));
        this.hideZerosEnabled = Boolean.parseBoolean(clientProperties.getProperty("CURRENCY_RATES_ONLINE.HIDE_ZEROS.ENABLE"));
    }

    @Override
    public CurrencyRateItem map(CurrencyConversionRates.CurrencyRate from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String baseCurrency = from.getBaseCurrency();
        String quoteCurrency = from.getQuoteCurrency();
        // toBigDecimalOrNull returns null for text that isn't a plain decimal, such as "" or
        // "1,5", and that rate is then shown as zero; "74.25" passes through as 74.25.
        BigDecimal it = StringsKt.toBigDecimalOrNull(from.getBuyRate());
        BigDecimal buyRate = it != null ? it : BigDecimal.ZERO;
        BigDecimal it2 = StringsKt.toBigDecimalOrNull(from.getSaleRate());
        BigDecimal saleRate = it2 != null ? it2 : BigDecimal.ZERO;
        RateAmount.Companion companion = RateAmount.Companion;
        RateAmount buyDirectionAmountType = companion.fromValue(from.getBuyDirection());
        RateAmount saleDirectionAmountType = companion.fromValue(from.getSaleDirection());
        // Both direction fields are parsed a second time and passed again in the next two argument
        // slots.
        RateAmount buyDirectionAmountType2 = companion.fromValue(from.getBuyDirection());
        RateAmount saleDirectionAmountType2 = companion.fromValue(from.getSaleDirection());
        String unavailableMsg = from.getUnavailableMsg();
        boolean operationPossible = from.isOperationPossible();
        String errorMessage = from.getErrorMessage();
        RateMode rateMode = this.changedRateMode;
        boolean usePlus = this.riseDigitsEnabled;
        boolean hideZeros = this.hideZerosEnabled;
        // These checks cannot fail, because both rates already fell back to ZERO above.
        Intrinsics.checkNotNull(buyRate);
        Intrinsics.checkNotNull(saleRate);
        return new CurrencyRateItem(baseCurrency, quoteCurrency, buyRate, saleRate, buyDirectionAmountType, saleDirectionAmountType, buyDirectionAmountType2, saleDirectionAmountType2, unavailableMsg, null, operationPossible, errorMessage, usePlus, rateMode, hideZeros, 512, null);
    }
}
