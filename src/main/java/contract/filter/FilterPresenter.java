/*
 * Drives a contractor-events filter screen. It holds the current filter and pushes it to the view
 * on attach. On apply it checks the view's merged filter with ScoreApi, and on a confirmed clear
 * it resets to the default filter. A non-null result from scoreOf is an error id to show; null
 * means the merged filter is returned as the screen's result.
 */
package contract.filter;

import eventsfilter.ContractorEventsFilterParam;
import filters.ErrorModel;

import app.api2.ScoreApi;
import app.base.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class FilterPresenter extends BasePresenter<FilterView, ScoreApi> {

    /**
     * Only onClearConfirmClick replaces this field; onApplyClick does not store the merged result.
     */
    private ContractorEventsFilterParam filter;

    public FilterPresenter(ContractorEventsFilterParam inputFilter, ScoreApi interactor) {
        super(interactor);
        Intrinsics.checkNotNullParameter(inputFilter, "inputFilter");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.filter = inputFilter;
    }

    public void attachView(FilterView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        view.setFilter(this.filter);
    }

    public final void onApplyClick() {
        FilterView view = getView();
        // With no view attached, mergeFilter is null, and that null is still passed to scoreOf.
        ContractorEventsFilterParam mergeFilter = view != null ? view.mergeFilter(this.filter) : null;
        Integer scoreOf = getInteractor().scoreOf(mergeFilter);

        if (scoreOf != null) {
            FilterView view2 = getView();
            if (view2 != null) {
                view2.showErrorById(scoreOf);
            }
        } else {
            FilterView view3 = getView();
            if (view3 != null) {
                view3.showFilterResult(true, mergeFilter);
            }
        }
    }

    /**
     * The cancel button clears the filter, after the user confirms.
     */
    public final void onCancelClick() {
        FilterView view = getView();
        if (view != null) {
            view.showClearConfirmation();
        }
    }

    public final void onClearConfirmClick() {
        this.filter = ErrorModel.Companion.getInstance().getDefaultFilter();
        FilterView view = getView();
        if (view != null) {
            view.setFilter(this.filter);
        }

        // The result carries the default filter merged with the view's state, not the raw default.
        FilterView view2 = getView();
        if (view2 != null) {
            FilterView view3 = getView();
            view2.showFilterResult(true, view3 != null ? view3.mergeFilter(this.filter) : null);
        }
    }
}
