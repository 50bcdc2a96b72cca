/*
 * Field injection helper that stores the supplied filter presenter in the category filter
 * activity's presenter field, overwriting whatever it held.
 */
package eventfilter;

import contract.filter.FilterPresenter;

import com.melrinia.mobile.presentation.feature.filter.category.contractor_events.ContractorEventCategoryFilterActivity;

public final class ContractorEventCategoryFilterInjector {
    public static void injectFilterComponent(ContractorEventCategoryFilterActivity instance, FilterPresenter presenter) {
        instance.presenter = presenter;
    }
}
