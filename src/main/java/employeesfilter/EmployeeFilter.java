package employeesfilter;

import employee.filter.EmployeeFilterType;

import employeecategory.EmployeeFilterCategory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Edits the category filter of the employee list. The screen opens with the current category
 * checked; Apply returns the filter with the checked category; Cancel offers to clear the filter,
 * and a confirmed clear returns ALL with the same offered categories.
 */
public final class EmployeeFilter {

    private final EmployeeFilterType filter;
    private EmployeesFilterView view;

    public EmployeeFilter(EmployeeFilterType filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.filter = filter;
    }

    public final void attachView(EmployeesFilterView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        view.renderFilter(this.filter);
    }

    public final void onButtonApplyClick() {
        EmployeesFilterView view = this.view;
        if (view != null) {
            view.setResultAndFinish(true, view.collectFilter(this.filter));
        }
    }

    public final void onButtonCancelClick() {
        EmployeesFilterView view = this.view;
        if (view != null) {
            view.showClearConfirmDialog();
        }
    }

    public final void onClearConfirmClick() {
        EmployeesFilterView view = this.view;
        if (view != null) {
            view.setResultAndFinish(true, this.filter.copy(EmployeeFilterCategory.ALL, this.filter.getItems()));
        }
    }

    /** The screen is gone: no more calls to it. */
    public final void onDestroy() {
        this.view = null;
    }
}
