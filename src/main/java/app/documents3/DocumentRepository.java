package app.documents3;

import app.products.ProductListState;

import paging.PagingLoadUtils;

import android.content.Intent;
import android.net.Uri;

import app.base.BaseView;

import app.keys.ContentItem;

import app.model.enums.PaymentRequest;

import kotlin.Pair;
import kotlin.Unit;

import app.actions.BottomAction;

import feeditems.AccountOperation;

import app.filters.OperationsFilter;

import signkey.SignKeyParam;

import app.results.ResultItem;

import nj.TransferType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.io.InputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View contract extending BaseView. The static Default helpers fill omitted arguments from a bit
 * mask and then call the matching method.
 */
public interface DocumentRepository extends BaseView {
    // Bit 8 of the mask substitutes an empty params map, bit 16 a false openSbpRefund.
    static void openDocumentCopyDefault(DocumentRepository documentRepository, String str, TransferType transferType, String str2, HashMap hashMap, boolean z, int i, Object obj) {
        // Any non-null trailing argument throws, so callers must pass null.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openDocumentCopy");
        }
        // Bits 1, 2 and 4 have no effect here; str, transferType and str2 are always passed
        // through as given.
        if ((i & 8) != 0) {
            hashMap = new HashMap();
        }
        HashMap hashMap2 = hashMap;
        if ((i & 16) != 0) {
            z = false;
        }
        documentRepository.openDocumentCopy(str, transferType, str2, hashMap2, z);
    }

    /**
     * Uses the same mask as openDocumentCopyDefault: bit 8 gives an empty params map and bit 16 a
     * false openSbpRefund.
     */
    static void openDocumentEditDefault(DocumentRepository documentRepository, String str, TransferType transferType, String str2, HashMap hashMap, boolean z, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openDocumentEdit");
        }
        // Each defaulted call gets its own new map, never a shared one.
        if ((i & 8) != 0) {
            hashMap = new HashMap();
        }
        HashMap hashMap2 = hashMap;
        if ((i & 16) != 0) {
            z = false;
        }
        documentRepository.openDocumentEdit(str, transferType, str2, hashMap2, z);
    }

    /**
     * Bit 4 sends a null badge and bit 8 a null onClose. Bits 1 and 2 are ignored, so actions and
     * documentId pass through.
     */
    static void showBottomActionResultDialogDefault(DocumentRepository documentRepository, List list, String str, Integer num, Function0 function0, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showBottomActionResultDialog");
        }
        documentRepository.showBottomActionResultDialog(list, str, (i & 4) != 0 ? null : num, (i & 8) != 0 ? null : function0);
    }

    void addAttachments(List<? extends ContentItem> items);

    void addDocument(String documentId, String documentState, PaymentRequest request, Date date);

    void clearDocuments();

    void confirmAction(String message, Function0<Unit> onConfirm);

    Uri createDocumentUri(List<? extends Pair<String, ? extends InputStream>> files);

    void deleteDocuments(List<String> documentIds);

    List<AccountOperation> findDocuments(List<String> documentIds);

    void hideDialog();

    void notifyItemRangeChanged(int positionStart, int size);

    void observeDocuments(PagingLoadUtils<ContentItem> pagingLoader);

    Observable<Boolean> observeLoading();

    void onDocumentRemoved(AccountOperation account);

    void onDocumentSelected(AccountOperation documentId);

    void openDocumentCopy(String documentNumber, TransferType document, String documentId, HashMap<String, String> params, boolean openSbpRefund);

    void openDocumentEdit(String documentNumber, TransferType document, String documentId, HashMap<String, String> params, boolean openSbpRefund);

    void processDocuments(List<? extends TransferType> documents, Function1<? super TransferType, Unit> onProcessed);

    void refresh();

    void removeAttachments(List<? extends BottomAction> actions);

    void saveFile(File file);

    void setCropRect(ProductListState status, int x, int y);

    void setEditable(boolean isEditable);

    void setLoadingVisible(boolean isLoading);

    void setProgress(int progress);

    void setRgbColor(int red, int green, int blue);

    /**
     * The signing progress sheet: a label with the count done and the total, under the name the
     * operations list calls it by (the view opens it as setRgbColor).
     */
    default void showProgress(int labelRes, int count, int maxCount) {
        setRgbColor(labelRes, count, maxCount);
    }

    void setTitle(String message);

    void setVisibilityFlags(boolean visible, boolean enabled, boolean active);

    void shareDocument(Uri uri);

    void showAttachment(OperationsFilter page);

    /**
     * badge and onClose must accept null, because the default helper passes null for both.
     */
    void showBottomActionResultDialog(List<ResultItem> actions, String documentId, Integer badge, Function0<Unit> onClose);

    void showDialog(SignKeyParam keyParam);

    void showInfoMessage(String message);

    void updateMetadata(Map<String, ? extends List<String>> metadata);

    // The operations presenter asks these of the product's operations screen; the screen does
    // them itself.

    /**
     * Shows the selection state of the operations list (selection mode and its bottom actions) for
     * the product of that number and name.
     */
    void showSelectionState(ProductListState state, String productNumber, String productName);

    void setProduct(String productNumber, String productName);

    void openScreen(Intent intent);

    /**
     * Asks which of the selected documents to recall.
     */
    void showRecallDialog();

    /**
     * Opens the payment wizard of that type on the card's fields (a copy with a card).
     */
    void openTransferWithCards(TransferType type, HashMap<String, String> fields);

    /**
     * Opens the status history of the document.
     */
    void openHistory(String documentId);

    // The operations presenter names these view calls in its own words; each is one of the members
    // above.

    default Uri saveFiles(List<? extends Pair<String, ? extends InputStream>> files) {
        return createDocumentUri(files);
    }

    default void setDownloadProgress(boolean isLoading) {
        setLoadingVisible(isLoading);
    }

    /**
     * The saved files are handed on (opened or shared) through their Uri.
     */
    default void onDocumentsSaved(Uri uri, boolean share) {
        shareDocument(uri);
    }

    default List<AccountOperation> findOperations(List<String> ids) {
        return findDocuments(ids);
    }

    default void bindPaginator(PagingLoadUtils<ContentItem> paginator) {
        observeDocuments(paginator);
    }

    default void showItems(List<? extends ContentItem> items) {
        addAttachments(items);
    }

    default void showEmpty(boolean isEmpty) {
        setEditable(isEmpty);
    }

    /**
     * Marks the operations of those ids as selected.
     */
    default void selectOperations(List<String> ids) {
        deleteDocuments(ids);
    }

    default void openDetails(AccountOperation operation) {
        onDocumentRemoved(operation);
    }

    /**
     * The actions of one operation, offered after the user confirms.
     */
    default void showItemActions(AccountOperation operation) {
        onDocumentSelected(operation);
    }

    default void showTransferTypes(List<? extends TransferType> types, Function1<? super TransferType, Unit> onChosen) {
        processDocuments(types, onChosen);
    }

    default void setActionsAvailability(boolean paymentAllowed, boolean statementAllowed, boolean recallAllowed) {
        setVisibilityFlags(paymentAllowed, statementAllowed, recallAllowed);
    }

    default Observable<Boolean> requestStoragePermission() {
        return observeLoading();
    }

    default void openFile(File file) {
        saveFile(file);
    }

    default void openConfirmation(Map<String, ? extends List<String>> documentsByType) {
        updateMetadata(documentsByType);
    }

    default void setFilter(OperationsFilter filter) {
        showAttachment(filter);
    }

    default void clearSelection() {
        refresh();
    }

    /**
     * Opens the letter of that id (to reply to it).
     */
    default void openLetter(String letterId) {
        showInfoMessage(letterId);
    }

    /**
     * Opens what can be done with an operation of the statement (its dialog by request type).
     */
    default void openStatement(String operationId, String accountId, PaymentRequest type, Date date) {
        addDocument(operationId, accountId, type, date);
    }

    default void showResultDialog(List<ResultItem> items, String title, Integer badge, Function0<Unit> onClose) {
        showBottomActionResultDialog(items, title, badge, onClose);
    }

    static void showResultDialog$default(DocumentRepository view, List list, String title, Integer badge, Function0 onClose, int mask, Object marker) {
        showBottomActionResultDialogDefault(view, list, title, badge, onClose, mask, marker);
    }

    /**
     * Opening a document shows it for editing (openDocumentEdit), with the same defaults.
     */
    static void openDocument$default(DocumentRepository view, String documentId, TransferType type, String docType, HashMap params, boolean flag, int mask, Object marker) {
        openDocumentEditDefault(view, documentId, type, docType, params, flag, mask, marker);
    }

    static void openDocumentEdit$default(DocumentRepository view, String documentId, TransferType type, String docType, HashMap params, boolean flag, int mask, Object marker) {
        openDocumentEditDefault(view, documentId, type, docType, params, flag, mask, marker);
    }
}
