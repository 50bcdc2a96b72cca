package app.dialog.sbpb2b;

import bt.Unit;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

// No-op URL action installed when the dialog is dismissed.
final class ResetUrlCallback extends Lambda implements Function1<String, Unit> {
    /**
     * Behaves like OnUrlCallback; onDismiss installs it so that no caller-supplied URL action
     * survives dismissal.
     */
    public static final ResetUrlCallback INSTANCE = new ResetUrlCallback();

    ResetUrlCallback() {
        super(1);
    }

    public final void accept(String url) {
        Intrinsics.f(url, "it");
    }

    @Override
    public Unit invoke(String str) {
        accept(str);
        return Unit.INSTANCE;
    }
}
