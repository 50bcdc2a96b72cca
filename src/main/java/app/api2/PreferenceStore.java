package app.api2;

import java.util.Map;

import app.documents.DocAction;
import base.BaseService;
import ws.b_2;
import ws.z_2;

public interface PreferenceStore extends BaseService {
    z_2<Map<String, String>> getData(String key);

    z_2<Map<String, String>> getSavedPreferences(String key);

    /**
     * Three String parameters that the compiler cannot tell apart, so keep key, value and extra in
     * this order.
     */
    b_2 savePreference(String key, String value, String extra);

    z_2<Boolean> checkAccess(String key, DocAction action);

    z_2<Boolean> isPending();

    b_2 removePreference(String key);
}
