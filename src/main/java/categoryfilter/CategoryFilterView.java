/*
 * Screen contract the category filter presenter drives: show a category, return a result, or
 * dismiss.
 */
package categoryfilter;

import app.base.BaseView;

import transactiontype.TransactionType;

public interface CategoryFilterView extends BaseView {
    void dismiss();

    void showCategory(TransactionType transactionType);

    void showResult(boolean close, TransactionType transactionType);
}
