package app.api.bindings;

import api.payload.ItemDeleteRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * deleteItem sends an ItemDeleteRequest to the bank and completes when the server has taken it.
 */
public interface ItemDeleteBinding {
    Completable deleteItem(ItemDeleteRequest request);
}
