/*
 * Provides a shared Function1 that B2bTransferWaitDialog.onDismiss installs in place of the host's
 * URL action; invoking it checks the URL and returns Unit.
 */
package app.dialog.sbpb2b;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// No-op URL action installed when the dialog is dismissed.
final class ResetUrlCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public static final ResetUrlCallback INSTANCE = new ResetUrlCallback();

    ResetUrlCallback() {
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
