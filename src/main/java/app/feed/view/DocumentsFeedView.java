package app.feed.view;

import android.content.Intent;

import app.actions.BottomAction;
import app.documents3.DocumentRepository;
import app.filters.OperationsFilter;
import app.keys.ContentItem;
import app.products.ProductListState;

import feeditems.AccountOperation;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nj.TransferType;

import paging.PagingLoadUtils;

import products.events.filter.ProductEventFilter;

/**
 * The product's events feed as a screen: what the feed screen does under its own names. The
 * operations list (OperationsPresenter) asks it through DocumentRepository; each of those calls
 * is one of these.
 */
public interface DocumentsFeedView extends DocumentRepository {

    /** The rows of the feed, loaded page by page. */
    void setupPaging(PagingLoadUtils<ContentItem> pagingLoadUtils);

    /** Opens the screen of one operation or document, by its request type. */
    void openDocument(AccountOperation item);

    /** The bottom actions available for the selection. */
    void setLoadingFlags(List<? extends BottomAction> dataFlags);

    /** The blocking progress dialog while documents are downloaded. */
    void showProgressDialog(boolean loading);

    /** Shows the filter bar (search, category, period) for this filter. */
    void showAttachment(ProductEventFilter filter);

    /** Confirms the documents grouped by type, one type after the other. */
    void confirmDocuments(Map<String, ? extends List<String>> docs);

    /** Answers the letter of that id. */
    void openReplyLetter(String replyLetterId);

    /** Opens the signing key picker. */
    void showLoadingState();

    /** A tap on one of the bottom actions. */
    void onBottomActionClick(BottomAction actionType);

    /** The screen starts the other screens (the fragment's own startActivity). */
    void startActivity(Intent intent);

    @Override
    default void hideDialog() {
        showProgressDialog(false);
    }

    @Override
    default void observeDocuments(PagingLoadUtils<ContentItem> pagingLoader) {
        setupPaging(pagingLoader);
    }

    @Override
    default void onDocumentRemoved(AccountOperation account) {
        openDocument(account);
    }

    @Override
    default void removeAttachments(List<? extends BottomAction> actions) {
        setLoadingFlags(actions);
    }

    @Override
    default void saveFile(File file) {
        openFile(file);
    }

    @Override
    default void setLoadingVisible(boolean isLoading) {
        showProgressDialog(isLoading);
    }

    @Override
    default void showAttachment(OperationsFilter page) {
        showAttachment(ProductEventFilter.Companion.from(page));
    }

    @Override
    default void showInfoMessage(String message) {
        openReplyLetter(message);
    }

    @Override
    default void updateMetadata(Map<String, ? extends List<String>> metadata) {
        confirmDocuments(metadata);
    }

    /**
     * The selection state of the list: selection mode opens with the theme's primary colours.
     */
    @Override
    default void showSelectionState(ProductListState state, String productNumber, String productName) {
        setCropRect(state, androidx.appcompat.R.attr.colorPrimary, com.google.android.material.R.attr.colorOnPrimary);
    }

    /**
     * The list's rows are built for the actions allowed, then its selection (in the same colours
     * as selection mode), which needs the rows' delegates.
     */
    @Override
    default void setActionsAvailability(boolean paymentAllowed, boolean statementAllowed, boolean recallAllowed) {
        setVisibilityFlags(paymentAllowed, statementAllowed, recallAllowed);
        notifyItemRangeChanged(androidx.appcompat.R.attr.colorPrimary, com.google.android.material.R.attr.colorOnPrimary);
    }

    /**
     * The product's number and name head the host screen, which shows them itself; the feed
     * keeps nothing of them.
     */
    @Override
    default void setProduct(String productNumber, String productName) {
    }

    @Override
    default void openScreen(Intent intent) {
        startActivity(intent);
    }

    /**
     * A new transfer of that type over the card's fields: the wizard with this content, as a copy
     * without a source document opens it.
     */
    @Override
    default void openTransferWithCards(TransferType type, HashMap<String, String> fields) {
        openDocumentCopy(null, type, null, fields, false);
    }

    /**
     * The operations list has no status-history screen to open in this app: the document's own
     * screen (openDocument) shows its status.
     */
    @Override
    default void openHistory(String documentId) {
    }
}
