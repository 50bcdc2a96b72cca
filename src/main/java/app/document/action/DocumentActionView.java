/*
 * A toggle view that can also show a document model.
 */
package app.document.action;

import app.document.model.DocModel;

import app.keypassword.ToggleView;

public interface DocumentActionView extends ToggleView {
    void showDocument(DocModel document);
}
