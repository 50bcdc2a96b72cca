package app.warning.dialog;

import bt.Unit;

import pt.Function1;

import qt.Lambda;

import selection.args.SelectionArgs;

/**
 * Listener put in place on dismiss, so later selections are dropped.
 */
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

    /**
     * Casts like the select listener: a non-SelectionArgs argument throws.
     */
    @Override
    public Object invoke(Object p1) {
        onSelected((SelectionArgs)p1);
        return Unit.a;
    }
}
