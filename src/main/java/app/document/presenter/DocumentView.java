/*
 * Screen contract the document presenter drives: the flat item list, the empty state and a chosen
 * document id.
 */
package app.document.presenter;

import app.base.BaseView;

import app.keys.ContentItem;

import java.util.List;

public interface DocumentView extends BaseView {
    void showEmptyState(boolean visible);

    void showDocumentId(String documentId);

    void showDocuments(List<? extends ContentItem> documents);
}
