package app.component;

import request.RequestCacheHolder;

/**
 * Account events as the document repository sees them.
 */
public interface ServiceGroup36 {
    RequestCacheHolder eventsRequest();
}
