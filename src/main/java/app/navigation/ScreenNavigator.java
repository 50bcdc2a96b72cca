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
}
