/*
 * Pairs up to two chat SDK Message objects with a MessageState, as an immutable value. Both
 * messages may be null, but the state is required and is checked at construction. equals, hashCode
 * and toString all cover the same three fields in the order target, optional, state. So two
 * instances with equal messages and the same state act as one key in sets and maps.
 */
package app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import ru.mellelor.android.sdk.Message;

public final class ChatMellelorMessage {

    @NotNull
    private final MessageState messageState;

    @Nullable
    private final Message optionalMessage;

    @Nullable
    private final Message targetMessage;

    public ChatMellelorMessage(@Nullable Message targetMessage, @Nullable Message optionalMessage,
                            @NotNull MessageState messageState) {
        // Rejects a null state before any field is set, because hashCode below calls
        // messageState.hashCode() without a null guard.
        Intrinsics.checkNotNullParameter(messageState, "messageState");
        this.targetMessage = targetMessage;
        this.optionalMessage = optionalMessage;
        this.messageState = messageState;
    }

    /**
     * Its constants are compared by identity in equals, so each constant counts as one distinct
     * state.
     */
    public enum MessageState {
        NEW,
        HISTORY,
        REMOVE,
        CHANGE,
        REMOVE_ALL;

        /**
         * Built once from values(), so getEntries returns the same list on each call, in
         * declaration order: NEW, HISTORY, REMOVE, CHANGE, REMOVE_ALL.
         */
        private static final EnumEntries<ChatMellelorMessage.MessageState> $ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<ChatMellelorMessage.MessageState> getEntries() {
            return $ENTRIES;
        }
    }

    @NotNull
    public final MessageState getMessageState() {
        return this.messageState;
    }

    @Nullable
    public final Message getOptionalMessage() {
        return this.optionalMessage;
    }

    @Nullable
    public final Message getTargetMessage() {
        return this.targetMessage;
    }


    @Override // java.lang.Object
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatMellelorMessage)) {
            return false;
        }
        ChatMellelorMessage chatMellelorMessage = (ChatMellelorMessage) other;
        // Intrinsics.areEqual counts two nulls as equal and otherwise defers to Message.equals, so
        // the message types decide what equal means here.
        if (!Intrinsics.areEqual(this.targetMessage, chatMellelorMessage.targetMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optionalMessage, chatMellelorMessage.optionalMessage)) {
            return false;
        }
        return this.messageState == chatMellelorMessage.messageState;
    }

    @Override // java.lang.Object
    public int hashCode() {
        Message targetMessage =
            this.targetMessage;
        // Multiplier-31 chain in which a null message adds 0. With both messages null the result
        // reduces to messageState.hashCode(), since (0*31 + 0)*31 = 0 before the state is added.
        int result = (targetMessage == null ? 0 : targetMessage.hashCode()) * 31;
        Message optionalMessage =
            this.optionalMessage;
        return ((result + (optionalMessage != null ? optionalMessage.hashCode() : 0)) * 31) + this.messageState.hashCode();
    }

    @NotNull
    @Override // java.lang.Object
    public String toString() {
        Message targetMessage = this.targetMessage;
        Message optionalMessage = this.optionalMessage;
        MessageState messageState = this.messageState;
        StringBuilder sb = new StringBuilder();
        sb.append("ChatMellelorMessage(targetMessage=");
        sb.append(targetMessage);
        sb.append(", optionalMessage=");
        sb.append(optionalMessage);
        sb.append(", messageState=");
        sb.append(messageState);
        sb.append(")");
        return sb.toString();
    }

}
