/*
 * A null response is rejected before delegation, and whatever list MonthTotalAmountMapper returns
 * is passed on unchanged, so one response yields one list.
 */
package app.documents2;

import api.response.ObdeDexTotal;
import app.mapper4.MonthTotalAmountMapper;
import app.model.TransactionsMonthTotalAmountModel;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds MonthTotalAmountMapper.map as a function from ObdeDexTotal to the month total list for
 * getMonthTotals.
 */
final class MonthTotalsMapper extends FunctionReferenceImpl implements Function1 {
    MonthTotalsMapper(Object receiver) {
        super(1, receiver, MonthTotalAmountMapper.class, "map", 
              "map(Lcom/melrinia/mobile/data/model/response/TransactionsMonthTotalAmountResponse;)Ljava/util/List;", 
              0);
    }
    
    public final List<TransactionsMonthTotalAmountModel> invoke(ObdeDexTotal value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        // The receiver is cast to MonthTotalAmountMapper on every call; a receiver of another type
        // throws ClassCastException here.
        return ((MonthTotalAmountMapper) receiver).map(value);
    }

    @Override
    public Object invoke(Object p0) {
        // Raw Function1 entry: the argument is cast to ObdeDexTotal, so a wrong type fails before
        // mapping.
        return invoke((ObdeDexTotal) p0);
    }
}
