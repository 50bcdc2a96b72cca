package app.api2;

import base.BaseService;
import ws.z_2;

import java.util.List;
import java.util.Map;

public interface MappingService extends BaseService {
    /**
     * Takes no arguments; each mapping is a String-to-String map.
     */
    z_2<List<Map<String, String>>> getMappings();
}
