/*
 * Fetches a result from the API built for a given URL and returns it as a Maybe. A 401 failure
 * ends the stream empty instead of failing it, and other errors pass unchanged through the
 * identity mapper.
 */
package api.client;

import app.network.SimpleApiFactory;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import rx.errors.CompletableErrorsKt;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;

public final class UrlResultLoader {
    private final SimpleApiFactory developerApiCreator;

    public UrlResultLoader(SimpleApiFactory developerApiCreator) {
        Intrinsics.checkNotNullParameter(developerApiCreator, "developerApiCreator");
        this.developerApiCreator = developerApiCreator;
    }

    /**
     * Adapts the Kotlin function to RxJava's resume callback and casts its result to MaybeSource,
     * so it can be handed to onErrorResumeNext.
     */
    private static final MaybeSource recoverFromError$lambda$0(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (MaybeSource) $tmp0.invoke(p0);
    }

    // An unauthorized response completes empty instead of failing.
    public final Maybe loadWithFallback(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // The fetch result is turned into a Maybe so that the recovery step can complete the
        // stream empty.
        Maybe maybe = this.developerApiCreator.getApi(url).fetch().toMaybe();
        final Function1 unauthorizedErrorMapper = UnauthorizedErrorMapper.INSTANCE;
        Maybe recovered = maybe.onErrorResumeNext(error -> recoverFromError$lambda$0(unauthorizedErrorMapper, error));
        Intrinsics.checkNotNullExpressionValue(recovered, "onErrorResumeNext(...)");
        // Recovery has to come first: only the errors left after the 401 case reach mapErrors,
        // which returns them unchanged.
        return CompletableErrorsKt.mapErrors(recovered, IdentityErrorMapper.INSTANCE);
    }
}
