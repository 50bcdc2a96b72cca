/*
 * Provides a shared Function1 that B2bTransferWaitDialog.onDismiss installs in place of the host's
 * done action; invoking it checks the id and returns Unit.
 */
package app.dialog.sbpb2b;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// No-op done action installed when the dialog is dismissed.
final class ResetDoneCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public static final ResetDoneCallback INSTANCE = new ResetDoneCallback();

    ResetDoneCallback() {
        super(1);
    }

    public final void accept(String docId) {
        // The argument is only checked: a null id throws, and any other value is ignored.
        Intrinsics.checkNotNullParameter(docId, "it");
    }

    @Override
    public Unit invoke(String str) {
        accept(str);
        return Unit.INSTANCE;
    }
}
