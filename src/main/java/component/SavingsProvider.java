/*
 * Declares two accessors: IndicatorRights from app.model, and SavingsSource from api.
 */
package component;

import app.model.IndicatorRights;
import api.SavingsSource;

public interface SavingsProvider {
    IndicatorRights indicatorRights();
    SavingsSource savingsSource();
}
