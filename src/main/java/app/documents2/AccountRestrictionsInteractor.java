/*
 * Loads the restrictions of one account. It sends an AccountRestrictionsRequest through the first
 * provider of the injected ServiceGroup16, then converts the response to AccountRestrictionsModel
 * with ProductListMapper.INSTANCE, wrapped in AccountRestrictionsMapper. A new chain is built on
 * each call, and no state is kept besides the repository.
 */
package app.documents2;

import api.payload.AccountRestrictionsRequest;
import api.response.AccountRestrictions;
import app.api2.ContractProvider;
import app.base.BaseViewModel;
import app.component.ServiceGroup16;
import app.mapper4.ProductListMapper;
import app.model.AccountRestrictionsModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class AccountRestrictionsInteractor extends BaseViewModel implements ContractProvider {
    private final ServiceGroup16 accountRestrictionRepository;

    public AccountRestrictionsInteractor(ServiceGroup16 accountRestrictionRepository) {
        super();
        Intrinsics.checkNotNullParameter(accountRestrictionRepository, "accountRestrictionRepository");
        this.accountRestrictionRepository = accountRestrictionRepository;
    }

    @Override
    public Single<AccountRestrictionsModel> getContract(String accountId) {
        // A null id is rejected with an exception here, before any request object is built.
        Intrinsics.checkNotNullParameter(accountId, "accountId");

        // Each call builds a fresh request for the given id. An error from the fetch passes
        // through map unchanged and fails the returned Single.
        Single<AccountRestrictions> contract = accountRestrictionRepository.getProvider1().fetch(new AccountRestrictionsRequest(accountId));
        AccountRestrictionsMapper callback = new AccountRestrictionsMapper(ProductListMapper.INSTANCE);
        // callback::invoke adapts the Kotlin function object to the RxJava Function that
        // Single.map expects.
        Single<AccountRestrictionsModel> result = contract.map(callback::invoke);

        Intrinsics.checkNotNullExpressionValue(result, "map(...)");

        return result;
    }

}
