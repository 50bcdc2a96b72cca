/*
 * Declares what a screen's view must do. It loads data by one id or by a list of ids as
 * Completable work, shows details, files and errors, and toggles visibility, loading, refresh,
 * editing and cancel state. It also asks for confirmation through Function0 callbacks. Static
 * helpers supply an omitted text argument before delegating to the matching abstract method.
 */
package feature.orderes;

import app.attachment.AttachmentItemModel;

import app.base.BaseView;

import model.Order;
import app.certificate.model.IssueResult;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import signkey.SignKeyParam;
import io.reactivex.rxjava3.core.Completable;

public interface MessageView extends BaseView {

    // Default-argument helpers: the text falls back to "" when its bit is set in mask.
    static void showStatusInfo$default(MessageView messageView, boolean visible, String text, int mask, Object handler) {
        // A non-null trailing argument always throws, so callers must pass null.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showStatusInfo");
        }
        if ((mask & 2) != 0) {
            text = "";
        }
        messageView.showStatusInfo(visible, text);
    }

    static void showVisitInstruction$default(MessageView messageView, boolean visible, String text, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showVisitInstruction");
        }
        if ((mask & 2) != 0) {
            text = "";
        }
        messageView.showVisitInstruction(visible, text);
    }

    static void showGlobalError$default(MessageView messageView, boolean visible, String text, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showGlobalError");
        }
        if ((mask & 2) != 0) {
            text = "";
        }
        messageView.showGlobalError(visible, text);
    }

    static void showBranch$default(MessageView messageView, boolean visible, String text, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showBranch");
        }
        if ((mask & 2) != 0) {
            text = "";
        }
        messageView.showBranch(visible, text);
    }

    static void showScansInstruction$default(MessageView messageView, boolean visible, String text, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showScansInstruction");
        }
        if ((mask & 2) != 0) {
            text = "";
        }
        messageView.showScansInstruction(visible, text);
    }

    /**
     * Here text is the first parameter, so bit 1 rather than bit 2 selects its default. Mask 1
     * turns showBranchEnabledField$default(v, "x", true, 1, null) into showBranchEnabledField("",
     * true).
     */
    static void showBranchEnabledField$default(MessageView messageView, String text, boolean visible, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showBranchEnabledField");
        }
        if ((mask & 1) != 0) {
            text = "";
        }
        messageView.showBranchEnabledField(text, visible);
    }

    Completable loadById(long itemId);
    void showItem(SignKeyParam item);

    void showErrors(List<String> errors, int isHeader);

    void showStatusInfo(boolean isVisible,String info);

    void showVisitInstruction(boolean isVisible,String instruction);

    void showDetails(Order order);


    Completable loadDetails(long createdId);


    void setChecked(boolean isChecked);

    void setVisibleBranch(boolean isVisible);

    void setHasChanges(boolean hasChanges);

    void showScansInstruction(boolean isVisible, String instruction);

    void showGlobalError(boolean isVisible, String globalError);

    void setSignVisible(boolean isVisible);


    void showFile(File file);

    void setFilter(IssueResult filter);

    Completable loadItemsByIds(long createId, List<Long> chosenItems);

    void saveItems(long createId, List<AttachmentItemModel> replyItems);

    void clearInput();

    void setLoading20(boolean visibility);

    void setRefreshing(boolean isRefreshing);

    void setProgressVisible(boolean progress);

    void setCancelEnabled(boolean enabled);

    void setEditable(boolean editable);

    void setOnCancel(Function0<Unit> onCancel);

    /**
     * The return type is a boxed Boolean, so callers that unbox it must handle null.
     */
    Boolean isConfirmed();

    void showConfirmDialog(Function0<Unit> onConfirm);

    void showBranchEnabledField(String text, boolean isVisible);

    void showBranch(boolean visible,String text);


}
