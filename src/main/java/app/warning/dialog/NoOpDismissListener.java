/*
 * Shared one-argument listener that ignores its selection arguments. The warning list dialog
 * installs it on dismissal, so later footer calls notify no one.
 */
package app.warning.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import selection.args.SelectionArgs;

final class NoOpDismissListener extends Lambda implements Function1 {
    public static final NoOpDismissListener INSTANCE;
    static {
        INSTANCE = new NoOpDismissListener();
    }
    
    NoOpDismissListener() {
        super(1);
    }

    public final void onSelected(SelectionArgs args) {
    }

    @Override
    public Object invoke(Object p1) {
        // The cast fails for any argument that is not SelectionArgs, while null passes through.
        onSelected((SelectionArgs)p1);
        return Unit.INSTANCE;
    }
}
