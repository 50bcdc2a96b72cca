/*
 * Adapts the sheet's one-argument callback to AccountFieldAction.updateAccountInfo. invoke casts
 * its argument to Account, forwards it to the receiver given at construction, and returns Unit.
 */
package field.account.action;

import app.account.select.Account;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class AccountUpdateReference extends FunctionReferenceImpl implements Function1 {
    AccountUpdateReference(Object receiver) {
        super(1, receiver, AccountFieldAction.class, "updateAccountInfo",
                "updateAccountInfo(Lcom/melrinia/mobile/presentation/component/bottom_sheet/product_choose/adapter/SelectAccountDelegateAdapterItem;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not an Account fails this cast with ClassCastException.
        invokeAccount((Account) obj);
        return Unit.INSTANCE;
    }
    public final void invokeAccount(Account p0) {
        // A null argument is rejected here, before updateAccountInfo is reached.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((AccountFieldAction) this.receiver).updateAccountInfo(p0);
    }
}
