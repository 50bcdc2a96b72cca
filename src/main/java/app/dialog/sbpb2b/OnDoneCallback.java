package app.dialog.sbpb2b;

import bt.Unit;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

// Default no-op action for the done button.
final class OnDoneCallback extends Lambda implements Function1<String, Unit> {
    /**
     * Shared stateless instance; as the initial onDoneAction, it makes done clicks before a real
     * action is set do nothing.
     */
    public static final OnDoneCallback INSTANCE = new OnDoneCallback();

    OnDoneCallback() {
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
