/*
 * Runs inside the flatMap of LocaleInteractor.isAttachmentValid. It receives the currently stored
 * locale and emits whether a change was made, and it reaches the interactor's private state only
 * through that class's static access methods.
 */
package app.documents2;

import app.cache.Clearable;
import app.locale.Language;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

// Saves the new locale and clears the caches when it differs from the current one
final class LocaleChangeFunction extends Lambda<SingleSource<? extends Boolean>> implements Function1<Language, SingleSource<? extends Boolean>> {
    /**
     * The locale the caller asked for, captured when the function is built.
     */
    final Language $locale;

    final LocaleInteractor $interactor;

    LocaleChangeFunction(Language locale, LocaleInteractor interactor) {
        super(1);
        this.$locale = locale;
        this.$interactor = interactor;
    }

    private static final Boolean invoke$lambda$0(LocaleInteractor interactor) {
        Intrinsics.checkNotNullParameter(interactor, "this$0");
        // The caches are cleared in list order. If one clear throws, the later ones are skipped
        // and the Single fails with that error.
        for (Clearable clearable : (List<Clearable>) LocaleInteractor.access$getCacheDataSources$p(interactor)) {
            clearable.clear();
        }
        return Boolean.TRUE;
    }

    @Override
    public final SingleSource<? extends Boolean> invoke(Language oldLocale) {
        Intrinsics.checkNotNullParameter(oldLocale, "oldLocale");
        // The comparison is by reference, which for enum constants is equality. Example: stored EN
        // and requested EN gives false with no save; stored RU and requested EN saves EN, then
        // clears the caches and emits true. The caches are cleared only after the save completes,
        // and not at all if it fails.
        return oldLocale == this.$locale ? Single.just(Boolean.FALSE) : LocaleInteractor.access$saveLocaleFor(this.$interactor, this.$locale).toSingle(() -> invoke$lambda$0(this.$interactor));
    }
}
