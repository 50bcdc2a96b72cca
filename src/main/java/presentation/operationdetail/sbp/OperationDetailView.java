package presentation.operationdetail.sbp;

import app.actions.BottomAction;
import app.base.BaseView;
import app.model.IndicatorCheckModel;
import app.model.Operation;
import app.model.enums.PaymentRequest;
import app.sbp.model.SbpB2BOperationModel;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nj.TransferType;

import operationmodel.OperationDetails;

/**
 * The operation details screen as SbpOperationDetailPresenter drives it. The screen implements the
 * abstract methods; the presenter calls some of them under its own names, which the default
 * methods below map onto the screen's.
 */
public interface OperationDetailView extends BaseView {

    /** A fast-payments business-to-business operation. */
    void showOperationDetails(SbpB2BOperationModel operation, PaymentRequest eventType);

    /** A fast-payments business-to-customer operation. */
    void showRequestDetails(OperationDetails operation, PaymentRequest eventType);

    /** An account operation, with the counterparty's indicator check. */
    void showIndicatorDetails(Operation operation, IndicatorCheckModel indicator, PaymentRequest eventType);

    void showBottomActions(List<? extends BottomAction> actions);

    void showActionsMenu(List<? extends BottomAction> actions);

    /** The sheet that repeats the operation as a new document. */
    void showDetailsSheet(String id, String accountId, PaymentRequest itemType, Date operationDate);

    void startWizard(TransferType wizardType, HashMap<String, String> content, boolean confirmIfNotEquals);

    /** The refund of a fast-payments operation, its reference fields as the wizard's content. */
    void startSbpRefundWizard(HashMap<String, String> content);

    void showPaymentChoice(List<? extends TransferType> paymentTypes, Function1<? super TransferType, Unit> onPaymentChoose);

    void openFile(File file);

    /** The counterparty's indicator report (html) for the given INN. */
    void openWebView(String html, String inn);

    /** Opens the document link of an operation. */
    void showDocumentLink(String link);

    void close();

    // The presenter's names for the screen's methods.

    default void showB2bOperation(SbpB2BOperationModel operation, PaymentRequest eventType) {
        showOperationDetails(operation, eventType);
    }

    default void showB2cOperation(OperationDetails operation, PaymentRequest eventType) {
        showRequestDetails(operation, eventType);
    }

    default void showOperationDetails(Operation operation, IndicatorCheckModel indicator, PaymentRequest eventType) {
        showIndicatorDetails(operation, indicator, eventType);
    }

    default void setActions(List<? extends BottomAction> actions) {
        showBottomActions(actions);
    }

    default void showWizardTypes(List<? extends TransferType> wizards, Function1<? super TransferType, Unit> onChoose) {
        showPaymentChoice(wizards, onChoose);
    }

    default void showWizard(TransferType wizardType, HashMap<String, String> fields, boolean confirmIfNotEquals) {
        startWizard(wizardType, fields, confirmIfNotEquals);
    }

    default void openReceipt(File file) {
        openFile(file);
    }

    default void openRepeatOperation(String operationId, String accountId, PaymentRequest eventType, Date operationDate) {
        showDetailsSheet(operationId, accountId, eventType, operationDate);
    }

    /** The refund's reference fields (REF_OPER_*, SBP_REF_ID, MERCHANT_*, DOC_TYPE). */
    default void openRequisitesDetails(HashMap<String, String> params) {
        startSbpRefundWizard(params);
    }

    default void showContractIndicator(String indicator, String inn) {
        openWebView(indicator, inn);
    }
}
