/*
 * Maps a filter type to an error message resource id: only a null filter type yields one, and
 * every non-null type yields null.
 */
package app.documents2;

import app.api2.ScoreMapper;
import app.resources.ResourceIds;

public final class NullInputErrorCodeMapper implements ScoreMapper {
    
    public NullInputErrorCodeMapper() {
        super();
    }
    
    @Override
    public java.lang.Integer mapScore(employee.filter.EmployeeFilterType filterType) {
        if (filterType == null) {
            return ResourceIds.nullFilterTypeResId;
        }
        return null;
    }
}
