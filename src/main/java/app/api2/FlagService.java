package app.api2;

import base.BaseService;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

public interface FlagService extends BaseService {
    /**
     * isActive answers at once; getIdentifier returns a Single<String> instead.
     */
    boolean isActive();

    Single<String> getIdentifier();

    /**
     * The custom contact channel is offered only while the flag is active; its text is the
     * identifier.
     */
    default boolean isCustomChannelEnabled() {
        return isActive();
    }

    default Observable<String> observeCustomChannel() {
        return getIdentifier().toObservable();
    }
}
