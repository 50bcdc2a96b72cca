package contract.filter;

import filters.ContractorEventCategoryFilterModule;

import app.base.BaseView;

public interface FilterView extends BaseView {
    /**
     * FilterPresenter always passes true for animate.
     */
    void showFilterResult(boolean animate, ContractorEventCategoryFilterModule ContractorEventCategoryFilterModule);

    void setFilter(ContractorEventCategoryFilterModule ContractorEventCategoryFilterModule);

    void dismiss();

    /**
     * Takes the presenter's current filter and returns the one to check and show.
     */
    ContractorEventCategoryFilterModule mergeFilter(ContractorEventCategoryFilterModule ContractorEventCategoryFilterModule);

}
