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

/**
 * Implements AttachmentService2 over the stored app locale. It reads and saves the locale, applies
 * it to the app context, and clears the given caches when the locale changes.
 */
public final class LocaleInteractor implements AttachmentService2 {
    /**
     * Static accessors let LocaleChangeFunction and the local classes reach the private
     * saveLocale, the cache list and the context.
     */
    public static final ws.b_2 access$saveLocaleFor(LocaleInteractor $this, Language locale) {
        return $this.saveLocale(locale);
    }

    public static final List access$getCacheDataSources$p(LocaleInteractor $this) {
        return $this.cacheDataSources;
    }

    public static final Context access$getAppContext$p(LocaleInteractor $this) {
        return $this.appContext;
    }

    private final ServiceGroup17 appLocaleRepository;

    private final Context appContext;

    private final List<Clearable> cacheDataSources;

    /**
     * Holds the cache list as passed. Every Clearable in it is cleared on each effective locale
     * change.
     */
    public LocaleInteractor(ServiceGroup17 appLocaleRepository, Context context, List<Clearable> cacheDsList) {
        Intrinsics.checkNotNullParameter(appLocaleRepository, "appLocaleRepository");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cacheDsList, "cacheDsList");
        this.appLocaleRepository = appLocaleRepository;
        this.appContext = context;
        this.cacheDataSources = cacheDsList;
    }

    
    private final ws.b_2 saveLocale(Language locale) {
        // Only writes the locale. It does not clear caches or apply the locale to the context.
        return this.appLocaleRepository.getProvider2().execute(new SetLocaleRequest(locale));
    }

    
    private static final ws.g_2 toSwapCompletable(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ws.g_2)$tmp0.invoke(p0);
    }

    
    private static final Language toLocale(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Language)$tmp0.invoke(p0);
    }

    
    private static final ws.g_2 toLocaleCompletable(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ws.g_2)$tmp0.invoke(p0);
    }

    
    /**
     * The cast requires the function to return a ws.F_2, as LocaleChangeFunction does.
     */
    private static final ws.F_2 toBooleanSingle(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ws.F_2)$tmp0.invoke(p0);
    }

    @Override
    public ws.z_2<Language> getAttachment() {
        return (ws.z_2)this.appLocaleRepository.getProvider1().execute(new GetLocaleRequest());
    }

    @Override
    public ws.z_2<Boolean> isAttachmentValid(Language locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        // Reads the current stored locale first. The result is true only when it differed and the
        // new one was saved; an equal locale gives false with no write.
        ws.z_2<Language> currentLocale = this.getAttachment();
        final Function1 changeFunction = new LocaleChangeFunction(locale, this);
        ws.z_2 changed = currentLocale.s(o -> toBooleanSingle(changeFunction, o));
        Intrinsics.checkNotNullExpressionValue(changed, "flatMap(...)");
        return changed;
    }

    // Applies the stored locale to the application context
    @Override
    public ws.b_2 clearAttachment() {
        ws.z_2<Language> currentLocale = this.getAttachment();
        final class LocaleApplyFunction extends Lambda<ws.g_2> implements Function1<Language, ws.g_2> {
            LocaleApplyFunction() {
                super(1);
            }

            private static final void localeApplier$lambda$0(LocaleInteractor this$0, Language $systemLocale) {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($systemLocale, "$systemLocale");
                LocaleApplier.INSTANCE.applyLocale(LocaleInteractor.access$getAppContext$p(this$0), $systemLocale);
            }

            @Override
            public final ws.g_2 invoke(Language systemLocale) {
                Intrinsics.checkNotNullParameter(systemLocale, "systemLocale");
                LocaleInteractor this$0 = LocaleInteractor.this;
                // applyLocale is not called inside invoke. It is wrapped in a lambda handed to
                // ws.b_2.p, so it runs only when that lambda runs.
                return ws.b_2.p(() -> localeApplier$lambda$0(this$0, systemLocale));
            }
        }
        final Function1 applier = new LocaleApplyFunction();
        ws.b_2 completable = currentLocale.t(o -> toLocaleCompletable(applier, o));
        Intrinsics.checkNotNullExpressionValue(completable, "flatMapCompletable(...)");
        return completable;
    }

    // Switches the stored locale between RU and EN
    @Override
    public ws.b_2 cancelAttachment() {
        ws.z_2<Language> currentLocale = this.getAttachment();
        // Any locale other than RU becomes RU, not EN. Unlike isAttachmentValid, this path saves
        // without clearing the caches.
        final Function1 flipper = SystemLocaleFlipper.INSTANCE;
        ws.z_2 flippedLocale = currentLocale.B(o -> toLocale(flipper, o));
        final class SaveLocaleFunction extends Lambda<ws.g_2> implements Function1<Language, ws.g_2> {
            SaveLocaleFunction() {
                super(1);
            }

            @Override
            public final ws.g_2 invoke(Language locale) {
                Intrinsics.checkNotNullParameter(locale, "locale");
                // Saves the flipped value through the same saveLocale used by isAttachmentValid.
                return LocaleInteractor.access$saveLocaleFor(LocaleInteractor.this, locale);
            }
        }
        final Function1 saveAction = new SaveLocaleFunction();
        ws.b_2 completable = flippedLocale.t(o -> toSwapCompletable(saveAction, o));
        Intrinsics.checkNotNullExpressionValue(completable, "flatMapCompletable(...)");
        return completable;
    }
}
