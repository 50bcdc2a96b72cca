/*
 * Recovery function for onErrorResumeNext. An HTTP 401 response becomes an empty Maybe, so the
 * stream completes without a value, and any other throwable is re-emitted as the same error.
 */
package api.client;

import retrofit2.HttpException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;

final class UnauthorizedErrorMapper extends Lambda<MaybeSource> implements Function1<Throwable, MaybeSource> {
    public static final UnauthorizedErrorMapper INSTANCE = new UnauthorizedErrorMapper();

    UnauthorizedErrorMapper() {
        super(1);
    }

    @Override
    public final MaybeSource invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Throwables that are not HttpException become null here and take the error branch; for
        // example, a 500 response or an IOException still fails the stream.
        HttpException httpException = it instanceof HttpException ? (HttpException) it : null;
        return httpException != null && httpException.code() == 401 ? Maybe.empty() : Maybe.error(it);
    }
}
