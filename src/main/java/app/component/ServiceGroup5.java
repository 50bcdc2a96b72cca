package app.component;

import app.api.bindings.RequisitesEmailBinding;

/**
 * Requisites e-mail as document delivery sees it.
 */
public interface ServiceGroup5 {
    RequisitesEmailBinding getProvider1();
}
