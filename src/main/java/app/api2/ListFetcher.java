/*
 * Fetches a list of String-to-String maps for a type and id through Single.
 */
package app.api2;

import java.util.List;
import java.util.Map;

import base.BaseService;
import io.reactivex.rxjava3.core.Single;

public interface ListFetcher extends BaseService {
    Single<List<Map<String, String>>> listRecords(String type, String id);
}
