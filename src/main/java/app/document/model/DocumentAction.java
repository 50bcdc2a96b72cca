/*
 * Names the three document actions, save, sign and delete, each paired with the lowercase id that
 * getId returns, e.g. "sign" for SIGN_DOCUMENT.
 */
package app.document.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DocumentAction {
    SAVE_DOCUMENT("save"),
    SIGN_DOCUMENT("sign"),
    DELETE_DOCUMENT("delete");

    private static final EnumEntries<DocumentAction> entries = EnumEntriesKt.enumEntries(values());
    private final String id;

    public static EnumEntries<DocumentAction> getEntries() {
        return entries;
    }

    DocumentAction(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }
}
