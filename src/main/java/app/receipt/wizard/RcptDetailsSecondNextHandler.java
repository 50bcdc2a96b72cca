/*
 * Bound Kotlin function reference to onNextClicked on the HistoryTabItem given as receiver; it
 * behaves the same as RcptDetailsNextHandler.
 */
package app.receipt.wizard;

import app.document.tabs.HistoryTabItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class RcptDetailsSecondNextHandler extends FunctionReferenceImpl implements Function0 {
    RcptDetailsSecondNextHandler(Object obj) {
        super(0, obj, HistoryTabItem.class, "onNextClicked", "onNextClicked()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invokeReceiver();
        return Unit.INSTANCE;
    }

    /**
     * Casts the stored receiver, so the constructor argument must be a HistoryTabItem.
     */
    public final void invokeReceiver() {
        ((HistoryTabItem) this.receiver).onNextClicked();
    }
}
