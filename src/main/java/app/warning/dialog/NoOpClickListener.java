/*
 * Shared no-argument action that does nothing. It is the single-button dialog's default click
 * action, so a click with no action set only dismisses the dialog.
 */
package app.warning.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class NoOpClickListener extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpClickListener INSTANCE;
    static {
        INSTANCE = new NoOpClickListener();
    }
    
    NoOpClickListener() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
