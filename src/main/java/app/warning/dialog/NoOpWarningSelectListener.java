/*
 * Shared one-argument listener that ignores its selection arguments. It is the warning list
 * dialog's listener until setWarningListener replaces it.
 */
package app.warning.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import selection.args.SelectionArgs;

final class NoOpWarningSelectListener extends Lambda implements Function1 {
    public static final NoOpWarningSelectListener INSTANCE;
    static {
        INSTANCE = new NoOpWarningSelectListener();
    }
    
    NoOpWarningSelectListener() {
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
