/*
 * Loads monthly operation totals for one account or for all matching client accounts.
 * getMonthlyTotals first resolves a list of account ids: either the given id, or ids loaded
 * through the account-list use case and AccountIdExtractor. It then flatMaps that list into one
 * repository request bounded by the two dates. CreditLimitMapper converts the response through
 * AccountMetaMapper, and the static helpers adapt Kotlin Function1 objects to RxJava's map and
 * flatMap.
 */
package app.documents2;

import api.payload.OperationsTotalRequest;

import app.api2.ReportService;

import app.base.BaseViewModel;

import app.component.OperationsTotalRepository;

import app.documents6.ClientAccountListUseCase;

import app.mapper4.CreditLimitMapper;

import app.model.OperationsTotalToMonthModel;

import app.model.enums.AccountType;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public final class OperationsTotalImpl extends BaseViewModel implements ReportService {
    private final ClientAccountListUseCase getFilteredClientAccountsUseCase;
    private final OperationsTotalRepository operationsTotalRepository;

    public OperationsTotalImpl(OperationsTotalRepository operationsTotalRepository, ClientAccountListUseCase getFilteredClientAccountsUseCase) {
        Intrinsics.checkNotNullParameter(operationsTotalRepository, "operationsTotalRepository");
        Intrinsics.checkNotNullParameter(getFilteredClientAccountsUseCase, "getFilteredClientAccountsUseCase");
        this.operationsTotalRepository = operationsTotalRepository;
        this.getFilteredClientAccountsUseCase = getFilteredClientAccountsUseCase;
    }

    /**
     * Adapter for flatMap. It invokes the mapper and casts the result to SingleSource so RxJava
     * can subscribe to the nested request.
     */
    private static final SingleSource toTotalsSource(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) mapper.invoke(value);
    }

    private final Single<List<String>> loadAllAccountIds() {
        // The account types are AccountType.Companion.g() plus INVESTMENT. In this Kotlin call,
        // mask 20 (16 + 4) leaves the third and fifth constructor arguments at their defaults, so
        // the false and null in those slots are ignored.
        Single accounts = this.getFilteredClientAccountsUseCase.execute(new ClientAccountListUseCase.AccountListParam(CollectionsKt.plus((Collection) AccountType.Companion.g(), AccountType.INVESTMENT), false, false, false, null, false, 20, null));
        Function1 accountIdExtractor = AccountIdExtractor.instance;
        Single<List<String>> mapped = accounts.map(o -> toAccountIds(accountIdExtractor, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    private static final List toAccountIds(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (List) mapper.invoke(value);
    }

    @Override // app.api2.ReportService
    public Single<List<OperationsTotalToMonthModel>> getMonthlyTotals(String accountId, Date dateFrom, Date dateTo) {
        Single single;
        // A null or empty id selects all accounts. A blank id such as " " has length 1 and is sent
        // as a single-element list.
        if (accountId == null || accountId.length() == 0) {
            single = loadAllAccountIds();
        } else {
            single = Single.just(CollectionsKt.listOf(accountId));
        }
        final class AccountIdsToTotalsMapper extends Lambda implements Function1 {
            AccountIdsToTotalsMapper() {
                super(1);
            }

            private static final List toTotals(Function1 mapper, Object value) {
                Intrinsics.checkNotNullParameter(mapper, "$tmp0");
                Intrinsics.checkNotNullParameter(value, "p0");
                return (List) mapper.invoke(value);
            }

            /**
             * Sends one request for the whole id list, even an empty one, with the captured
             * dateFrom and dateTo. The reply is mapped through a fresh AccountMetaMapper over
             * CreditLimitMapper.INSTANCE.
             */
            public final SingleSource<? extends List<OperationsTotalToMonthModel>> fetchTotals(List<String> accountIdList) {
                Intrinsics.checkNotNullParameter(accountIdList, "accountIdList");
                Single totalsRequest = (Single) OperationsTotalImpl.this.operationsTotalRepository.getOperationsTotalCall().execute(new OperationsTotalRequest(accountIdList, dateFrom, dateTo));
                Function1 mapper = new AccountMetaMapper(CreditLimitMapper.INSTANCE);
                return totalsRequest.map(o -> toTotals(mapper, o));
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object o) {
                return fetchTotals((List) o);
            }
        }
        Function1 totalsMapper = new AccountIdsToTotalsMapper();
        // flatMap waits for the id list before issuing the totals request, so the account lookup
        // and the totals call run one after the other.
        Single<List<OperationsTotalToMonthModel>> totals = single.flatMap(o -> toTotalsSource(totalsMapper, o));
        Intrinsics.checkNotNullExpressionValue(totals, "flatMap(...)");
        return totals;
    }
}
