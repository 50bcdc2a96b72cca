package clientsdi;

import app.filter.ClientsFilterParam;

import com.melrinia.mobile.presentation.feature.filter.category.clients.ClientsFilterFragment;

/**
 * The clients filter screen's component: the builder takes the filter being edited, which the
 * presenter starts from.
 */
public interface ClientsFilterComponent {
    void inject(ClientsFilterFragment fragment);

    interface Builder {
        Builder withFilter(ClientsFilterParam filter);

        ClientsFilterComponent build();
    }
}
