package app.documents.form;

import feeditems.AccountOperation;

import android.net.Uri;

import files.FileType;

import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import app.keys.ContentItem;

import app.base.BaseView;

import filters.DocumentFilter;
import format.FileFormat;
import model.OperationsPage;

import paging.PagingLoadUtils;

import app.model.enums.PaymentRequest;

import io.reactivex.rxjava3.core.Observable;

import nj.TransferType;

/**
 * Screen contract for the document form, covering records, paged lists, file sharing and
 * submission.
 */
public interface DocumentFormView extends BaseView {

    void showRecord(DocumentFilter documentFilter);

    void showDetails(AccountOperation accountOperation);

    void setVisible(boolean gone);

    /**
     * The statement screen's name for setVisible: true when the list is empty.
     */
    default void setEmptyListVisible(boolean empty) {
        setVisible(empty);
    }

    /**
     * onPicked receives the one TransferType chosen from transferTypes.
     */
    void pickItem(List<? extends TransferType> transferTypes, Function1<? super TransferType, Unit> onPicked);

    void shareFile(File file);

    void attachImage(Uri imageUri);

    void showPage(PagingLoadUtils<ContentItem> pagingLoadUtils);

    void showList(List<? extends ContentItem> items);

    void updateRecord(DocumentFilter documentFilter);

    void saveRecord(String title, String message, PaymentRequest paymentRequest, Date date);

    Observable<Boolean> observeEnabled();

    void showStatus(OperationsPage.Summary status);

    /**
     * fields is a mutable HashMap of string keys to string values, sent together with the document
     * id and transfer type.
     */
    void submitForm(String documentId, TransferType transferType, String value, HashMap<String, String> fields, boolean flag);

    /**
     * The offered list holds FileType values, while pickLambda receives a FileFormat.
     */
    void showSelection(List<FileType> fileTypes, Function1<? super FileFormat, Unit> pickLambda);


    // The statement presenter names these view calls in its own words.

    /** The starting filter: the screen puts its period filter in place for it. */
    default void initFilter(DocumentFilter documentFilter) {
        updateRecord(documentFilter);
    }

    /** A changed filter: the period filter already shown takes it in place. */
    default void updateFilter(DocumentFilter documentFilter) {
        showRecord(documentFilter);
    }

    default void openFile(File file) {
        shareFile(file);
    }

    /**
     * Opens what can be done with an operation's document (its dialog by document type).
     */
    default void openOperationEditor(String docId, String docType, PaymentRequest type, Date docDate) {
        saveRecord(docId, docType, type, docDate);
    }

    default void showOperation(AccountOperation accountOperation) {
        showDetails(accountOperation);
    }

    default void openUri(Uri uri) {
        attachImage(uri);
    }

    default void openWizard(String documentId, TransferType transferType, String value, HashMap<String, String> fields, boolean editable) {
        submitForm(documentId, transferType, value, fields, editable);
    }
}
