/*
 * Provides the stateless toggle that cancelAttachment applies to the fetched locale, through one
 * shared INSTANCE.
 */
package app.documents2;

import app.locale.Language;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Maps RU to EN and any other locale to RU
final class SystemLocaleFlipper extends Lambda<Language> implements Function1<Language, Language> {
    public static final SystemLocaleFlipper INSTANCE = new SystemLocaleFlipper();

    SystemLocaleFlipper() {
        super(1);
    }

    @Override
    public final Language invoke(Language locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Language language = Language.RU;
        // Example: EN gives RU and RU gives EN, so toggling twice returns to the start; any other
        // constant gives RU first.
        return locale == language ? Language.EN : language;
    }
}
