/*
 * Declares what an account-selection screen can be asked to show: progress, input and retry
 * dialogs, transfer-type choices, the selected account, card or account details, plain or paged
 * lists, the title and button state. Only onTemplateRenamed has a body.
 */
package app.payment.accounts;

import app.base.BaseView;
import app.errors.AppException;
import app.keys.ContentItem;
import app.model.enums.PaymentRequest;
import nj.TransferType;
import paging.PagingLoadUtils;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface AccountView extends BaseView {
    void showProgress();

    void setRefreshing(boolean isRefreshing);

    /**
     * Both dialog methods take Kotlin function types, so a callback written in Java must return
     * Unit.INSTANCE.
     */
    void showInputDialog(String title, Function1<? super String, Unit> callback);

    void showRetryDialog(String message, Function0<Unit> callback);

    void showChoices(List<? extends TransferType> items, Function1<? super TransferType, Unit> callback);

    void showInfo(AppException error);

    void showEmptyState();

    void showAccountSelected(TransferType type, String name, boolean isFoundAccount);

    void showCardDetails(PaymentRequest paymentRequest, String name);

    /**
     * Takes a paging source, whereas showItems takes a complete list.
     */
    void showPagedItems(PagingLoadUtils<ContentItem> pagingLoadNullable);

    void showItems(List<? extends ContentItem> items);

    void showAccountDetails(TransferType transferType, HashMap<String, String> data, boolean asCard);

    void setTitle(int titleId);

    void setButtonEnabled(boolean isEnabled);

    /**
     * After a rename the name input is closed (showEmptyState).
     */
    default void onTemplateRenamed() {
        showEmptyState();
    }
}
