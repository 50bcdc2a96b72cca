/*
 * Screen for one contractor, driven by its presenter. It covers name and comment edit modes, menu
 * visibility, the account and contact lists, contractor and indicator panels, and dialogs. It also
 * handles payment choice and navigation to the edit, add and payment wizard screens.
 */
package app.changename;

import java.util.HashMap;
import java.util.List;

import app.base.BaseView;
import h9.ContractorInfoScreenModel;
import app.indicator.IndicatorCheckResultScreenModel;
import app.keys.ContentItem;
import nj.TransferType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ChangeNameView extends BaseView {
    // Default-argument stub: bit 2 of the mask means oldValue was omitted
    static void changeNameEditModeDefault(ChangeNameView view, boolean isEditMode, String oldValue, int mask, Object marker) {
        // A non-null marker means a super call, which this stub refuses with
        // UnsupportedOperationException.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: changeNameEditMode");
        }
        // Example: mask 2 or 3 passes null whatever oldValue was given, while mask 0 passes
        // oldValue through; isEditMode is passed as given in every case.
        view.changeNameEditMode(isEditMode, (mask & 2) != 0 ? null : oldValue);
    }

    void changeNameEditMode(boolean isEditMode, String oldValue);

    void setCommentEditMode(boolean enabled, String currentComment);

    void setCommentVisible(boolean visible);

    void setEditNameVisible(boolean visible);

    void setDeleteMenuVisible(boolean visible);

    void setNewMenuVisible(boolean visible);

    /**
     * payAccess and isPublic decide which account actions the list offers.
     */
    void initAccountsAdapter(boolean payAccess, boolean isPublic);

    void initContactsAdapter(boolean editAccess);

    void setAccounts(List<? extends ContentItem> items);

    void setContacts(List<? extends ContentItem> items);

    void showContractor(ContractorInfoScreenModel contractor);

    void showIndicator(IndicatorCheckResultScreenModel result);

    void showTitle(String title, String subtitle);

    void showHtmlPage(String html, String inn);

    void showErrorDialog(String errorMessage, Function0<Unit> okCallback);

    void showConfirmDialog(Function0<Unit> onConfirm);

    void showDeleteConfirm();

    /**
     * onPaymentChoose is called with the type the user picks from paymentTypes.
     */
    void showPaymentChooser(List<? extends TransferType> paymentTypes, Function1<? super TransferType, Unit> onPaymentChoose);

    void startWizard(TransferType wizardType, HashMap<String, String> docContent, boolean fromContractorList);

    void openAccountEdit(long contractorId, long itemId);

    void openNewAccount(long contractorId);

    void openContactEdit(long contractorId, long contactId);

    void openContactAdd(long contractorId);

    /**
     * The screen ends with RESULT_OK, so the list that opened it reloads.
     */
    void closeWithResult();

    void finish();
}
