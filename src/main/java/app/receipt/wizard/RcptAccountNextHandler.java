/*
 * Bound Kotlin function reference to onNextClicked on the ReceiptTabItem given as receiver;
 * invoking it forwards the call and returns Unit.
 */
package app.receipt.wizard;

import app.document.tabs.ReceiptTabItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class RcptAccountNextHandler extends FunctionReferenceImpl implements Function0 {
    RcptAccountNextHandler(Object obj) {
        super(0, obj, ReceiptTabItem.class, "onNextClicked", "onNextClicked()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invokeReceiver();
        return Unit.INSTANCE;
    }

    /**
     * Casts the stored receiver, so the constructor argument must be a ReceiptTabItem.
     */
    public final void invokeReceiver() {
        ((ReceiptTabItem) this.receiver).onNextClicked();
    }
}
