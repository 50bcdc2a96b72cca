package app.rx;

import app.errors.AppException;

import errormapping.ErrorMapper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import rx.errors.CompletableErrorsKt;

/**
 * Completable helpers: the work runs on the io scheduler and completion is delivered on the main
 * thread.
 */
public final class CompletableAdapter {

    private CompletableAdapter() {
    }

    public static final Completable applySchedulers(Completable completable) {
        Intrinsics.checkNotNullParameter(completable, "<this>");
        Completable result = completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    public static final Completable adapt(Completable completable) {
        return applySchedulers(completable);
    }

    public static final Completable toCompletable(Completable completable) {
        return applySchedulers(completable);
    }

    /**
     * An error becomes the AppException ErrorMapper gives for it (or stays as it is), and onError
     * sees it before the subscriber does.
     */
    public static final Completable composeErrors(Completable completable, Function1<? super Throwable, Unit> onError) {
        Intrinsics.checkNotNullParameter(completable, "<this>");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Completable mapped = CompletableErrorsKt.mapErrors(completable, it -> {
            AppException appException = ErrorMapper.INSTANCE.map(it);
            return appException != null ? appException : it;
        });
        Completable result = mapped.doOnError(onError::invoke);
        Intrinsics.checkNotNullExpressionValue(result, "doOnError(...)");
        return result;
    }
}
