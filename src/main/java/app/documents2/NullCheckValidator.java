/*
 * Checks a contractor-events filter parameter. A null value returns the requiredFieldError
 * resource id, and any other value returns null.
 */
package app.documents2;

import eventsfilter.ContractorEventsFilterParam;
import app.api2.ScoreApi;
import app.base.BaseViewModel;
import app.resources.ResourceIds;

public final class NullCheckValidator extends BaseViewModel implements ScoreApi {
    @Override
    public Integer scoreOf(ContractorEventsFilterParam value) {
        if (value == null) {
            return ResourceIds.requiredFieldError;
        }

        return null;
    }
}
