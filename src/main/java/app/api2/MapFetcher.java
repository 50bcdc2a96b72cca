/*
 * Fetches a RecordResult by type, id and key, and a String-keyed map of FieldConfig entries.
 */
package app.api2;

import java.util.Map;

import api.response.RecordResult;
import base.BaseService;
import config.FieldConfig;
import io.reactivex.rxjava3.core.Single;

public interface MapFetcher extends BaseService {
    Single<RecordResult> getRecord(String type, String id, String key);

    Single<Map<String, FieldConfig>> getRates(String key);
}
