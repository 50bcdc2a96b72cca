package app.component;

import app.api.bindings.ClientShortInfoDs;
import app.api.bindings.CompositeBinding;
import app.api.bindings.CompositeBindingAlt;

/**
 * The client data sources: the client organisations in short form, the client's info and
 * balance.
 */
public interface ClientDataSources {
    ClientShortInfoDs getClientShortInfoDs();

    CompositeBindingAlt getClientInfoDs();

    CompositeBinding getClientBalanceDs();
}
