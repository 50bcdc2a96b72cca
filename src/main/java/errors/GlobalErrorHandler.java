package errors;

import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.functions.Consumer;

import logging.FileNameFilter;
import logtag.LogTag;

/**
 * RxJava's last resort for errors that no subscriber could receive (the stream was already
 * disposed): they go to the file log instead of ending the app.
 */
public final class GlobalErrorHandler implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
        Throwable error = throwable instanceof UndeliverableException && throwable.getCause() != null
                ? throwable.getCause() : throwable;
        FileNameFilter.INSTANCE.error(LogTag.of(this), "Недоставленная ошибка RxJava", error);
    }
}
