package app.base;

import io.reactivex.rxjava3.core.Single;

/**
 * Whether the client can use corporate cards.
 */
public interface ObdeDexAvailability {
    Single<Boolean> isObdeDexAvailable();
}
