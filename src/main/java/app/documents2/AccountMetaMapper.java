/*
 * Bound function reference that holds a CreditLimitMapper as its receiver, so an Rx map step can
 * turn operation summaries into monthly total models.
 */
package app.documents2;

import api.response.OperationSummary;

import app.mapper4.CreditLimitMapper;

import app.model.OperationsTotalToMonthModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class AccountMetaMapper extends FunctionReference implements Function1 {
    AccountMetaMapper(Object obj) {
        super(1, obj, CreditLimitMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        // The untyped argument is cast to List, so any other type fails here with
        // ClassCastException; mapAccounts then hands the list to the receiver's mapAll.
        return mapAccounts((List) o);
    }

    public final List<OperationsTotalToMonthModel> mapAccounts(List<OperationSummary> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((CreditLimitMapper) this.receiver).mapAll(p0);
    }
}
