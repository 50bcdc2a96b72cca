/*
 * Fetches a String-to-String map by key, and a pending flag, both through Single.
 */
package app.api2;

import java.util.Map;

import base.BaseService;
import io.reactivex.rxjava3.core.Single;

public interface DataFetcher extends BaseService {
    Single<Map<String, String>> getData(String key);

    Single<Boolean> isPending();
}
