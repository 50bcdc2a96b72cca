package app.component;

import app.api.bindings.GetChargeCreatorSettingsDs;

/**
 * The charge creator settings data source a feature gets.
 */
public interface ChargeCreatorSettingsDataSources {
    GetChargeCreatorSettingsDs getChargeCreatorSettingsDs();
}
