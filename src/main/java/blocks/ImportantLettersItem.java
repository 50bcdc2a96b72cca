/*
 * Adds the unread important letters' ids to the shared warning fields.
 */
package blocks;

import app.model.enums.NotificationCode;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The warning that important letters wait to be read, with their ids.
 */
public final class ImportantLettersItem extends BlockListItem {
    private final List<String> letters;

    public ImportantLettersItem(List<String> letters, NotificationCode code, int colorRes, String title, String message, String topButtonText,
                                String bottomButtonText) {
        super(code, colorRes, title, message, topButtonText, bottomButtonText);
        Intrinsics.checkNotNullParameter(letters, "letters");
        // Stored as given; the letters are not part of content(), so a change only in them does
        // not mark the row as changed.
        this.letters = letters;
    }

    public final List<String> getLetters() {
        return this.letters;
    }
}
