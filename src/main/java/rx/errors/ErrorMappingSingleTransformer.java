/*
 * An operator for Single.lift that swaps a failing Single's error through a mapper function, while
 * subscription and success pass straight through. apply wraps each downstream observer, and the
 * wrapper does its only work in onError.
 */
package rx.errors;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleOperator;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;

import kotlin.jvm.functions.Function1;

public final class ErrorMappingSingleTransformer<T> implements SingleOperator<T, T> {
    private final Function1<Throwable, Throwable> errorMapper;

    public ErrorMappingSingleTransformer(Function1<? super Throwable, ? extends Throwable> errorMapper) {
        this.errorMapper = (Function1<Throwable, Throwable>) errorMapper;
    }

    @Override
    public SingleObserver<? super T> apply(SingleObserver<? super T> observer) {
        return new ErrorMappingSingleObserver<>(observer, errorMapper);
    }

    private static final class ErrorMappingSingleObserver<T> implements SingleObserver<T> {
        private final SingleObserver<? super T> observer;
        private final Function1<Throwable, Throwable> errorMapper;

        public ErrorMappingSingleObserver(SingleObserver<? super T> observer,
                Function1<? super Throwable, ? extends Throwable> errorMapper) {
            this.observer = observer;
            this.errorMapper = (Function1<Throwable, Throwable>) errorMapper;
        }

        @Override
        public void onError(Throwable t) {
            // The mapper is called once per error, on the thread that delivers it.
            try {
                observer.onError(errorMapper.invoke(t));
            } catch (Throwable e2) {
                // A fatal throwable from the mapper is rethrown; a non-fatal one is combined with
                // the original error, original first, into a CompositeException.
                Exceptions.throwIfFatal(e2);
                observer.onError(new CompositeException(t, e2));
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            observer.onSubscribe(d);
        }

        @Override
        public void onSuccess(T t) {
            // The value is forwarded untouched; the mapper never sees successes.
            observer.onSuccess(t);
        }
    }
}
