/*
 * Converts one currency-rate entry from the rates response into a BankCurrencyRateModel, copying
 * every field with no conversion. The private constructor leaves INSTANCE as the only instance.
 */
package app.mapper4;

import api.response.ComplexCurrencyRates;
import app.mapper2.ListMapper;
import app.model.BankCurrencyRateModel;
import kotlin.jvm.internal.Intrinsics;

public final class AccountMapper2 extends ListMapper<ComplexCurrencyRates.CurrencyRate, BankCurrencyRateModel> {

    public static final AccountMapper2 INSTANCE = new AccountMapper2();

    private AccountMapper2() {}

    @Override
    public BankCurrencyRateModel map(ComplexCurrencyRates.CurrencyRate from) {
        Intrinsics.checkNotNullParameter(from, "from");

        // Arguments are positional. The diff pair goes sell-then-buy, the reverse of the rate
        // pair, so any edit must follow the model constructor's parameter order exactly.
        BankCurrencyRateModel saleData = new BankCurrencyRateModel(
            from.getBuyRate(),
            from.getSellRate(),
            from.getCurrencyFrom(),
            from.getCurrencyTo(),
            from.getNominalFrom(),
            from.getNominalTo(),
            from.getSellRateDiff(),
            from.getBuyRateDiff(),
            from.getRateDate());
        return saleData;
    }
}
