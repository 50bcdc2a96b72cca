/*
 * View contract for DocumentWizardPresenter. It covers callbacks for loaded types and for opening
 * a wizard, a choice prompt whose callback takes the selected type, and a storage-permission
 * request returned as Observable<Boolean>, where true starts a download.
 */
package app.wizard;

import app.base.BaseView;
import nj.TransferType;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface DocumentWizardView extends BaseView {
    void onDocumentsLoaded();

    void openDocumentWizard(String documentId, String docType);

    void chooseWizardType(List<? extends TransferType> types, Function1<? super TransferType, Unit> callback);

    Observable<Boolean> requestStoragePermission();

    void openWizard(String documentId, TransferType wizardType, String docType, boolean isCashEnabled);

    /** showMessageById under the name the presenter calls it by. */
    default void showMessage(int messageId) {
        showMessageById(messageId);
    }
}
