/*
 * Provides a shared, stateless Function1 that B2bTransferWaitDialog starts with as its URL action;
 * invoking it checks the URL and returns Unit.
 */
package app.dialog.sbpb2b;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Default no-op action for the go-to-URL button.
final class OnUrlCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public static final OnUrlCallback INSTANCE = new OnUrlCallback();

    OnUrlCallback() {
        super(1);
    }

    public final void accept(String url) {
        // The argument is only checked: a null URL throws, and any other value is ignored.
        Intrinsics.checkNotNullParameter(url, "it");
    }

    @Override
    public Unit invoke(String str) {
        accept(str);
        return Unit.INSTANCE;
    }
}
