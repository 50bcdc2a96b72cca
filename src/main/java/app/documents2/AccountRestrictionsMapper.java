/*
 * Function object that hands an AccountRestrictions response to the map method of the bound
 * ProductListMapper and returns its AccountRestrictionsModel. AccountRestrictionsInteractor uses
 * invoke as its mapping step.
 */
package app.documents2;

import api.response.AccountRestrictions;
import app.mapper4.ProductListMapper;
import app.model.AccountRestrictionsModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class AccountRestrictionsMapper extends FunctionReferenceImpl implements Function1 {
    AccountRestrictionsMapper(Object obj) {
        super(1, obj, ProductListMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/AccountRestrictionsResponse;)Lcom/melrinia/mobile/domain/model/AccountRestrictionsModel;", 0);
    }

    public final AccountRestrictionsModel invoke(AccountRestrictions accountRestrictions) {
        Intrinsics.checkNotNullParameter(accountRestrictions, "p0");
        return ((ProductListMapper) receiver).map(accountRestrictions);
    }


    /**
     * Untyped Function1 entry that casts and delegates, so any argument other than
     * AccountRestrictions fails with ClassCastException.
     */
    @Override
    public Object invoke(Object p0) {
        return invoke((AccountRestrictions) p0);
    }
}
