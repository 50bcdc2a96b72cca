/*
 * A zero-argument no-op that returns Unit. Its INSTANCE is AddChannelDialog's initial onCancel, so
 * cancelling before any change only dismisses the dialog.
 */
package addchannel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class EmptyConfirmAction extends Lambda implements Function0 {
    public static final EmptyConfirmAction INSTANCE = new EmptyConfirmAction();

    EmptyConfirmAction() {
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
