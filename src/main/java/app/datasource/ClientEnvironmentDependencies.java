/*
 * Bundles three sources behind the ClientEnvironmentDataSources interface: a PaymentInteractor
 * kept as shortClientInfoDs, a PeriodInteractor kept as environmentInfoDs, and a
 * LoadFileForAppUpdateDs. Each one is null-checked in the constructor, stored in a final field and
 * returned unchanged by its getter.
 */
package app.datasource;

import app.api.bindings.LoadFileForAppUpdateDs;
import app.api.bindings.PaymentInteractor;
import app.api.bindings.PeriodInteractor;
import app.component.ClientEnvironmentDataSources;
import kotlin.jvm.internal.Intrinsics;

public final class ClientEnvironmentDependencies implements ClientEnvironmentDataSources {

    /**
     * Typed as PaymentInteractor; getShortClientInfoDs returns it as that type.
     */
    private final PaymentInteractor shortClientInfoDs;

    /**
     * Typed as PeriodInteractor; getEnvironmentInfoDs returns it as that type.
     */
    private final PeriodInteractor environmentInfoDs;

    private final LoadFileForAppUpdateDs loadFileForAppUpdateDs;

    public ClientEnvironmentDependencies(
            PaymentInteractor shortClientInfoDs,
            PeriodInteractor environmentInfoDs,
            LoadFileForAppUpdateDs loadFileForAppUpdateDs
    ) {
        // All three arguments go through Intrinsics.checkNotNullParameter under their parameter names before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(shortClientInfoDs, "shortClientInfoDs");
        Intrinsics.checkNotNullParameter(environmentInfoDs, "environmentInfoDs");
        Intrinsics.checkNotNullParameter(loadFileForAppUpdateDs, "loadFileForAppUpdateDs");
        // The fields are set only after all three checks have passed, so a null argument never
        // leaves a partly built object.
        this.shortClientInfoDs = shortClientInfoDs;
        this.environmentInfoDs = environmentInfoDs;
        this.loadFileForAppUpdateDs = loadFileForAppUpdateDs;
    }

    @Override
    public PeriodInteractor getEnvironmentInfoDs() {
        return this.environmentInfoDs;
    }

    @Override
    public LoadFileForAppUpdateDs getLoadFileForAppUpdateDs() {
        return this.loadFileForAppUpdateDs;
    }

    @Override
    public PaymentInteractor getShortClientInfoDs() {
        return this.shortClientInfoDs;
    }
}
