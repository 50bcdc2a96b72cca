package app.api2;

import java.util.Map;

import api.response.RecordResponse;
import base.BaseService;
import fields.FieldConfig;
import ws.z_2;

public interface MapFetcher extends BaseService {
    z_2<RecordResponse> getRecord(String type, String id, String key);

    /**
     * getRates here returns a plain field map, unlike the Triple from SettingsService.
     */
    z_2<Map<String, FieldConfig>> getRates(String key);
}
