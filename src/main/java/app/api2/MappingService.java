/*
 * Loads a list of string-to-string maps as one Single.
 */
package app.api2;

import base.BaseService;
import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

public interface MappingService extends BaseService {
    Single<List<Map<String, String>>> getMappings();
}
