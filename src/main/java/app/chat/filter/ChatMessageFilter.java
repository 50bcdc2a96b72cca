/*
 * Decides for each chat message event whether it passes, used as a one-argument Kotlin function
 * returning Boolean. Events carrying one message pass only when that message's type is in a fixed
 * whitelist, and clear-all events are always rejected.
 */
package app.chat.filter;

import app.model.ChatMellelorMessage;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.mellelor.android.sdk.Message;

/**
 * Predicate that keeps only chat messages whose Mellelor type is listed in allowedTypes.
 */
public final class ChatMessageFilter implements Function1<ChatMellelorMessage, Boolean> {

    /**
     * Fixed whitelist checked by isAllowedType; a type outside this array fails.
     */
    private static final Message.Type[] allowedTypes = {
            Message.Type.OPERATOR, Message.Type.OPERATOR_BUSY, Message.Type.VISITOR, Message.Type.INFO,
            Message.Type.FILE_FROM_OPERATOR, Message.Type.FILE_FROM_VISITOR, Message.Type.CONTACT_REQUEST
    };

    public static final Companion companion = new Companion(null);

    @Override
    public Boolean invoke(ChatMellelorMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        boolean result;
        switch (message.getMessageState()) {
            case NEW:
            case REMOVE:
            case HISTORY:
                result = isAllowedType(message.getTargetMessage());
                break;
            case CHANGE:
                // A change event is judged by its optional message, not by its target message.
                result = isAllowedType(message.getOptionalMessage());
                break;
            case REMOVE_ALL:
                // Clear-all events carry no single message to check and never pass.
                result = false;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    private final boolean isAllowedType(Message msg) {
        // A null message becomes a null lookup, which never matches because the array holds no
        // null, so such events are rejected.
        return ArraysKt.contains(allowedTypes, msg != null ? msg.getType() : null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
