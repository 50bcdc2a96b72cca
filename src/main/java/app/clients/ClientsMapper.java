package app.clients;

import app.currency.rates.CurrencyRateInfoModel;
import app.date.DateUtils;
import app.mapper2.Mapper;
import app.model.BankCurrencyRateModel;

import bt.Pair;

import ct.CollectionsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import qt.Intrinsics;

/**
 * Turns rates plus their timestamp into a display time string and one CurrencyRateInfoModel per
 * rate, kept in list order. An empty list still yields the formatted time.
 */
public final class ClientsMapper implements Mapper<Pair<? extends List<BankCurrencyRateModel>, ? extends Date>, Pair<? extends String, ? extends List<CurrencyRateInfoModel>>> {

    public static final ClientsMapper INSTANCE = new ClientsMapper();

    private ClientsMapper() {
    }

    @Override
    public Pair<String, List<CurrencyRateInfoModel>> map(Pair<? extends List<BankCurrencyRateModel>, ? extends Date> from) {
        Intrinsics.f(from, "from");
        String date = DateUtils.Companion.formatDate(from.d(), "dd.MM.yy HH:mm");
        List<BankCurrencyRateModel> list = from.c();
        ArrayList arrayList = new ArrayList(CollectionsKt.v(list, 10));

        for(final BankCurrencyRateModel item : list) {
            // Argument order follows CurrencyRateInfoModel's constructor, with sellRateDiff passed
            // before buyRateDiff.
            arrayList.add(new CurrencyRateInfoModel(item.getBuyRate(), item.getSellRate(), item.getCurrencyFrom(), item.getCurrencyTo(), item.getNominalFrom(), item.getNominalTo(), item.getSellRateDiff(), item.getBuyRateDiff()));
        }

        return new Pair<>(date, arrayList);
    }
}
