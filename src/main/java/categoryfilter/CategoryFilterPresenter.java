/*
 * Holds the transaction category chosen on a filter screen and pushes it to whichever view is
 * attached. Attaching shows the stored category, and applying returns it as the result with close
 * set to true. Reset shows and returns ALL but leaves the stored category as it was. Cancel
 * dismisses the screen. Every view call is skipped while no view is attached, so calls made after
 * detaching do nothing.
 */
package categoryfilter;

import app.api2.MarkerService;
import app.base.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

import transactiontype.TransactionType;

public final class CategoryFilterPresenter extends BasePresenter<CategoryFilterView, MarkerService> {
    private TransactionType filter;

    public CategoryFilterPresenter(TransactionType inputFilter, MarkerService interactor) {
        super(interactor);
        Intrinsics.checkNotNullParameter(inputFilter, "inputFilter");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.filter = inputFilter;
    }

    public void attachView(CategoryFilterView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        view.showCategory(this.filter);
    }

    public final void applyFilter() {
        CategoryFilterView view = getView();
        // getView() is null before attachView and after the view detaches, so the result is
        // dropped rather than crashing.
        if (view != null) {
            view.showResult(true, this.filter);
        }
    }

    public final void cancel() {
        CategoryFilterView view = getView();
        if (view != null) {
            view.dismiss();
        }
    }

    /**
     * Neither step writes this.filter, so after a reset a later applyFilter still returns the
     * category held before it, unless setFilter runs in between.
     */
    public final void reset() {
        CategoryFilterView view = getView();
        if (view != null) {
            view.showCategory(TransactionType.ALL);
        }
        CategoryFilterView view2 = getView();
        if (view2 != null) {
            view2.showResult(true, TransactionType.ALL);
        }
    }

    /**
     * Only replaces the stored category; nothing is shown until the next attachView or applyFilter
     * reads it.
     */
    public final void setFilter(TransactionType collectedFilter) {
        Intrinsics.checkNotNullParameter(collectedFilter, "collectedFilter");
        this.filter = collectedFilter;
    }

    // The filter screen's buttons, under the names it binds them by.

    public final void onButtonApplyClick() {
        applyFilter();
    }

    public final void onButtonCancelClick() {
        cancel();
    }

    /**
     * The user confirmed clearing the filter.
     */
    public final void onClearConfirmClick() {
        reset();
    }
}
