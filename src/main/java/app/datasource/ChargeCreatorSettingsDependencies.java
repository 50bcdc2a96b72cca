/*
 * Wraps one GetChargeCreatorSettingsDs so it can be handed out through the
 * ChargeCreatorSettingsDataSources interface. The constructor rejects null before storing it, and
 * the getter returns the stored reference unchanged.
 */
package app.datasource;

import app.api.bindings.GetChargeCreatorSettingsDs;
import app.component.ChargeCreatorSettingsDataSources;
import kotlin.jvm.internal.Intrinsics;

/**
 * The parameter is named getChargeCreatorSettingsDs and the field chargeCreatorSettingsDs. The
 * Intrinsics.checkNotNullParameter label follows the parameter name.
 */
public final class ChargeCreatorSettingsDependencies implements ChargeCreatorSettingsDataSources {

    private final GetChargeCreatorSettingsDs chargeCreatorSettingsDs;

    public ChargeCreatorSettingsDependencies(
            GetChargeCreatorSettingsDs getChargeCreatorSettingsDs
    ) {
        // This runs before the field is assigned, so a null argument throws here and no instance
        // is created.
        Intrinsics.checkNotNullParameter(getChargeCreatorSettingsDs, "getChargeCreatorSettingsDs");
        this.chargeCreatorSettingsDs = getChargeCreatorSettingsDs;
    }

    @Override
    public GetChargeCreatorSettingsDs getChargeCreatorSettingsDs() {
        return this.chargeCreatorSettingsDs;
    }
}
