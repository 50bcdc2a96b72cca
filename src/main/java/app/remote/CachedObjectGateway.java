/*
 * Returns BankApi.getClientInfo() from both execute and send and ignores the request argument. The
 * cache is touched only by clear, which empties it.
 */
package app.remote;

import api.BankApi;
import api.payload.ApiRequest;
import app.api.bindings.CompositeBinding;
import kotlin.jvm.internal.Intrinsics;
import app.cache.Cache;

public final class CachedObjectGateway implements CompositeBinding {
  private final BankApi api;
  private final Cache<ApiRequest, Object> cache;

  public CachedObjectGateway(BankApi api, Cache<ApiRequest, Object> cache) {
    Intrinsics.checkNotNullParameter(api, "api");
    Intrinsics.checkNotNullParameter(cache, "cache");
    this.api = api;
    this.cache = cache;
  }

  /** The client's balances: the client info as the bank has it now, asked afresh each time. */
  @Override
  public Object execute(Object request) {
    return api.getClientInfo();
  }

  /**
   * Delegates to execute, so send and execute both make the same fresh getClientInfo call.
   */
  @Override
  public Object send(Object request) {
    return execute(request);
  }

  @Override
  public void clear() {
    cache.clear();
  }
}
