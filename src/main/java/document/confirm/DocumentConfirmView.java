package document.confirm;

import app.base.BaseView;
import app.model.ConfirmResultModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The screen of a confirmation in the confirmation (VSK) app. The screen implements the states
 * under its own names; the presenter names them by the device status that leads to each (below).
 */
public interface DocumentConfirmView extends BaseView {

    /** The app is active on this device: the user can check whether it confirmed. */
    void showCheckConfirmState(String vskName, String ownerName, boolean isPrefixed);

    /** Confirmation in the app is not available: the user may cancel or pick another way. */
    void showWaitingState(String vskName);

    /** The app is active on another device: the request can be sent again. */
    void showRetrySend(String vskName, String ownerName, boolean isPrefixed);

    /** The app is active nowhere: where to get it (appLink) and whom it is for. */
    void showAppConfirmation(String vskName, String ownerName, String appLink);

    void openSettings();

    void onSequentialResult(ConfirmResultModel result);

    void close();

    void onConfirmed(boolean success, ArrayList<String> docIds, String docType, List<ConfirmResultModel> result);

    void openDocumentConfirm(ArrayList<String> docIds, String docType);

    void hideLoading();

    // The presenter's names for the same states and results.

    default void showCurrent(String title, String ownerName, boolean isPrefixed) {
        showCheckConfirmState(title, ownerName, isPrefixed);
    }

    default void showAnother(String title, String ownerName, boolean isPrefixed) {
        showRetrySend(title, ownerName, isPrefixed);
    }

    default void showNothing(String title, String ownerName, String contact) {
        showAppConfirmation(title, ownerName, contact);
    }

    default void showNotSupported(String title) {
        showWaitingState(title);
    }

    default void showResult(ConfirmResultModel result) {
        onSequentialResult(result);
    }

    default void showResults(boolean success, ArrayList<String> docIds, String docType, List<ConfirmResultModel> results) {
        onConfirmed(success, docIds, docType, results);
    }

    default void showConfirm(boolean success, ArrayList<String> docIds, String docType, List<ConfirmResultModel> results) {
        onConfirmed(success, docIds, docType, results);
    }

    default void showDocuments(ArrayList<String> docIds, String docType) {
        openDocumentConfirm(docIds, docType);
    }

    // Bit 8 of mask leaves the results out (an empty list).
    static void showConfirm$default(DocumentConfirmView view, boolean success, ArrayList<String> docIds, String docType,
                                    List<ConfirmResultModel> results, int mask, Object marker) {
        Intrinsics.checkNotNullParameter(view, "view");
        if ((mask & 8) != 0) {
            results = CollectionsKt.emptyList();
        }
        view.showConfirm(success, docIds, docType, results);
    }
}
