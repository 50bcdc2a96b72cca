/*
 * Declares two accessors, returning ReportSource and SettingsSource, for an implementer to supply.
 */
package component;

import api.ReportSource;
import api.SettingsSource;

public interface ReportProvider {
    ReportSource reportSource();
    SettingsSource settingsSource();
}
