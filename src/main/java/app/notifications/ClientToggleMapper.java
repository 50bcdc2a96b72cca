/*
 * Maps a list of clients to new copies with the selection flag inverted, keeping their order;
 * invoke casts its argument to a List and calls toggleAll, and the shared INSTANCE holds no state.
 */
package app.notifications;

import app.client.Client;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ClientToggleMapper extends Lambda implements Function1 {
    public static final ClientToggleMapper INSTANCE;

    static {
        ClientToggleMapper it = new ClientToggleMapper();
        INSTANCE = it;
    }

    ClientToggleMapper() {
        super(1);
    }

    public final List<Client> toggleAll(List<Client> clients) {
        Iterable<Client> iterable = clients;
        ArrayList<Client> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Client client : iterable) {
            // Mask 15 keeps the first four properties from client, and only the fifth is replaced,
            // with the negated isSelected.
            destination.add(Client.copy$default(client, 0L, null, null, false, !client.isSelected(), 15, null));
        }
        return destination;
    }

    @Override
    public Object invoke(Object p0) {
        return toggleAll((List) p0);
    }
}
