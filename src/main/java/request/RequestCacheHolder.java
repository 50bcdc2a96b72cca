package request;

import api.payload.TransactionListRequest;
import api.response.EventFeedItem;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Single;
import java.util.List;

/**
 * Source of the account events: each TransactionListRequest asks for one page of events of a
 * category. The events repository hands it out; the source behind it may keep the pages it loaded.
 */
public interface RequestCacheHolder extends RequestExecutor<TransactionListRequest, Single<List<EventFeedItem>>> {
}
