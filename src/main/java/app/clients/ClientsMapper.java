/*
 * Stateless singleton mapper that turns a pair of bank currency rate models and a timestamp into a
 * pair of a formatted date string and one display item per rate, in the input list's order.
 */
package app.clients;

import app.currency.rates.CurrencyRateInfoItemModel;
import app.date.DateUtils;
import app.mapper2.Mapper;
import app.model.BankCurrencyRateModel;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ClientsMapper implements Mapper<Pair<? extends List<BankCurrencyRateModel>, ? extends Date>, Pair<? extends String, ? extends List<CurrencyRateInfoItemModel>>> {

    public static final ClientsMapper INSTANCE = new ClientsMapper();

    private ClientsMapper() {
    }

    @Override
    public Pair<String, List<CurrencyRateInfoItemModel>> map(Pair<? extends List<BankCurrencyRateModel>, ? extends Date> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // The pattern gives two-digit day, month and year, then 24-hour time; the Date comes from
        // the pair's second element.
        String date = DateUtils.Companion.formatDate(from.getSecond(), "dd.MM.yy HH:mm");
        List<BankCurrencyRateModel> list = from.getFirst();
        // Presized to the input length; an empty list yields an empty result, and the date is
        // still formatted.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));

        for(final BankCurrencyRateModel item : list) {
            arrayList.add(new CurrencyRateInfoItemModel(item.getBuyRate(), item.getSellRate(), item.getCurrencyFrom(), item.getCurrencyTo(), item.getNominalFrom(), item.getNominalTo(), item.getSellRateDiff(), item.getBuyRateDiff()));
        }

        return new Pair<>(date, arrayList);
    }
}
