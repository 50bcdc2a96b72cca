/*
 * Answers, for a given account number, whether the client has another usable account. loadAccounts
 * fetches client info without an argument and keeps what passes filterByAccess at
 * AccessLevel.WITH_ACCESS. It then flattens the accounts across banks with ClientAccountsMapper
 * and narrows them with ActiveAccountsFilter. createObservable applies HasOtherAccounts to that
 * list.
 */
package app.documents6;

import app.document.model.AccessLevel;
import kotlin.KotlinNothingValueException;
import java.util.ArrayList;
import java.util.List;
import app.model.AccountListKt;
import app.model.ClientInfo.BankInfo.BankAccountInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.core.Single;

public final class SoleAccountCheckUseCase extends ParamResultObservableUseCase<Boolean, String> {
    /**
     * Source of client info, called with its parameter left at its default.
     */
    private final ClientInfoLoader getClientInfoUseCase;

    private static final Boolean createObservable$lambda$0(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) $tmp0.invoke(p0);
    }

    public SoleAccountCheckUseCase(ClientInfoLoader getClientInfoUseCase) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.getClientInfoUseCase = getClientInfoUseCase;
    }

    private final Single<ArrayList<BankAccountInfo>> loadAccounts() {
        // Requests client info with the default parameter, then keeps only what filterByAccess
        // passes for AccessLevel.WITH_ACCESS.
        Single observable = AccountListKt.filterByAccess(ParamResultObservableUseCase.observable$default(this.getClientInfoUseCase, null, 1, null), AccessLevel.WITH_ACCESS);
        Function1 mapper = ClientAccountsMapper.INSTANCE;
        Single accounts = observable.map(o -> loadAccounts$lambda$0(mapper, o));
        Function1 mapper2 = ActiveAccountsFilter.INSTANCE;
        // Each map step works on the value of the previous one, so the filter sees the full
        // flattened account list.
        Single filtered = accounts.map(o -> loadAccounts$lambda$1(mapper2, o));
        Intrinsics.checkNotNullExpressionValue(filtered, "map(...)");
        return filtered;
    }

    /**
     * Adapters that cast each Function1 result to the type the RxJava map step expects.
     */
    private static final List loadAccounts$lambda$0(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) $tmp0.invoke(p0);
    }

    private static final ArrayList loadAccounts$lambda$1(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ArrayList) $tmp0.invoke(p0);
    }

    @Override
    protected Single<Boolean> createObservable(String accountNumber) {
        // A null account number is rejected through throwMissingParams. The throw after that call
        // ends the method if it returns normally.
        if (accountNumber != null) {
            Single<ArrayList<BankAccountInfo>> loadAccounts = loadAccounts();
            Function1 otherAccount = new HasOtherAccounts(accountNumber);
            // Emits true when the filtered list holds any account besides the given one, for
            // example [A, B] checked against A.
            Single<Boolean> hasOther = loadAccounts.map(o -> createObservable$lambda$0(otherAccount, o));
            Intrinsics.checkNotNullExpressionValue(hasOther, "map(...)");
            return hasOther;
        }
        throwMissingParams();
        throw new KotlinNothingValueException();
    }
}
