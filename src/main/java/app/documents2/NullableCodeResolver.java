/*
 * Returns the icon resource id only when the filter category is null; any non-null category gives
 * null. The class keeps no state.
 */
package app.documents2;

import app.api2.ScoreService;

import app.base.BaseViewModel;

import app.resources.ResourceIds;

import contractors.filter2.FilterCategory;

public final class NullableCodeResolver extends BaseViewModel implements ScoreService {
    @Override // app.api2.ScoreService
    public Integer getFilterCount(FilterCategory filterCategory) {
        if (filterCategory == null) {
            return ResourceIds.icon;
        }
        return null;
    }
}
