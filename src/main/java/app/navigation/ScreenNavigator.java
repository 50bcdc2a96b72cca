package app.navigation;

import app.base.BaseView;
import app.document.model.OrderStatus;
import app.payment.warning.PaymentWarningItemModel;
import app.wizard5.WizardPresenter;
import kotlin.Unit;
import qr.QrViewType;
import nj.TransferType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import signkey.SignKeyParam;

import java.util.List;

public interface ScreenNavigator extends BaseView {

        /**
         * Delegates with a null transfer type, so every implementation of
         * closeScreen(TransferType) must accept null.
         */
        default void closeScreen(){
                closeScreen(null);
        }

        /**
         * A null argument is what the no-argument closeScreen() passes, so it has to be handled
         * here.
         */
        void closeScreen( TransferType transferType);

        void goBack();

        void openProfile(WizardPresenter wizardPresenter);

        void showWarnings(List<PaymentWarningItemModel> warningItemList, Function0<Unit> onWarningsApproved);

        void showSnackbar(int messageResId);

        void showToast(String message);

        void showNotice(String message);

        void openDetails(SignKeyParam signKeyParam, OrderStatus status, String name);

        /**
         * Always passes isProcessed as false; callers showing a processed document must call the
         * three-argument overload.
         */
        default void openDocumentViewScreen(String documentId, String title){
                openDocumentViewScreen(documentId ,title, false);
        }

        void openDocumentViewScreen(String documentId, String title, boolean isProcessed);

        void openDialog(String tag, QrViewType content);

        void openUrl(String url);

        void openSettingsPage(String url);

        void showRetryPrompt(int message, Function0<Unit> action);

        void showPrompt(String message, Function0<Unit> action);

        void refresh();

        void selectTab(int index);

        void setVisibility(boolean enabled, int visibility);

        void updateFlags(Boolean[] flags);

        void showConfirmation(String message, String positive, boolean makeLink, String negative);

        void confirmAction(String message, Function0<Unit> action);

        void showProgress(int title);

        void showMessage(String title, String message);

        void showError(String text);

        void showNumberPicker(int numberOfFraction, Integer defaultNumber, int min, int max, Function1<? super Boolean, Unit> action) ;

        void pickOption(String title, int options, Function1<? super String, Unit> onOptionPicked, Function0<Unit> onCanceled);

        /** The SBP payment link the wizard has just made. */
        void openPaymentLink(String docId);

        /**
         * closeScreen with Kotlin's default arguments: bit 0 of mask leaves the transfer type out
         * (null).
         */
        static void closeWithDefaults(ScreenNavigator navigator, TransferType transferType, int mask, Object marker) {
                if (marker != null) {
                        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: closeScreen");
                }
                navigator.closeScreen((mask & 1) != 0 ? null : transferType);
        }

        static void close$default(ScreenNavigator navigator, TransferType transferType, int mask, Object marker) {
                closeWithDefaults(navigator, transferType, mask, marker);
        }

        /**
         * The dialogs' "close" action: closeScreen with the default (null) transfer type when bit 1
         * of mask is set.
         */
        static void refreshScreen$default(ScreenNavigator navigator, TransferType transferType, int mask, Object marker) {
                closeWithDefaults(navigator, transferType, mask, marker);
        }

        /**
         * Bit 4 of mask takes the default false for isProcessed.
         */
        static void openDocument$default(ScreenNavigator navigator, String documentId, String docType, boolean isProcessed, int mask, Object marker) {
                navigator.openDocumentViewScreen(documentId, docType, (mask & 4) != 0 ? false : isProcessed);
        }

        // The document presenter (DocumentPresenter) names the calls above after what it asks of
        // the wizard screen.

        default void showWizard(WizardPresenter wizardPresenter) {
                openProfile(wizardPresenter);
        }

        /**
         * The title of the screen, from a string resource.
         */
        default void setTitle(int titleResId) {
                selectTab(titleResId);
        }

        /**
         * A screen with a header picture shows this drawable there. The wizard screen's layout has
         * no header picture, so by default there is nothing to show.
         */
        default void setHeaderImage(int imageResId) {
        }

        /**
         * Errors of the document that belong to no field, above the steps.
         */
        default void showErrorDetails(String text) {
                openSettingsPage(text);
        }

        default void clearErrors() {
                goBack();
        }

        default void setStepsStates(Boolean[] stepsStates) {
                updateFlags(stepsStates);
        }

        default void setStep(int position) {
                showSnackbar(position);
        }

        default void setStepTitle(String title) {
                showError(title);
        }

        default void setProgress(boolean isVisible, int messageResId) {
                setVisibility(isVisible, messageResId);
        }

        default void showConfirmDialog(int titleResId, int messageResId, int positiveResId, int negativeResId, Function1<? super Boolean, Unit> onResult) {
                showNumberPicker(titleResId, messageResId, positiveResId, negativeResId, onResult);
        }

        /**
         * A warning about the payment (a string resource); sending goes on only through onSend.
         */
        default void showPaymentWarning(Integer warningResId, Function0<Unit> onSend) {
                showRetryPrompt(warningResId, onSend);
        }

        /**
         * The save dialog: a null message shows its default title.
         */
        default void showInfoDialog(String message, Function0<Unit> onSave) {
                confirmAction(message, onSave);
        }

        default void showErrorWithRetry(String message, Function0<Unit> retry) {
                showPrompt(message, retry);
        }

        default void showSignError(String message, Function0<Unit> retry) {
                showPrompt(message, retry);
        }

        /**
         * A document the bank asks to confirm: the confirm dialog with the bank's details runs
         * onConfirm; closing it is the refusal, which leaves the document as it is.
         */
        default void showConfirmation(String title, String details, Function0<Unit> onConfirm, Function0<Unit> onDecline) {
                showPrompt(details != null ? details : title, onConfirm);
        }

        default void showAlert(String message) {
                openUrl(message);
        }

        default void openSign(String documentId, String amount, boolean signRequired, String docType) {
                showConfirmation(documentId, amount, signRequired, docType);
        }

        default void openSaved(String documentId, String docType, boolean wasListReused) {
                openDocumentViewScreen(documentId, docType, wasListReused);
        }

        default void openSignedDocument(String documentId, String docType) {
                showMessage(documentId, docType);
        }

        default void openQrCode(String docId, QrViewType qrViewType) {
                openDialog(docId, qrViewType);
        }

        default void openB2bQrCode(String docId) {
                openPaymentLink(docId);
        }

        default void openCashRequest(String docId) {
                showNotice(docId);
        }

        default void confirmSign(SignKeyParam signKeyParam, OrderStatus status, String docId) {
                openDetails(signKeyParam, status, docId);
        }

        default void finishFlow(TransferType transferType) {
                closeScreen(transferType);
        }
}
