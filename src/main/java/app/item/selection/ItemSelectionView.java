/*
 * Declares what a list screen with search, refresh, paging and selection exposes: search state and
 * query, confirmation through a Boolean callback, loading and empty states, item pages and
 * details, payment type and date range pickers, and two Completable hooks per item id.
 */
package app.item.selection;

import app.account.select.Account;
import app.attachment.AttachmentItemModel;
import app.base.BaseView;
import config.FieldConfig;
import app.letter.model.LetterScreenModel;
import app.letter.recipient.LetterRecipientModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import signkey.SignKeyParam;
import io.reactivex.rxjava3.core.Completable;

public interface ItemSelectionView extends BaseView {

    boolean isSearchActive();

    /**
     * The answer reaches the caller only through callback; title may be null.
     */
    void askConfirmation(int message, Integer title, Function1<? super Boolean, Unit> callback);

    String getSearchQuery();

    void clearSearch();

    void setSearchEnabled(boolean enabled);

    void hideKeyboard();

    void refreshList();


    void showSignDialog(SignKeyParam params);

    void setRefreshing(boolean refreshing);

    String getTitleText();

    void showFilterResults(List<Account> items, String title, String subtitle, String id);

    void showItemsPage(List<LetterRecipientModel> list, int appended);

    void showItemDetails(LetterRecipientModel item);

    void showAmountInput(LetterScreenModel item);

    void removeItems(List<Long> poistot);

    void showLoading();

    void hideLoading();

    void hideList();

    void showEmptyState();

    void showPaymentTypes(List<AttachmentItemModel> items);

    void showDateRange(FieldConfig initial, FieldConfig selected);

    /**
     * Both observe methods return Completable, so subscribers learn only of completion or error,
     * never a value.
     */
    Completable observeItem(long id);

    Completable observeItemDetails(long id);

}
