/*
 * Turns a pair of an amount and a limit model into a display item, choosing texts by the app
 * language. The item gets the limit's appearance id and parsed max amount. It takes the Russian
 * period and type texts when the locale is Language.RU, and the English ones for any other
 * language. The pair's first value is passed through unchanged as the last argument.
 */
package app.amount;

import app.obdedex.ObdeDexLimitItemModel;

import app.locale.Language;

import app.mapper2.ListMapper;

import app.model.ObdeDexLimitModel;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.math.BigDecimal;

public final class AmountMapper extends ListMapper<Pair<? extends BigDecimal, ? extends ObdeDexLimitModel>, ObdeDexLimitItemModel> {

    private final Language locale;

    public AmountMapper(Language appLocale) {
        Intrinsics.checkNotNullParameter(appLocale, "appLocale");
        this.locale = appLocale;
    }

    @Override
    public ObdeDexLimitItemModel map(Pair<? extends BigDecimal, ? extends ObdeDexLimitModel> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // getMaxAmount is parsed with toBigDecimalOrNull, so "1500.00" becomes 1500.00, while
        // unparseable text such as "n/a" becomes null instead of throwing.
        return new ObdeDexLimitItemModel(
            from.getSecond().getAppearanceId(),
            StringsKt.toBigDecimalOrNull(from.getSecond().getMaxAmount()),
            locale == Language.RU ? from.getSecond().getPeriodRu() : from.getSecond().getPeriodEn(),
            locale == Language.RU ? from.getSecond().getTypeRu() : from.getSecond().getTypeEn(),
            from.getFirst()
        );
    }
}
