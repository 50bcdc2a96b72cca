/*
 * Provides a shared, stateless Function1 that B2bTransferWaitDialog starts with as its done
 * action; invoking it checks the document id and returns Unit.
 */
package app.dialog.sbpb2b;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Default no-op action for the done button.
final class OnDoneCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public static final OnDoneCallback INSTANCE = new OnDoneCallback();

    OnDoneCallback() {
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
