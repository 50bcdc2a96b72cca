package app.sbp.b2b;

import android.net.Uri;

import app.base.BaseView;

import app.deps.FeatureDependencies;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.document.model.OrderStatus;

import app.payment.model.PaymentModel;

import app.model.client.PaymentLinkType;

import signkey.SignKeyParam;

import app.payment.warning.PaymentWarningItemModel;

/**
 * Screen contract for the wizard. None of its methods has a default, so every implementation must
 * supply all of them.
 */
public interface WizardView extends BaseView {
    void finish();

    Map<String, String> getParams();

    void hideKeyboard();

    void hideLoading();

    void close();

    void openDocument(OrderStatus status, String documentId);

    void openLink(Uri uri);

    void refresh();

    /**
     * The status comes first, then eight strings and a flag. The strings are all one type, so a
     * swapped argument is not caught at compile time.
     */
    void sendForm(OrderStatus status, String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth, boolean flag);

    void setLoading(boolean loading);

    void setProgress(boolean visible, PaymentLinkType linkType);

    /**
     * The two ints are resource ids for the dialog title and message.
     */
    void showDialog(int titleRes, int messageRes, Function0<Unit> onConfirm, Function0<Unit> onCancel);

    void showDocument(PaymentModel model, FeatureDependencies dependencies);

    void showInfo(PaymentModel model, String message);

    void showItem(SignKeyParam param, int position, String title);

    void showMessage(String title, String message);

    void showScreen(PaymentModel model, FeatureDependencies dependencies);

    void showToast(String message);

    void showWarnings(List<PaymentWarningItemModel> warnings, Function0<Unit> onContinue);

    /** Closes the screen where it cannot go on (access or loading failed, the payment id was deleted). */
    void showLoading();

    /** Shows or hides the housing and utilities (HCS) fields. */
    void showHcsFields(boolean visible);

    /** Opens the document with this id. */
    void showToast3(String documentId);

    /** Leaves the screen (back press). */
    void finish2();

    /** Asks to confirm the document (its status requires confirmation). */
    void showConfirmation(String documentId, String docType);
}
