/*
 * An operator for Observable.lift that swaps the terminal error through a mapper function. Items,
 * completion and the upstream Disposable pass straight through. apply wraps each downstream
 * observer, and only onError does any work.
 */
package rx.errors;

import io.reactivex.rxjava3.core.ObservableOperator;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;

import kotlin.jvm.functions.Function1;

public final class ErrorMappingObservableTransformer<T> implements ObservableOperator<T, T> {
    private final Function1<Throwable, Throwable> errorMapper;

    public ErrorMappingObservableTransformer(Function1<? super Throwable, ? extends Throwable> errorMapper) {
        this.errorMapper = (Function1<Throwable, Throwable>) errorMapper;
    }

    @Override
    public Observer<? super T> apply(Observer<? super T> observer) {
        // One wrapper per subscriber, sharing the mapper.
        return new ErrorMappingObservableObserver<>(observer, errorMapper);
    }

    private static final class ErrorMappingObservableObserver<T> implements Observer<T> {
        private final Observer<? super T> observer;
        private final Function1<Throwable, Throwable> errorMapper;

        public ErrorMappingObservableObserver(Observer<? super T> observer,
                Function1<? super Throwable, ? extends Throwable> errorMapper) {
            this.observer = observer;
            this.errorMapper = (Function1<Throwable, Throwable>) errorMapper;
        }

        @Override
        public void onError(Throwable t) {
            // If the mapper returns normally, its result alone reaches the observer; if it throws
            // a non-fatal error, for example an IllegalStateException while mapping an
            // IOException, the observer gets CompositeException(IOException,
            // IllegalStateException).
            try {
                observer.onError(errorMapper.invoke(t));
            } catch (Throwable e2) {
                // Fatal throwables from the mapper propagate out of onError instead of being
                // wrapped.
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
            // The Disposable is forwarded as is, so disposing downstream disposes upstream
            // directly.
            observer.onSubscribe(d);
        }

        @Override
        public void onNext(T t) {
            observer.onNext(t);
        }
    }
}
