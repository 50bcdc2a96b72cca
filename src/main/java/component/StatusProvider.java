/*
 * Declares four accessors, each returning a binding type from app.api.bindings: TotalBinding,
 * CountBinding, DismissBinding and StatusBinding.
 */
package component;

import app.api.bindings.CountBinding;
import app.api.bindings.DismissBinding;
import app.api.bindings.StatusBinding;
import app.api.bindings.TotalBinding;

public interface StatusProvider {
    TotalBinding totalBinding();
    CountBinding countBinding();
    DismissBinding dismissBinding();
    StatusBinding statusBinding();
}
