package app.api2;

import base.BaseService;
import contractors.filter2.FilterCategory;

public interface ScoreService extends BaseService {
    /**
     * Returns a boxed Integer; unboxing a null result throws NullPointerException.
     */
    Integer getFilterCount(FilterCategory filterCategory);
}
