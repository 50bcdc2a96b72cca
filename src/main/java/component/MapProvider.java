/*
 * Declares three accessors: MapSource from app.api.bindings, plus KeySource and JobSource.
 */
package component;

import api.JobSource;
import api.KeySource;
import app.api.bindings.MapSource;

public interface MapProvider {
    MapSource mapSource();
    KeySource keySource();
    JobSource jobSource();
}
