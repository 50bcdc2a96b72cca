/*
 * Adapts ClientsMapper.map into a Kotlin one-argument function. invoke checks the (rate list,
 * date) pair for null and forwards it to the bound mapper, which returns the (title, items) pair
 * used in the presenter's Single.map step.
 */
package app.letter.list;

import app.clients.ClientsMapper;
import app.model.BankCurrencyRateModel;
import app.currency.rates.CurrencyRateInfoItemModel;

import kotlin.Pair;

import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class LetterListMapFunction extends FunctionReferenceImpl implements Function1 {
    LetterListMapFunction(Object receiver) {
        // invoke casts this receiver to ClientsMapper, so a receiver of another type fails on the
        // first call.
        super(1, receiver, ClientsMapper.class, "map", "map(Lkotlin/Pair;)Lkotlin/Pair;", 0);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Pair) o);
    }

    public final Pair<String, List<CurrencyRateInfoItemModel>> invoke(Pair<? extends List<BankCurrencyRateModel>, ? extends Date> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((ClientsMapper) this.receiver).map(p0);
    }
}
