package field.account.action;

import app.account.select.SelectAccountDelegateAdapterItem;

import bt.Unit;

import pt.Function1;

import qt.FunctionReferenceImpl;
import qt.Intrinsics;

/**
 * Bound reference to updateAccountInfo on the AccountFieldAction passed as receiver. The bottom
 * sheet calls it once per selected item.
 */
final class AccountUpdateReference extends FunctionReferenceImpl implements Function1<SelectAccountDelegateAdapterItem, Unit> {
    AccountUpdateReference(Object receiver) {
        super(1, receiver, AccountFieldAction.class, "updateAccountInfo",
                "updateAccountInfo(Lcom/melrinia/mobile/presentation/component/bottom_sheet/product_choose/adapter/SelectAccountDelegateAdapterItem;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a SelectAccountDelegateAdapterItem fails here with
        // ClassCastException.
        invokeAccount((SelectAccountDelegateAdapterItem) obj);
        return Unit.a;
    }
    public final void invokeAccount(SelectAccountDelegateAdapterItem p0) {
        Intrinsics.f(p0, "p0");
        ((AccountFieldAction) this.b).updateAccountInfo(p0);
    }
}
