package app.api.bindings;

import api.payload.EventsFeedRequest;
import api.response.EventFeedItem;
import io.reactivex.rxjava3.core.Single;
import java.util.List;

/**
 * execute asks the bank for List<EventFeedItem> with an EventsFeedRequest.
 */
public interface EventsFeedBinding {
    Single<List<EventFeedItem>> execute(EventsFeedRequest request);
}
