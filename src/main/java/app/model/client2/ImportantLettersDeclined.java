package app.model.client2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The user put off reading the important letters.
 */
public final class ImportantLettersDeclined extends ModelBase {
    public static final ImportantLettersDeclined INSTANCE = new ImportantLettersDeclined();

    private ImportantLettersDeclined() {
        super((DefaultConstructorMarker) null);
    }
}
