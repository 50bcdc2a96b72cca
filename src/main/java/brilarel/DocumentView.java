/*
 * Callbacks the document presenter drives: a loaded document with its type id and withdrawal flag,
 * a load error, and payment attachment items.
 */
package brilarel;

import app.attachment.AttachmentItemModel;

import app.document.model.DocModel;

import app.keypassword.ToggleView;

import java.util.List;

public interface DocumentView extends ToggleView {

    void showDocument(DocModel docModel, String docName, boolean isWithdrawal);

    void showLoadError();

    void showPayments(String docId, List<AttachmentItemModel> itemsList);
}
