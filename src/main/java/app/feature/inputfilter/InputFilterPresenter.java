/*
 * Presenter for a filter input screen that holds one FilterCategory. Attaching a view pushes the
 * stored category into it. Applying reads the category back from the view and checks it with the
 * ScoreService interactor, then shows either the returned error message or the filter result.
 * Cancel closes the view, and reset replaces the stored category with the default one. The last
 * four methods are alternative names that delegate to the first set.
 */
package app.feature.inputfilter;

import app.api2.ScoreService;
import app.base.BasePresenter;

import contractors.filter2.ContractorsFilterParam;
import contractors.filter2.FilterCategory;

import kotlin.jvm.internal.Intrinsics;

public final class InputFilterPresenter extends BasePresenter<InputFilterView, ScoreService> {

    /**
     * Not final, because reset replaces it with the default category.
     */
    private FilterCategory inputFilter;

    public InputFilterPresenter(FilterCategory inputFilter, ScoreService interactor) {
        super(interactor);
        Intrinsics.checkNotNullParameter(inputFilter, "inputFilter");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.inputFilter = inputFilter;
    }

    public void attachFilterView(InputFilterView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        view.setInputFilter(this.inputFilter);
    }

    public final void onNextClicked() {
        InputFilterView view = this.getView();
        FilterCategory filter = view != null ? view.getInputFilter() : null;
        Object interactor = this.getInteractor();
        // With no view attached, a null filter is passed to checkScore.
        Integer errorMessageId = ((ScoreService) interactor).checkScore(filter);

        // A non-null result is a message resource id; null means the filter passed the check.
        if (errorMessageId != null) {
            InputFilterView view1 = this.getView();
            if (view1 != null) {
                view1.showErrorById(errorMessageId);
            }
        } else {
            view = this.getView();
            if (view != null) {
                view.showFilterResult(true, filter);
            }
        }

    }

    public final void onCancelClicked() {
        InputFilterView view = this.getView();
        if (view != null) {
            view.close();
        }
    }

    public final void reset() {
        // Reset updates the stored value and the view, then shows the result as applied, using the
        // category read back from the view.
        this.inputFilter = ContractorsFilterParam.Companion.getDefault().getCategory();
        InputFilterView view = this.getView();
        if (view != null) {
            view.setInputFilter(this.inputFilter);
        }

        view = this.getView();
        if (view != null) {
            InputFilterView current = this.getView();
            view.showFilterResult(true, current != null ? current.getInputFilter() : null);
        }

    }

    // The contractors filter screen's names for the above.

    /**
     * The screen attaches itself under the base name; it gets the stored filter the same way.
     */
    @Override
    public void attachView(InputFilterView view) {
        attachFilterView(view);
    }

    public final void onButtonApplyClick() {
        onNextClicked();
    }

    public final void onButtonCancelClick() {
        onCancelClicked();
    }

    public final void onClearConfirmClick() {
        reset();
    }
}
