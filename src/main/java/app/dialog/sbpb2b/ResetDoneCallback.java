package app.dialog.sbpb2b;

import bt.Unit;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

// No-op done action installed when the dialog is dismissed.
final class ResetDoneCallback extends Lambda implements Function1<String, Unit> {
    /**
     * Behaves like OnDoneCallback; onDismiss installs it so that no caller-supplied done action
     * survives dismissal.
     */
    public static final ResetDoneCallback INSTANCE = new ResetDoneCallback();

    ResetDoneCallback() {
        super(1);
    }

    public final void accept(String docId) {
        Intrinsics.f(docId, "it");
    }

    @Override
    public Unit invoke(String str) {
        accept(str);
        return Unit.INSTANCE;
    }
}
