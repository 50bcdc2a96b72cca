/*
 * Wraps one injected events request cache holder and returns it from eventsRequest, failing at
 * construction if the holder is null.
 */
package app.component;

import kotlin.jvm.internal.Intrinsics;
import request.RequestCacheHolder;

/**
 * The account events repository.
 */
public final class EventsRepositoryImpl implements ServiceGroup36 {
    private final RequestCacheHolder eventsDs;

    public EventsRepositoryImpl(RequestCacheHolder eventsDs) {
        Intrinsics.checkNotNullParameter(eventsDs, "eventsDs");
        this.eventsDs = eventsDs;
    }

    @Override
    public RequestCacheHolder eventsRequest() {
        return this.eventsDs;
    }
}
