/*
 * Declares the view side of a payment wizard for choosing a recipient. It covers opening a wizard
 * by transfer type, loading, progress and error states, step switching, account, card and template
 * lists, and a summary built from a string map. The default methods at the end only forward to the
 * abstract calls under other names, so an implementer writes just the abstract ones.
 */
package app.payment.recipient;

import kotlin.Unit;

import app.base.BaseView;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.core.Observable;

import nj.TransferType;

import app.keys.ContentItem;
import app.recipient.item.RecipientItemModel;

import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentTarget;

public interface WizardView extends BaseView {
    void openWizard(TransferType wizardType, String operationId, boolean forResult);

    /**
     * Static helper for callers that leave out operationId. When the mask has bit value 2 set, for
     * example i = 2, the string becomes null before openWizard is called; i = 0 passes it
     * unchanged. Any non-null last argument throws UnsupportedOperationException.
     */
    static void openWizard$default(WizardView wizardView, TransferType transferType, String str, boolean z, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openWizard");
        }
        if ((i & 2) != 0) {
            str = null;
        }
        wizardView.openWizard(transferType, str, z);
    }

    void finish();

    void hideKeyboard();

    void setLoading(boolean z);

    void showAccounts(List<? extends TransferType> list, Function1<? super TransferType, Unit> function1);

    void showCards(List<? extends ContentItem> list);

    void showError();

    void showMessage(String str);

    void showPaymentChoice(PaymentTarget paymentTarget);

    void showProgress();

    void showStep(int i);

    void showSummary(TransferType transferType, HashMap<String, String> hashMap, boolean z);

    void showTemplates(List<RecipientItemModel> list);

    void clearForm();

    void goBack();

    Observable<Boolean> observeVisibility();

    void setLastPaymentReceiversVisible(boolean visible);

    void openSbpB2bTransfer(String qrId);

    // The recipient chooser names these view calls in its own words.

    default void showTypes(List<? extends TransferType> types, Function1<? super TransferType, Unit> onTypeChosen) {
        showAccounts(types, onTypeChosen);
    }

    default void showPaymentItems(List<? extends ContentItem> items) {
        showCards(items);
    }

    /**
     * Shows or hides the block of recent recipients (the templates).
     */
    default void setTemplatesVisible(boolean visible) {
        setLastPaymentReceiversVisible(visible);
    }

    /**
     * A scanned QR code of a business payment opens the B2B transfer for its QR id.
     */
    default void showQrPayment(String qrId) {
        openSbpB2bTransfer(qrId);
    }
}
