/*
 * Declares three accessors: ExportSource, TariffType, and CompositeBindingAlt from
 * app.api.bindings.
 */
package component;

import app.api.bindings.CompositeBindingAlt;
import api.ExportSource;
import api.TariffType;

public interface ExportProvider {
    ExportSource exportSource();
    CompositeBindingAlt compositeBindingAlt();
    TariffType tariffType();
}
