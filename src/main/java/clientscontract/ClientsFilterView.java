package clientscontract;

import app.base.BaseView;
import app.filter.ClientsFilterParam;

/**
 * The clients filter screen: it lists the clients with their picked state and returns the filter.
 */
public interface ClientsFilterView extends BaseView {
    void showClients(ClientsFilterParam filter);

    void showResult(ClientsFilterParam filter);
}
