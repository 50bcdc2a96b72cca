/*
 * Declares what a screen for a list of documents and transfers can be asked to do: filter items
 * with a caller-supplied function, show items or the empty state, open, share or save a single
 * item, show payment and transfer details, and control progress and its two action buttons. The
 * two default methods only forward to showError and to the inherited showMessage, so an
 * implementing screen needs to supply just those two.
 */
package app.contractor.events;

import app.base.BaseView;
import app.contractor.filter.ErrorModel;
import app.model.enums.EventType;
import app.feature.swipe.SwipeMenuItemAdapter;
import app.keys.ContentItem;
import app.model.enums.PaymentRequest;
import nj.TransferType;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface DocumentsView extends BaseView {

    void filterItems(List<? extends TransferType> items, Function1<? super TransferType, Unit> predicate);

    void applyFilters(SwipeMenuItemAdapter.SwipeActionListener listener, boolean message, boolean empty, boolean incoming, boolean outgoing);

    void showItems(List<? extends ContentItem> items);
    void showPayment(String number, String account, EventType type, Date date);
    void showTransfer(String data, String format, EventType type, Date date);

    void shareItem(String data, TransferType transferType, boolean format);
    void openItem(String qrCode, TransferType transferType, boolean data);

    void openLink(String url, PaymentRequest paymentRequest);

    void saveToFile(File dataSource);

    void showEmpty();
    void openDetails(TransferType transferType, HashMap<String, String> map, boolean flag);

    /**
     * Sets up the filter panel (search, category and period) for the filter the presenter holds;
     * the screen names it showError.
     */
    void showError(ErrorModel error);

    /**
     * Adds no behaviour of its own. Overriding showError also changes what this reaches, while
     * overriding this leaves showError untouched.
     */
    default void showError2(ErrorModel error) {
        showError(error);
    }

    /**
     * The screen answers a message with the return-payment dialog for the document id it carries.
     */
    default void showMessage2(String message) {
        showMessage(message);
    }

    void hideProgress();

    /**
     * The action is a Kotlin Function0, so Java callers must return Unit.INSTANCE from it; the
     * implementing screen decides when it runs.
     */
    void runAfterLoad(Function0<Unit> action);

    void setButtonsEnabled(boolean primaryEnabled, boolean secondaryEnabled);

}
