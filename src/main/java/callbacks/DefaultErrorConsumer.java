package callbacks;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

import logtag.LogTag;

/**
 * The error callback of a use case run without one: the error is logged and goes no further.
 */
public final class DefaultErrorConsumer<T extends Throwable> implements Consumer<T> {
    @Override
    public void accept(T error) {
        Log.w(LogTag.of(this), "Ошибка без обработчика", error);
    }
}
