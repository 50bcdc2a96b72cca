package app.api2;

import java.util.List;
import java.util.Map;

import base.BaseService;
import ws.z_2;

public interface ListFetcher extends BaseService {
    /**
     * Each record is a map of String to String, and type comes before id.
     */
    z_2<List<Map<String, String>>> listRecords(String type, String id);
}
