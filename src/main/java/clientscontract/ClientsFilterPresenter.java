/*
 * Holds two filters: initialFilter, fixed at construction, and filter, replaced by a fresh copy on
 * every tap. Each tap rebuilds the client list and shows it again; Apply and Cancel only hand one
 * of the two filters to the view. While no view is attached, taps still update filter, but nothing
 * is shown and Apply or Cancel does nothing.
 */
package clientscontract;

import app.client.Client;
import app.filter.ClientsFilterParam;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the clients filter being edited: a tap picks or drops a client, Apply returns the edited
 * filter and Cancel returns the filter as it came in.
 */
public final class ClientsFilterPresenter {
    private final ClientsFilterParam initialFilter;
    private ClientsFilterParam filter;
    private ClientsFilterView view;

    public ClientsFilterPresenter(ClientsFilterParam filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.initialFilter = filter;
        this.filter = filter;
    }

    public final void attachView(ClientsFilterView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        view.showClients(this.filter);
    }

    public final void detachView() {
        this.view = null;
    }

    public final void onClientSelect(Client client, boolean selected) {
        Intrinsics.checkNotNullParameter(client, "client");
        // A new list is built instead of changing the current one, so initialFilter keeps its
        // original clients for Cancel.
        List<Client> clients = new ArrayList<>(this.filter.getClients().size());
        for (Client item : this.filter.getClients()) {
            // Matches by id, so every client with that id is updated; mask 15 keeps the first four
            // properties from item, so only the selected flag changes.
            clients.add(item.getId() == client.getId() ? Client.copy$default(item, 0L, null, null, false, selected, 15, null) : item);
        }
        this.filter = this.filter.copy(clients);
        ClientsFilterView clientsFilterView = this.view;
        if (clientsFilterView != null) {
            clientsFilterView.showClients(this.filter);
        }
    }

    public final void onApplyClick() {
        ClientsFilterView clientsFilterView = this.view;
        if (clientsFilterView != null) {
            clientsFilterView.showResult(this.filter);
        }
    }

    public final void onCancelClick() {
        ClientsFilterView clientsFilterView = this.view;
        if (clientsFilterView != null) {
            // Returns the filter as constructed, whatever taps happened since.
            clientsFilterView.showResult(this.initialFilter);
        }
    }
}
