/*
 * Groups four client sources behind the ClientDataSources interface. The constructor checks every
 * argument for null, then stores each one in a final field, and each getter hands back its field
 * unchanged, so an instance cannot change once built. Mind the types: clientInfoDs holds a
 * CompositeBindingAlt and clientBalanceDs holds a CompositeBinding.
 */
package app.datasource;

import app.api.bindings.ClientShortInfoDs;
import app.api.bindings.CompositeBinding;
import app.api.bindings.CompositeBindingAlt;
import app.api.bindings.RestrictionsDs;
import app.component.ClientDataSources;
import kotlin.jvm.internal.Intrinsics;

public final class ClientDependencies implements ClientDataSources {
    private final CompositeBindingAlt clientInfoDs;
    private final RestrictionsDs restrictionsDs;
    private final CompositeBinding clientBalanceDs;
    private final ClientShortInfoDs clientShortInfoDs;


    public ClientDependencies(
            CompositeBindingAlt clientInfoDs,
            RestrictionsDs restrictionsDs,
            CompositeBinding clientBalanceDs,
            ClientShortInfoDs clientShortInfoDs
    ) {
        // All four arguments go through Intrinsics.checkNotNullParameter under their parameter names before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(clientInfoDs, "clientInfoDs");
        Intrinsics.checkNotNullParameter(restrictionsDs, "restrictionsDs");
        Intrinsics.checkNotNullParameter(clientBalanceDs, "clientBalanceDs");
        Intrinsics.checkNotNullParameter(clientShortInfoDs, "clientShortInfoDs");

        // The order of these assignments has no effect; each field is final and is set exactly
        // once, here.
        this.clientInfoDs = clientInfoDs;
        this.restrictionsDs = restrictionsDs;
        this.clientBalanceDs = clientBalanceDs;
        this.clientShortInfoDs = clientShortInfoDs;
    }

    @Override
    public ClientShortInfoDs getClientShortInfoDs() {
        return this.clientShortInfoDs;
    }

    @Override
    public CompositeBindingAlt getClientInfoDs() {
        return this.clientInfoDs;
    }

    @Override
    public CompositeBinding getClientBalanceDs() {
        return this.clientBalanceDs;
    }

    /**
     * Returns the RestrictionsDs given as the second constructor argument.
     */
    public RestrictionsDs getRestrictionsDs() {
        return this.restrictionsDs;
    }
}
