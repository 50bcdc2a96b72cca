/*
 * Filter input screen contract: the presenter reads and writes the edited category, then shows a
 * result or closes the screen.
 */
package app.feature.inputfilter;

import app.base.BaseView;

import contractors.filter2.FilterCategory;

public interface InputFilterView extends BaseView {
    FilterCategory getInputFilter();

    void setInputFilter(FilterCategory inputFilter);

    void showFilterResult(boolean apply, FilterCategory category);

    void close();
}
