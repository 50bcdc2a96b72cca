/*
 * Exposes a single ChatMellelorVisitorDataDs through the ChatMellelorVisitorDataSources interface;
 * the reference is fixed at construction and read back by the only getter.
 */
package app.datasource;

import app.api.bindings.ChatMellelorVisitorDataDs;
import app.component.ChatMellelorVisitorDataSources;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one ChatMellelorVisitorDataDs. It goes through Intrinsics.checkNotNullParameter under its parameter name before it is
 * stored.
 */
public final class ChatMellelorVisitorDependencies implements ChatMellelorVisitorDataSources {

    private final ChatMellelorVisitorDataDs chatMellelorVisitorDataDs;

    public ChatMellelorVisitorDependencies(
            ChatMellelorVisitorDataDs chatMellelorVisitorDataDs
    ) {
        Intrinsics.checkNotNullParameter(chatMellelorVisitorDataDs, "chatMellelorVisitorDataDs");
        this.chatMellelorVisitorDataDs = chatMellelorVisitorDataDs;
    }

    @Override
    public ChatMellelorVisitorDataDs getChatMellelorVisitorDataDs() {
        // Returns the very reference passed to the constructor. Because the field is final, it
        // never changes for the life of the object.
        return this.chatMellelorVisitorDataDs;
    }
}
