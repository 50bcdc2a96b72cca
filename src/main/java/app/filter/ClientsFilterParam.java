/*
 * Immutable wrapper around a list of clients that can travel in a Parcel. Writing stores the list
 * size and then writes each client inline. The nested creator reads the size and rebuilds that
 * many clients through the client type's own creator, so both sides depend on the same layout.
 */
package app.filter;

import android.os.Parcel;
import android.os.Parcelable;

import app.client.Client;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ClientsFilterParam implements Parcelable {

    public static final Parcelable.Creator<ClientsFilterParam> CREATOR = new ClientsFilterParamCreator();
    /**
     * Kept as the reference passed in; equality and hashing delegate to the list, so they follow
     * its elements and their order.
     */
    private final List<Client> clients;

    public ClientsFilterParam(final List<Client> clients) {
        Intrinsics.checkNotNullParameter(clients, "clients");
        this.clients = clients;
    }

    public final ClientsFilterParam copy(final List<Client> clients) {
        Intrinsics.checkNotNullParameter(clients, "clients");
        return new ClientsFilterParam(clients);
    }

    public final List<Client> getClients() {
        return clients;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if(this == o) return true;

        if(!(o instanceof ClientsFilterParam)) return false;

        final ClientsFilterParam other = (ClientsFilterParam) o;

        return Intrinsics.areEqual(clients, other.clients);
    }

    @Override
    public int hashCode() {
        return clients.hashCode();
    }

    @Override
    public String toString() {
        return "ClientsFilterParam(clients=" + clients + ")";
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List<Client> list = clients;
        // The count comes first so the reader knows how many clients follow; an empty list writes
        // only a zero.
        out.writeInt(list.size());

        for(final Client item : list) {
            // Each client is written without a class tag, which is why reading goes straight to
            // Client.CREATOR rather than through a generic readParcelable.
            item.writeToParcel(out, flags);
        }
    }

    public static final class ClientsFilterParamCreator implements Parcelable.Creator<ClientsFilterParam> {

        public final ClientsFilterParam createFromParcel(final Parcel inParcel) {
            Intrinsics.checkNotNullParameter(inParcel, "parcel");
            int count = inParcel.readInt();
            ArrayList<Client> list = new ArrayList<>(count);

            for(int i = 0; i != count; i++) {
                list.add(Client.CREATOR.createFromParcel(inParcel));
            }

            return new ClientsFilterParam(list);
        }

        public final ClientsFilterParam[] newArray(final int size) {
            return new ClientsFilterParam[size];
        }
    }
}
