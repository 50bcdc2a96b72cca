/*
 * A dependency-injection component that injects EventCategoryFilterActivity; its builder takes the
 * EventCategoryFilter to use, and then the component is built.
 */
package app.eventfilter;

import app.documents.EventCategoryFilter;

import com.melrinia.mobile.presentation.feature.filter.category.product_events.EventCategoryFilterActivity;

public interface EventCategoryFilterComponent {
    void inject(EventCategoryFilterActivity eventCategoryFilterActivity);

    public interface Builder {
        EventCategoryFilterComponent build();
        Builder withFilter(EventCategoryFilter eventCategoryFilter);
    }
}
