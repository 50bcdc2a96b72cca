/*
 * Emits the online store's display name in the app's current language, read from client system
 * properties. createObservable maps the language from appLocaleInteractor.getAttachment() through
 * LocalizedStoreNameMapper, which picks the property key for that language. Only EN and RU have
 * keys; any other Language value fails the Single with NoWhenBranchMatchedException.
 */
package app.documents6;

import app.api2.AttachmentService2;
import app.locale.Language;
import app.model.client.SystemProperties;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;

public final class OnlineStoreNameUseCase extends ParamResultObservableUseCase<String, Unit> {
    private final SystemProperties clientProperties;
    private final AttachmentService2 appLocaleInteractor;

    public OnlineStoreNameUseCase(SystemProperties clientProperties, AttachmentService2 appLocaleInteractor) {
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");
        this.clientProperties = clientProperties;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    /**
     * Static accessor that exposes the private properties to other classes.
     */
    public static final SystemProperties getClientProperties(OnlineStoreNameUseCase useCase) {
        return useCase.clientProperties;
    }

    /**
     * Lets the Kotlin mapper serve as RxJava's map function, casting its result to String.
     */
    private static final String invokeMap(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (String) tmp0.invoke(p0);
    }

    @Override
    protected Single<String> createObservable(Unit param) {
        Single localeSingle = OnlineStoreNameUseCase.this.appLocaleInteractor.getAttachment();

        final class LocalizedStoreNameMapper extends Lambda<String> implements Function1<Language, String> {
            LocalizedStoreNameMapper() {
                super(1);
            }

            @Override
            public final String invoke(Language appLocale) {
                Intrinsics.checkNotNullParameter(appLocale, "appLocale");
                switch (appLocale) {
                    case EN -> {
                        // If getProperty returns null here, RxJava's map fails the Single with a
                        // NullPointerException, since it does not accept null values.
                        return OnlineStoreNameUseCase.this.clientProperties.getProperty("ONLINE.LANLETIA.UI_NAME.EN");
                    }
                    case RU -> {
                        return OnlineStoreNameUseCase.this.clientProperties.getProperty("ONLINE.LANLETIA.UI_NAME.RU");
                    }
                    default -> throw new NoWhenBranchMatchedException();
                }
            }
        }

        Function1 nameMapper = new LocalizedStoreNameMapper();
        // The property is read when the language arrives, not when the Single is built, so each
        // subscription sees the current value.
        Single result = localeSingle.map(o -> invokeMap(nameMapper, o));

        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }
}
