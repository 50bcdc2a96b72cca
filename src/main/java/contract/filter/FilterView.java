package contract.filter;

import eventsfilter.ContractorEventsFilterParam;

import app.base.BaseView;

public interface FilterView extends BaseView {
    /**
     * FilterPresenter always passes true for animate.
     */
    void showFilterResult(boolean animate, ContractorEventsFilterParam ContractorEventsFilterParam);

    void setFilter(ContractorEventsFilterParam ContractorEventsFilterParam);

    /**
     * Asks the user to confirm resetting the filter to its default.
     */
    void showClearConfirmation();

    /**
     * Takes the presenter's current filter and returns the one to check and show.
     */
    ContractorEventsFilterParam mergeFilter(ContractorEventsFilterParam ContractorEventsFilterParam);

}
