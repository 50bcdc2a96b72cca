/*
 * A zero-argument no-op that returns Unit. AddChannelDialog installs its shared INSTANCE as
 * onCancel in onDismiss, so a later cancel does nothing.
 */
package addchannel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class EmptyCancelAction extends Lambda implements Function0 {
    public static final EmptyCancelAction INSTANCE = new EmptyCancelAction();

    EmptyCancelAction() {
        super(0);
    }

    public final void invokeAction() {
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }
}
