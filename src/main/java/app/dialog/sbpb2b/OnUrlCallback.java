package app.dialog.sbpb2b;

import bt.Unit;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

// Default no-op action for the go-to-URL button.
final class OnUrlCallback extends Lambda implements Function1<String, Unit> {
    /**
     * Shared stateless instance; as the initial onUrlAction, it makes URL clicks before a real
     * action is set do nothing.
     */
    public static final OnUrlCallback INSTANCE = new OnUrlCallback();

    OnUrlCallback() {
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
