/*
 * Declares three accessors: two bindings from app.api.bindings, and IndicatorCheckModel from
 * app.model.
 */
package component;

import app.model.IndicatorCheckModel;
import app.api.bindings.ListResponseBinding;
import app.api.bindings.ReferenceBinding;

public interface ReferenceProvider {
    ReferenceBinding referenceBinding();
    IndicatorCheckModel indicatorCheckModel();
    ListResponseBinding listResponseBinding();
}
