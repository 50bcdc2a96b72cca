package app.api2;

import base.BaseService;
import contractors.filter2.FilterCategory;

public interface ScoreService extends BaseService {
    /**
     * Returns a boxed Integer; unboxing a null result throws NullPointerException.
     */
    Integer getFilterCount(FilterCategory filterCategory);

    /**
     * Checks the filter before it is applied: the message id of what is wrong with it, or null when
     * it may be applied. The same check as getFilterCount.
     */
    default Integer checkScore(FilterCategory filterCategory) {
        return getFilterCount(filterCategory);
    }
}
