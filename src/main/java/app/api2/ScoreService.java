package app.api2;

import base.BaseService;
import contractors.filter2.FilterCategory;

public interface ScoreService extends BaseService {
    /**
     * Returns a boxed Integer; unboxing a null result throws NullPointerException.
     */
    Integer getFilterCount(FilterCategory filterCategory);

    /**
     * The filter screen's name for the check: null when the category can be applied, otherwise
     * the id of the message to show.
     */
    default Integer checkScore(FilterCategory filterCategory) {
        return getFilterCount(filterCategory);
    }
}
