/*
 * Declares a callback taking a DocumentConfirmFragment and a chained Builder whose setters each
 * return the Builder for title, recipients and importance before build() yields the listener.
 */
package app.letter.builder;

import ui.vskconfirm.DocumentConfirmFragment;

import java.util.ArrayList;

public interface LetterSelectionListener {
    void onSelected(DocumentConfirmFragment documentConfirmFragment);

    public interface Builder {
        LetterSelectionListener build();

        Builder setImportant(boolean z);

        Builder setRecipients(ArrayList<String> arrayList);

        Builder setTitle(String str);
    }
}
