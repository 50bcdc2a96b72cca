/*
 * Adapts a TransactionListMapper into a one-argument function so it can be passed where a
 * Function1 is expected, such as a stream map step. The untyped invoke casts its argument to
 * InvestmentList, so an argument of any other type fails with ClassCastException; it then
 * delegates to the receiver's map.
 */
package app.documents6;

import api.response.InvestmentList;

import app.mapper4.TransactionListMapper;

import app.model.EvraTorModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class InvestmentsMapping extends FunctionReferenceImpl implements Function1 {

    InvestmentsMapping(Object receiver) {
        super(1, receiver, TransactionListMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/InvestmentsListResponse;)Ljava/util/List;", 0);
    }

    public final List<EvraTorModel> invoke(InvestmentList p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((TransactionListMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((InvestmentList) p0);
    }
}
