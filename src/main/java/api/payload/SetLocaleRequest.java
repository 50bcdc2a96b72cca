/*
 * Holds a single non-null app.locale.Language value, which getLanguage returns unchanged.
 */
package api.payload;

import app.locale.Language;
import kotlin.jvm.internal.Intrinsics;

/**
 * Switches the app to this language.
 */
public final class SetLocaleRequest implements ApiRequest {
    public static final int $stable = 8;

    private final Language language;

    public SetLocaleRequest(Language language) {
        // Passing null throws here, so consumers can read the language without a null check.
        Intrinsics.checkNotNullParameter(language, "language");
        this.language = language;
    }

    public final Language getLanguage() {
        return this.language;
    }
}
