/*
 * Holds one shared two-argument function that ImagePreviewDelegate uses as its starting action
 * callback. When called, it only requires both of its arguments to be non-null.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.mellelor.android.sdk.Message;

import model.ChatMessageAction;

// Default action listener that ignores every call.
final class ImagePreviewNoOpAction extends Lambda implements Function2 {
    public static final ImagePreviewNoOpAction INSTANCE = new ImagePreviewNoOpAction();

    ImagePreviewNoOpAction() {
        // Kotlin's Lambda base records the arity, here 2 for action and id.
        super(2);
    }

    public final void accept(ChatMessageAction chatMessageAction, Message.Id id) {
        // The Kotlin null checks throw if either argument is null, even though nothing else
        // happens.
        Intrinsics.checkNotNullParameter(chatMessageAction, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(id, "<anonymous parameter 1>");
    }

    @Override
    public Object invoke(Object first, Object second) {
        // The raw arguments are cast first, so other types throw ClassCastException.
        accept((ChatMessageAction) first, (Message.Id) second);
        return Unit.INSTANCE;
    }
}
