/*
 * Declares the screen contract for a documents presenter: loading and progress indicators, empty
 * and success states, file display and sharing, confirmation, detail, dialog and message screens,
 * bottom action lists, and payment or transfer forms. Cancel, retry and result callbacks are
 * passed in as Kotlin functions, which the implementation keeps and calls later. Shared view
 * operations come from BaseView.
 */
package app.documents4;

import app.base.BaseView;
import app.document.model.DocModel;
import app.document.params.DocumentViewAddParams;
import app.errors.AppException;
import app.model.enums.PaymentRequest;
import signkey.SignKeyParam;
import nj.TransferType;
import app.actions.BottomAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface DocumentsView extends BaseView {
    void hideLoading();

    void hideProgress();

    /**
     * The cancel and retry actions take no argument, while the result listener receives a single
     * String.
     */
    void setCancelAction(Function0<Unit> function0);

    void setResultListener(Function1<? super String, Unit> function1);

    void setRetryAction(Function0<Unit> function0);

    void shareFile(File file);

    void showConfirm(SignKeyParam signKeyParam, String paymentId, String orderNumber);

    void showDetails(String paymentId, String orderNumber, String docType);

    void showDialog(String docId, String docType);

    void showEmpty();

    void showFile(String str, PaymentRequest paymentRequest);

    void showFileDialog(PaymentRequest paymentRequest, DocModel docModel, DocumentViewAddParams documentViewAddParams);

    void showFileWith(String str, PaymentRequest paymentRequest);

    void showItems(List<? extends BottomAction> list);

    void showList(List<? extends BottomAction> list);

    void showLoading();

    void showMessage(String id, String docType);

    void showPayment(TransferType transferType, String docId, String docType, Map<String, String> transferData, boolean isTemplate);

    void showPicker(AppException appException);

    /**
     * The callback takes one TransferType, drawn from the list passed with it.
     */
    void showSelectable(List<? extends TransferType> list, Function1<? super TransferType, Unit> function1);

    void showSuccess();

    void showTitle(String str);

    /**
     * Takes the same arguments as showPayment, plus a finishImmediately flag.
     */
    void showTransfer(TransferType transferType, String docId, String docType, Map<String, String> transferData, boolean isTemplate, boolean finishImmediately);
}
