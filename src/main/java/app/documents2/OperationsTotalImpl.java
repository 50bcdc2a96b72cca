package app.documents2;

import api.payload.OperationsTotalRequest;

import app.api2.ReportService;

import app.base.BaseViewModel;

import app.component.OperationsTotalRepository;

import app.documents6.ClientAccountListUseCase;

import app.mapper4.CreditLimitMapper;

import app.model.OperationsTotalToMonthModel;

import app.model.enums.AccountType;

import ct.CollectionsKt;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

import ws.Single;
import ws.SingleSource;

public final class OperationsTotalImpl extends BaseViewModel implements ReportService {
    private final ClientAccountListUseCase getFilteredClientAccountsUseCase;
    private final OperationsTotalRepository operationsTotalRepository;

    public OperationsTotalImpl(OperationsTotalRepository operationsTotalRepository, ClientAccountListUseCase getFilteredClientAccountsUseCase) {
        Intrinsics.f(operationsTotalRepository, "operationsTotalRepository");
        Intrinsics.f(getFilteredClientAccountsUseCase, "getFilteredClientAccountsUseCase");
        this.operationsTotalRepository = operationsTotalRepository;
        this.getFilteredClientAccountsUseCase = getFilteredClientAccountsUseCase;
    }

    private static final SingleSource toTotalsSource(Function1 mapper, Object value) {
        Intrinsics.f(mapper, "$tmp0");
        Intrinsics.f(value, "p0");
        return (SingleSource) mapper.i(value);
    }

    private final Single<List<String>> loadAllAccountIds() {
        Single accounts = this.getFilteredClientAccountsUseCase.c(new ClientAccountListUseCase.AccountListParam(CollectionsKt.t0((Collection) AccountType.Companion.g(), AccountType.INVESTMENT), false, false, false, null, false, 20, null));
        Function1 accountIdExtractor = AccountIdExtractor.instance;
        Single<List<String>> mapped = accounts.B(o -> toAccountIds(accountIdExtractor, o));
        Intrinsics.e(mapped, "map(...)");
        return mapped;
    }

    private static final List toAccountIds(Function1 mapper, Object value) {
        Intrinsics.f(mapper, "$tmp0");
        Intrinsics.f(value, "p0");
        return (List) mapper.i(value);
    }

    @Override // app.api2.ReportService
    public Single<List<OperationsTotalToMonthModel>> getOperationsTotals(String accountId, Date dateFrom, Date dateTo) {
        Single single;
        if (accountId == null || accountId.length() == 0) {
            single = loadAllAccountIds();
        } else {
            single = Single.z(CollectionsKt.e(accountId));
        }
        final class AccountIdsToTotalsMapper extends Lambda implements Function1 {
            AccountIdsToTotalsMapper() {
                super(1);
            }

            private static final List toTotals(Function1 mapper, Object value) {
                Intrinsics.f(mapper, "$tmp0");
                Intrinsics.f(value, "p0");
                return (List) mapper.i(value);
            }

            public final SingleSource<? extends List<OperationsTotalToMonthModel>> fetchTotals(List<String> accountIdList) {
                Intrinsics.f(accountIdList, "accountIdList");
                Single totalsRequest = (Single) OperationsTotalImpl.this.operationsTotalRepository.getOperationsTotalCall().b(new OperationsTotalRequest(accountIdList, dateFrom, dateTo));
                Function1 mapper = new AccountMetaMapper(CreditLimitMapper.INSTANCE);
                return totalsRequest.B(o -> toTotals(mapper, o));
            }

            @Override // pt.Function1
            public Object i(Object o) {
                return fetchTotals((List) o);
            }
        }
        Function1 totalsMapper = new AccountIdsToTotalsMapper();
        Single<List<OperationsTotalToMonthModel>> totals = single.s(o -> toTotalsSource(totalsMapper, o));
        Intrinsics.e(totals, "flatMap(...)");
        return totals;
    }
}
