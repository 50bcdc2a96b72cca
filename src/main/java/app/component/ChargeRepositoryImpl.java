/*
 * Adapts the charge creator settings data sources to the charge repository interface by forwarding
 * each getChargeApi call to them, so the source is looked up anew each time rather than stored.
 */
package app.component;

import app.api.bindings.GetChargeCreatorSettingsDs;
import kotlin.jvm.internal.Intrinsics;

/**
 * The charge creator settings repository over its data source.
 */
public final class ChargeRepositoryImpl implements ChargeRepository {
    private final ChargeCreatorSettingsDataSources dataSources;

    public ChargeRepositoryImpl(ChargeCreatorSettingsDataSources dataSources) {
        Intrinsics.checkNotNullParameter(dataSources, "dataSources");
        this.dataSources = dataSources;
    }

    @Override
    public GetChargeCreatorSettingsDs getChargeApi() {
        return this.dataSources.getChargeCreatorSettingsDs();
    }
}
