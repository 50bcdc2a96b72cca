package app.datasource;

import app.api.bindings.GetChargeCreatorSettingsDs;
import app.component.ChargeCreatorSettingsDataSources;
import qt.o_2;

/**
 * The parameter is named getChargeCreatorSettingsDs and the field chargeCreatorSettingsDs. The
 * o_2.f label follows the parameter name.
 */
public final class ChargeCreatorSettingsDependencies implements ChargeCreatorSettingsDataSources {

    private final GetChargeCreatorSettingsDs chargeCreatorSettingsDs;

    public ChargeCreatorSettingsDependencies(
            GetChargeCreatorSettingsDs getChargeCreatorSettingsDs
    ) {
        o_2.f(getChargeCreatorSettingsDs, "getChargeCreatorSettingsDs");
        this.chargeCreatorSettingsDs = getChargeCreatorSettingsDs;
    }

    @Override
    public GetChargeCreatorSettingsDs getChargeCreatorSettingsDs() {
        return this.chargeCreatorSettingsDs;
    }
}
