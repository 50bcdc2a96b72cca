package app.letter.list;

import app.clients.ClientsMapper;
import app.model.BankCurrencyRateModel;
import app.currency.rates.CurrencyRateInfoModel;

import bt.Pair;

import java.util.Date;
import java.util.List;

import pt.Function1;

import qt.FunctionReferenceImpl;
import qt.Intrinsics;

/**
 * Function reference to ClientsMapper.map. The receiver is cast to ClientsMapper on every call, so
 * a receiver of any other type throws ClassCastException there.
 */
final class LetterListMapFunction extends FunctionReferenceImpl implements Function1 {
    LetterListMapFunction(Object receiver) {
        super(1, receiver, ClientsMapper.class, "map", "map(Lkotlin/Pair;)Lkotlin/Pair;", 0);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Pair) o);
    }

    public final Pair<String, List<CurrencyRateInfoModel>> invoke(Pair<? extends List<BankCurrencyRateModel>, ? extends Date> p0) {
        Intrinsics.f(p0, "p0");
        return ((ClientsMapper) this.receiver).map(p0);
    }
}
