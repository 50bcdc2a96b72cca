/*
 * Gives a ClientsFilterFragment its ClientsFilterPresenter by writing the fragment's presenter
 * field directly.
 */
package app.filter.binding;

import clientscontract.ClientsFilterPresenter;
import com.melrinia.mobile.presentation.feature.filter.category.clients.ClientsFilterFragment;

public final class ClientBinder {
    public static void bindListener(ClientsFilterFragment fragment, ClientsFilterPresenter presenter) {
        fragment.presenter = presenter;
    }
}
