package bindings;

import api.payload.MarkDocRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * execute sends a MarkDocRequest to the bank and completes when the server has taken it.
 */
public interface DocMarkDs {
    Completable execute(MarkDocRequest request);
}
