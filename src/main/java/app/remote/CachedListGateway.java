/*
 * Serves treasury account lists per TreasuryAccountRequest through a Cache keyed by the whole
 * request object. getOrFetch answers from the cache when get returns non-null. Otherwise it calls
 * getTreasuryAccounts with only the request's BIC and, once that Single succeeds, stores the list
 * under the same request key. execute casts its argument and delegates to getOrFetch. clear
 * empties the cache so later calls fetch again.
 */
package app.remote;

import api.BankApi;
import api.payload.ApiRequest;
import api.payload.TreasuryAccountRequest;
import api.response.BankResponse;
import app.api.bindings.CachedListBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.cache.Cache;
import java.util.List;
import io.reactivex.rxjava3.core.Single;

public final class CachedListGateway implements CachedListBinding {
  private final BankApi api;
  private final Cache<ApiRequest, List<BankResponse>> cache;

  public CachedListGateway(BankApi api, Cache<ApiRequest, List<BankResponse>> cache) {
    Intrinsics.checkNotNullParameter(api, "api");
    Intrinsics.checkNotNullParameter(cache, "cache");
    this.api = api;
    this.cache = cache;
  }

  /**
   * A non-TreasuryAccountRequest argument fails here with ClassCastException.
   */
  @Override
  public Object execute(Object request) {
    return getOrFetch((TreasuryAccountRequest) request);
  }

  @Override
  public void clear() {
    cache.clear();
  }

  public Single<List<BankResponse>> fetchAndCache(TreasuryAccountRequest request) {
    Intrinsics.checkNotNullParameter(request, "request");
    Single<List<BankResponse>> source = api.getTreasuryAccounts(request.getBic());
    // Function1 adapter whose invoke stores the emitted list in the cache under the request that
    // started this fetch.
    final class ListCacheWriter extends Lambda implements Function1 {
      ListCacheWriter() {
        super(1);
      }

      public final void storeList(List<BankResponse> list) {
        Cache<ApiRequest, List<BankResponse>> cache = CachedListGateway.this.cache;
        TreasuryAccountRequest key = request;
        Intrinsics.checkNotNull(list);
        cache.put((ApiRequest) key, list);
      }

      @Override
      public Object invoke(Object value) {
        storeList((List) value);
        return Unit.INSTANCE;
      }
    }

    Function1 writer = new ListCacheWriter();
    // The write runs only on success and only once the Single is subscribed. An error stores
    // nothing, and two calls that both miss before either succeeds both fetch.
    Single<List<BankResponse>> mapped = source.doOnSuccess(value -> invokeOnResult(writer, value));
    Intrinsics.checkNotNullExpressionValue(mapped, "doOnSuccess(...)");
    return mapped;
  }

  // Serves the cached list when present, otherwise loads it and stores the result.
  public Single<List<BankResponse>> getOrFetch(TreasuryAccountRequest request) {
    Intrinsics.checkNotNullParameter(request, "request");
    List<BankResponse> cached = (List)this.cache.get(request);
    if (cached != null) {
      Single<List<BankResponse>> single = Single.just(cached);
      Intrinsics.checkNotNullExpressionValue(single, "just(...)");
      return single;
    }
    return fetchAndCache(request);
  }

  private static final void invokeOnResult(Function1 this_, Object p0) {
    Intrinsics.checkNotNullParameter(this_, "$tmp0");
    this_.invoke(p0);
  }
}
