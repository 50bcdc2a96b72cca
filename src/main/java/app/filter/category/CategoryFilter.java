/*
 * Builder receives a ClientsFilterParam through withFilter, then build yields the CategoryFilter,
 * whose one method takes a ClientsFilterFragment.
 */
package app.filter.category;

import app.filter.ClientsFilterParam;

import com.melrinia.mobile.presentation.feature.filter.category.clients.ClientsFilterFragment;

public interface CategoryFilter {

    void onClientsSelected(ClientsFilterFragment fragment);
    interface Builder {
        CategoryFilter build();
        Builder withFilter(ClientsFilterParam param);
    }
}
