package app.api.bindings;

import app.cache.RequestExecutor;
import payload.NotConfirmedKeysRequest;
import api.response.NotConfirmedKey;
import ws.z_2;

import java.util.List;

/**
 * The wildcard list reads as NotConfirmedKey but accepts no added elements except null.
 */
public interface ListResponseBinding extends RequestExecutor<NotConfirmedKeysRequest, z_2<List<? extends NotConfirmedKey>>> {
}
