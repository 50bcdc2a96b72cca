/*
 * Adapts the restrictions mapper's map method to a one-argument Kotlin function so it can be
 * passed as a mapping step. The receiver given at construction is the mapper that does the work.
 */
package account.restrictions;

import app.model.AccountRestrictionsModel;
import app.restriction2.AccountRestrictionItemModel;
import app.restrictions.mapping.AccountRestrictionsMapper;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Bound reference to AccountRestrictionsMapper.map
final class AccountRestrictionsMapRef extends FunctionReferenceImpl implements Function1 {
    AccountRestrictionsMapRef(Object obj) {
        super(1, obj, AccountRestrictionsMapper.class, "map", "map(Lcom/melrinia/mobile/domain/model/AccountRestrictionsModel;)Ljava/util/List;", 0);
    }

    public final List<AccountRestrictionItemModel> invoke(AccountRestrictionsModel p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((AccountRestrictionsMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // Untyped entry point for callers that hold a Function1; the cast throws if the value is
        // not an AccountRestrictionsModel.
        return invoke((AccountRestrictionsModel) p0);
    }
}
