/*
 * Reads, changes, applies and toggles the app's stored locale through a repository whose first
 * provider fetches the locale and whose second saves it. Each public method starts by fetching the
 * stored locale and chains one step on it: isAttachmentValid saves a new locale and clears caches,
 * clearAttachment applies the stored locale to the Context, and cancelAttachment saves the other
 * language. The static access methods let LocaleChangeFunction and the local classes reach private
 * members. The private static helpers adapt a Kotlin Function1 to the Rx lambda each operator
 * needs.
 */
package app.documents2;

import app.api2.AttachmentService2;
import app.cache.Clearable;
import app.component.ServiceGroup17;
import app.locale.Language;
import app.util2.LocaleApplier;

import api.payload.GetLocaleRequest;
import api.payload.SetLocaleRequest;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public final class LocaleInteractor implements AttachmentService2 {
    /**
     * Called by LocaleChangeFunction and SaveLocaleFunction, which cannot reach the private
     * saveLocale directly.
     */
    public static final Completable access$saveLocaleFor(LocaleInteractor $this, Language locale) {
        return $this.saveLocale(locale);
    }

    /**
     * Returns the field itself, so the caller clears the same cache objects this instance holds.
     */
    public static final List access$getCacheDataSources$p(LocaleInteractor $this) {
        return $this.cacheDataSources;
    }

    /**
     * Gives the local apply function access to the Context kept at construction.
     */
    public static final Context access$getAppContext$p(LocaleInteractor $this) {
        return $this.appContext;
    }

    private final ServiceGroup17 appLocaleRepository;

    private final Context appContext;

    /**
     * The caches cleared after a successful locale change. The field keeps the list reference
     * passed to the constructor.
     */
    private final List<Clearable> cacheDataSources;

    public LocaleInteractor(ServiceGroup17 appLocaleRepository, Context context, List<Clearable> cacheDsList) {
        Intrinsics.checkNotNullParameter(appLocaleRepository, "appLocaleRepository");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cacheDsList, "cacheDsList");
        this.appLocaleRepository = appLocaleRepository;
        this.appContext = context;
        this.cacheDataSources = cacheDsList;
    }

    
    /**
     * Builds a SetLocaleRequest for the given locale and hands it to the second provider. Both the
     * change path and the toggle path save through here.
     */
    private final Completable saveLocale(Language locale) {
        return this.appLocaleRepository.getProvider2().execute(new SetLocaleRequest(locale));
    }

    
    /**
     * Adapter for the flatMapCompletable in cancelAttachment; it invokes SaveLocaleFunction and
     * casts the result.
     */
    private static final CompletableSource toSwapCompletable(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (CompletableSource)$tmp0.invoke(p0);
    }

    
    /**
     * Adapter for the map step in cancelAttachment; the cast holds because SystemLocaleFlipper
     * returns a Language.
     */
    private static final Language toLocale(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Language)$tmp0.invoke(p0);
    }

    
    /**
     * Adapter for the flatMapCompletable in clearAttachment, invoking LocaleApplyFunction.
     */
    private static final CompletableSource toLocaleCompletable(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (CompletableSource)$tmp0.invoke(p0);
    }

    
    /**
     * The cast requires the function to return a SingleSource, as LocaleChangeFunction does.
     */
    private static final SingleSource toBooleanSingle(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource)$tmp0.invoke(p0);
    }

    @Override
    public Single<Language> getAttachment() {
        // The provider result is cast unchecked to a Single of Language. Every public method below
        // starts from this fetch.
        return (Single)this.appLocaleRepository.getProvider1().execute(new GetLocaleRequest());
    }

    @Override
    public Single<Boolean> isAttachmentValid(Language locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        // The class keeps no copy of the locale, so each call goes back to the repository.
        Single<Language> currentLocale = this.getAttachment();
        final Function1 changeFunction = new LocaleChangeFunction(locale, this);
        // flatMap lets the change function return either an immediate false or the save-then-clear
        // chain. A fetch error skips the function and reaches the subscriber directly.
        Single changed = currentLocale.flatMap(o -> toBooleanSingle(changeFunction, o));
        Intrinsics.checkNotNullExpressionValue(changed, "flatMap(...)");
        return changed;
    }

    // Applies the stored locale to the application context
    @Override
    public Completable clearAttachment() {
        Single<Language> currentLocale = this.getAttachment();
        final class LocaleApplyFunction extends Lambda<CompletableSource> implements Function1<Language, CompletableSource> {
            LocaleApplyFunction() {
                super(1);
            }

            /**
             * Applies the locale to the Context passed at construction, reached through the access
             * helper.
             */
            private static final void localeApplier$lambda$0(LocaleInteractor interactor, Language $systemLocale) {
                Intrinsics.checkNotNullParameter(interactor, "this$0");
                Intrinsics.checkNotNullParameter($systemLocale, "$systemLocale");
                LocaleApplier.INSTANCE.applyLocale(LocaleInteractor.access$getAppContext$p(interactor), $systemLocale);
            }

            @Override
            public final CompletableSource invoke(Language systemLocale) {
                Intrinsics.checkNotNullParameter(systemLocale, "systemLocale");
                // Captures the outer instance so the deferred action can still reach its Context.
                LocaleInteractor interactor = LocaleInteractor.this;
                // applyLocale is not called inside invoke. It is wrapped in a lambda handed to
                // Completable.fromAction, so it runs only when that lambda runs.
                return Completable.fromAction(() -> localeApplier$lambda$0(interactor, systemLocale));
            }
        }
        final Function1 applier = new LocaleApplyFunction();
        // The locale is applied only after the fetch succeeds. A fetch error ends the Completable
        // with that error and applies nothing.
        Completable completable = currentLocale.flatMapCompletable(o -> toLocaleCompletable(applier, o));
        Intrinsics.checkNotNullExpressionValue(completable, "flatMapCompletable(...)");
        return completable;
    }

    // Switches the stored locale between RU and EN
    @Override
    public Completable cancelAttachment() {
        Single<Language> currentLocale = this.getAttachment();
        final Function1 flipper = SystemLocaleFlipper.INSTANCE;
        // Example: a stored RU becomes EN; a stored EN, or any other language, becomes RU.
        Single flippedLocale = currentLocale.map(o -> toLocale(flipper, o));
        final class SaveLocaleFunction extends Lambda<CompletableSource> implements Function1<Language, CompletableSource> {
            SaveLocaleFunction() {
                super(1);
            }

            @Override
            public final CompletableSource invoke(Language locale) {
                Intrinsics.checkNotNullParameter(locale, "locale");
                // Only the stored value changes here. No cache is cleared and nothing is applied
                // to the Context, unlike the isAttachmentValid path.
                return LocaleInteractor.access$saveLocaleFor(LocaleInteractor.this, locale);
            }
        }
        final Function1 saveAction = new SaveLocaleFunction();
        // The save waits for the map step, so it receives the flipped locale and not the fetched
        // one.
        Completable completable = flippedLocale.flatMapCompletable(o -> toSwapCompletable(saveAction, o));
        Intrinsics.checkNotNullExpressionValue(completable, "flatMapCompletable(...)");
        return completable;
    }
}
