package app.component;

import app.api.bindings.GetChargeCreatorSettingsDs;

/**
 * The charge creator settings as the charge list use case sees them.
 */
public interface ChargeRepository {
    GetChargeCreatorSettingsDs getChargeApi();
}
