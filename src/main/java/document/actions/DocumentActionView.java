/*
 * Display callbacks that the document action presenter drives, one per field: amount, date title,
 * document, number and colored status.
 */
package document.actions;

import android.text.Spannable;

import app.document.model.DocModel;
import app.keypassword.ToggleView;

public interface DocumentActionView extends ToggleView {
    void showAmount(Spannable amount);

    void showDate(String date);

    void showDocument(DocModel document);

    void showNumber(String number);

    void showStatus(int color, String title, String description);
}
