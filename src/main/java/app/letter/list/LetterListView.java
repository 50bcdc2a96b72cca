/*
 * View contract that the letter list presenter drives: an empty-state flag, the list items and a
 * title.
 */
package app.letter.list;

import app.base.BaseView;
import app.currency.rates.CurrencyRateInfoItemModel;

import java.util.List;

public interface LetterListView extends BaseView {
    void showEmptyState(boolean empty);

    void showLetters(List<CurrencyRateInfoItemModel> letters);

    void showTitle(String title);
}
