/*
 * Exposes one chat visitor data source under two interface methods, getProvider1 and getApi, which
 * make the same data sources call, so both interfaces get whatever that call returns.
 */
package app.component;

import app.api.bindings.ChatMellelorVisitorDataDs;
import datasource.ChatWebimRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * The chat visitor repositories over the chat visitor data source.
 */
public final class ChatRepositoryImpl implements ServiceGroup20, ChatWebimRepository {
    /**
     * The constructor rejects null here, so both getters can dereference it without a check.
     */
    private final ChatMellelorVisitorDataSources dataSources;

    public ChatRepositoryImpl(ChatMellelorVisitorDataSources dataSources) {
        Intrinsics.checkNotNullParameter(dataSources, "dataSources");
        this.dataSources = dataSources;
    }

    @Override
    public ChatMellelorVisitorDataDs getProvider1() {
        return this.dataSources.getChatMellelorVisitorDataDs();
    }

    @Override
    public ChatMellelorVisitorDataDs getApi() {
        return this.dataSources.getChatMellelorVisitorDataDs();
    }
}
