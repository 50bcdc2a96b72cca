/*
 * Returns ResourceIds.emptyFilterResource only when the filter is null; any non-null filter yields
 * null.
 */
package app.documents2;

import app.api2.RatingMapper;
import app.documents.EventCategoryFilter;
import app.resources.ResourceIds;

public final class NullErrorCodeResolver implements RatingMapper {

    @Override
    public Integer mapRating(EventCategoryFilter filter) {

        if (filter == null) {
            return ResourceIds.emptyFilterResource;
        }

        return null;
    }

}
