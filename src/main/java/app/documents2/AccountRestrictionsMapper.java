package app.documents2;

import api.response.AccountRestrictions;
import app.mapper4.ProductListMapper;
import app.model.AccountRestrictionsModel;
import pt.Function1;
import qt.FunctionReferenceImpl;
import qt.Intrinsics;

final class AccountRestrictionsMapper extends FunctionReferenceImpl implements Function1<AccountRestrictions, AccountRestrictionsModel> {
    /**
     * Binds ProductListMapper.map so the restrictions response can be mapped inside the pipeline.
     */
    AccountRestrictionsMapper(Object obj) {
        super(1, obj, ProductListMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/AccountRestrictionsResponse;)Lcom/melrinia/mobile/domain/model/AccountRestrictionsModel;", 0);
    }

    @Override
    public final AccountRestrictionsModel i(AccountRestrictions accountRestrictions) {
        Intrinsics.f(accountRestrictions, "p0");
        return ((ProductListMapper) b).map(accountRestrictions);
    }

}
