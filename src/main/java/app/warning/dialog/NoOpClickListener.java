package app.warning.dialog;

import bt.Unit;

import pt.Function0;

import qt.Lambda;

/**
 * Default click action that does nothing and returns Unit.
 */
final class NoOpClickListener extends Lambda implements Function0<Unit> {
    public static final NoOpClickListener INSTANCE;
    static {
        INSTANCE = new NoOpClickListener();
    }
    
    NoOpClickListener() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.a;
    }
}
