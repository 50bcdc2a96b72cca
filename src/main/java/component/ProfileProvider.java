/*
 * Declares six accessors. ProfileSource comes from app.api.bindings, while AuthInteractor,
 * EmployeeAccessType and the three Source types come from api.
 */
package component;

import api.AuthInteractor;
import api.EmployeeAccessType;
import api.GuaranteeSource;
import api.LimitSource;
import api.OfferSource;
import app.api.bindings.ProfileSource;

public interface ProfileProvider {
    ProfileSource profileSource();
    AuthInteractor authInteractor();
    OfferSource offerSource();
    LimitSource limitSource();
    EmployeeAccessType employeeAccessType();
    GuaranteeSource guaranteeSource();
}
