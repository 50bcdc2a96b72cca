/*
 * A two-argument Kotlin function object that passes a favorite toggle from the account adapter to
 * the presenter's onAccountAction, together with the DefaultAccountInfo.Known it concerns.
 */
package app.bottomsheet2;

import app.accountlist.AccountListPresenter;
import app.model.DefaultAccountInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class FavoriteClickHandler extends FunctionReferenceImpl implements Function2 {
    FavoriteClickHandler(Object obj) {
        super(2, obj, AccountListPresenter.class, "onFavoriteClicked", "onFavoriteClicked(ZLcom/melrinia/mobile/domain/model/DefaultAccountInfo$Defined;)V", 0);
    }

    public final void invoke(boolean favorite, DefaultAccountInfo.Known defined) {
        Intrinsics.checkNotNullParameter(defined, "p1");
        ((AccountListPresenter) this.receiver).onAccountAction(favorite, defined);
    }

    public Unit invoke(Boolean favorite, DefaultAccountInfo.Known defined) {
        // The boxed Boolean is unboxed here, so a null flag throws NullPointerException before the
        // presenter is reached.
        invoke(favorite.booleanValue(), defined);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        // This is the erased Function2 entry point. Both arguments are cast before delegating.
        invoke((Boolean) p0, (DefaultAccountInfo.Known) p1);
        return kotlin.Unit.INSTANCE;
    }
}
