/*
 * Turns the presenter's account-choice callback into a one-argument Kotlin function object, so the
 * account adapter can report a tapped Account. invoke rejects a null item, forwards it to the
 * bound presenter's onItemClicked and returns Unit.
 */
package app.bottomsheet2;

import app.account.select.Account;
import app.accountlist.AccountListPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ChooseAccountHandler extends FunctionReferenceImpl implements Function1 {
    ChooseAccountHandler(Object obj) {
        // Binds the given object as receiver. Each call casts it back to AccountListPresenter, so
        // any other receiver type fails on the first tap.
        super(1, obj, AccountListPresenter.class, "onChooseAccount", "onChooseAccount(Lcom/melrinia/mobile/presentation/component/bottom_sheet/product_choose/adapter/SelectAccountDelegateAdapterItem;)V", 0);
    }

    public Unit invoke(Account item) {
        chooseAccount(item);
        return Unit.INSTANCE;
    }

    public final void chooseAccount(Account p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((AccountListPresenter) this.receiver).onItemClicked(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // This is the erased Function1 entry point. A non-Account argument fails here with
        // ClassCastException.
        return invoke((Account) p0);
    }
}
