package app.rx;

import app.errors.AppException;

import errormapping.ErrorMapper;

import io.reactivex.rxjava3.core.Single;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import rx.errors.SingleErrorsKt;

/**
 * Error composition for Single: an error becomes the AppException ErrorMapper gives for it (or stays
 * as it is), and onError sees it before the subscriber does.
 */
public final class ClientInfo {

    private ClientInfo() {
    }

    public static final <T> Single<T> composeErrors(Single<T> single, Function1<? super Throwable, Unit> onError) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Single<T> mapped = SingleErrorsKt.mapErrors(single, it -> {
            AppException appException = ErrorMapper.INSTANCE.map(it);
            return appException != null ? appException : it;
        });
        Single<T> result = mapped.doOnError(onError::invoke);
        Intrinsics.checkNotNullExpressionValue(result, "doOnError(...)");
        return result;
    }
}
