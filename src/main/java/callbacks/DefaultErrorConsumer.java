package callbacks;

import logtag.LogTag;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The error callback of a use case run without one: the error is written to the file log, as
 * errors nobody receives are.
 */
public final class DefaultErrorConsumer<T extends Throwable> implements Consumer<T> {
    @Override
    public void accept(T throwable) {
        logging.FileNameFilter.INSTANCE.error(LogTag.of(this), "Ошибка сценария", throwable);
    }
}
