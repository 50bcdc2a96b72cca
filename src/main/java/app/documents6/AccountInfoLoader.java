/*
 * Loads the details of one bank account by its Long id. The id goes into an AccountInfoRequest
 * sent through the repository's first provider, and the single response is turned into a domain
 * account by AccountOperationMapper, wrapped as AccountMapperFunction. A null id is rejected
 * before any request is made.
 */
package app.documents6;

import app.mapper4.AccountOperationMapper;
import app.component.ServiceGroup15;
import app.model.ClientInfo;
import api.payload.AccountInfoRequest;
import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.core.Single;

public final class AccountInfoLoader extends ParamResultObservableUseCase<ClientInfo.BankInfo.BankAccountInfo, Long> {
    private final ServiceGroup15 accountRepository;

    public AccountInfoLoader(ServiceGroup15 accountRepository2) {
        Intrinsics.checkNotNullParameter(accountRepository2, "accountRepository");
        this.accountRepository = accountRepository2;
    }

    @Override
    protected Single<ClientInfo.BankInfo.BankAccountInfo> createObservable(Long param) {
        // The explicit throw makes sure this branch ends even if throwMissingParams returns
        // normally.
        if (param == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        Single z = this.accountRepository.getProvider1().request(new AccountInfoRequest(param));
        // A new mapper and function wrapper are built on every call, so no mapper state is shared
        // between subscriptions.
        final AccountMapperFunction accountMapperFunction = new AccountMapperFunction(new AccountOperationMapper(null, null, 3, null));
        Single<ClientInfo.BankInfo.BankAccountInfo> single = z.map(o -> applyMapper(accountMapperFunction, o));
        Intrinsics.checkNotNullExpressionValue(single, "map(...)");
        return single;
    }

    /**
     * Used by the map lambda: it invokes the function and casts the result, so a response of the
     * wrong type shows up as a ClassCastException inside the Single.
     */
    private static final ClientInfo.BankInfo.BankAccountInfo applyMapper(Function1 tmp0, Object obj) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (ClientInfo.BankInfo.BankAccountInfo) tmp0.invoke(obj);
    }
}
