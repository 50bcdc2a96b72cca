package app.api2;

import java.util.Map;

import base.BaseService;
import ws.z_2;

public interface DataFetcher extends BaseService {
    /**
     * Same getData signature as PreferenceStore and ReceiptUploader.
     */
    z_2<Map<String, String>> getData(String key);

    z_2<Boolean> isPending();
}
