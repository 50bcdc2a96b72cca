package contract.filter;

import eventsfilter.ContractorEventsFilterParam;

import app.base.BaseView;

public interface FilterView extends BaseView {
    /**
     * FilterPresenter always passes true for animate.
     */
    void showFilterResult(boolean animate, ContractorEventsFilterParam ContractorEventsFilterParam);

    void setFilter(ContractorEventsFilterParam ContractorEventsFilterParam);

    void dismiss();

    /**
     * Takes the presenter's current filter and returns the one to check and show.
     */
    ContractorEventsFilterParam mergeFilter(ContractorEventsFilterParam ContractorEventsFilterParam);

}
