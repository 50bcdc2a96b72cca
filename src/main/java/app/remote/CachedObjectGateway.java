package app.remote;

import api.BankApi;
import api.payload.ApiRequest;
import app.api.bindings.CompositeBinding;
import kotlin.jvm.internal.Intrinsics;
import app.cache.Cache;

/**
 * Holds a cache only so that clear() can empty it; nothing in this class reads or writes entries.
 */
public final class CachedObjectGateway implements CompositeBinding {
  private final BankApi api;
  private final Cache<ApiRequest, Object> cache;

  public CachedObjectGateway(BankApi api, Cache<ApiRequest, Object> cache) {
    Intrinsics.checkNotNullParameter(api, "api");
    Intrinsics.checkNotNullParameter(cache, "cache");
    this.api = api;
    this.cache = cache;
  }

  @Override
  public void clear() {
    cache.clear();
  }
}
