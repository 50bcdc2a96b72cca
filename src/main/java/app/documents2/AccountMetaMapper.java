package app.documents2;

import api.response.OperationSummary;

import app.mapper4.CreditLimitMapper;

import app.model.OperationsTotalToMonthModel;

import java.util.List;

import pt.Function1;

import qt.FunctionReference;
import qt.Intrinsics;

final class AccountMetaMapper extends FunctionReference implements Function1 {
    AccountMetaMapper(Object obj) {
        super(1, obj, CreditLimitMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override // pt.Function1
    public Object i(Object o) {
        return mapAccounts((List) o);
    }

    public final List<OperationsTotalToMonthModel> mapAccounts(List<OperationSummary> p0) {
        Intrinsics.f(p0, "p0");
        return ((CreditLimitMapper) this.b).mapAll(p0);
    }
}
