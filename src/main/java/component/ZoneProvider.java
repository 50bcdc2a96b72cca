/*
 * Declares two accessors, returning ZoneSource and AdSource, for an implementer to supply.
 */
package component;

import api.AdSource;
import api.ZoneSource;

public interface ZoneProvider {
    ZoneSource zoneSource();
    AdSource adSource();
}
