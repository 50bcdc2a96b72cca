/*
 * An operator for Completable.lift that lets a function replace the error a Completable ends with.
 * apply wraps each downstream observer. The wrapper forwards subscription and completion untouched
 * and routes only onError through the mapper.
 */
package rx.errors;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableOperator;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;

import kotlin.jvm.functions.Function1;

public final class CompletableErrorMapper implements CompletableOperator {
    private final Function1<Throwable, Throwable> errorMapper;

    public CompletableErrorMapper(Function1<? super Throwable, ? extends Throwable> errorMapper) {
        this.errorMapper = (Function1<Throwable, Throwable>) errorMapper;
    }

    @Override
    public CompletableObserver apply(CompletableObserver observer) {
        // A fresh wrapper is made per subscriber; all wrappers share the one mapper function.
        return new ErrorMappingCompletableObserver(observer, errorMapper);
    }

    private static final class ErrorMappingCompletableObserver implements CompletableObserver {
        private final CompletableObserver observer;
        private final Function1<Throwable, Throwable> errorMapper;

        public ErrorMappingCompletableObserver(CompletableObserver observer,
                Function1<? super Throwable, ? extends Throwable> errorMapper) {
            this.observer = observer;
            this.errorMapper = (Function1<Throwable, Throwable>) errorMapper;
        }

        @Override
        public void onError(Throwable t) {
            try {
                // The mapped throwable replaces the original; the original is not attached to it
                // here.
                observer.onError(errorMapper.invoke(t));
            } catch (Throwable e2) {
                // Fatal errors from the mapper are rethrown instead of delivered; any other
                // becomes a CompositeException with the original error first, so the subscriber
                // still sees what failed.
                Exceptions.throwIfFatal(e2);
                observer.onError(new CompositeException(t, e2));
            }
        }

        @Override
        public void onComplete() {
            observer.onComplete();
        }

        @Override
        public void onSubscribe(Disposable d) {
            observer.onSubscribe(d);
        }
    }
}
