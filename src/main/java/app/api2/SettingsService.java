package app.api2;

import java.util.Map;

import api.response.RecordResponse;
import app.document.model.DocModel;
import app.document.model.DocValidateModel;
import app.documents.DocAction;
import app.model.ClientInfo;
import base.BaseService;
import fields.FieldConfig;
import kotlin.Pair;
import kotlin.Triple;
import ws.b_2;
import ws.z_2;

public interface SettingsService extends BaseService {
    String getSettingsValue();

    b_2 saveSetting(String key, String value);

    z_2<Map<String, String>> loadPreferences(String key, Map<String, String> values);

    z_2<RecordResponse> getPreference(String key);

    z_2<Boolean> isSettingEnabled(String key);

    z_2<Boolean> checkAccess(String key, DocAction action);

    boolean isAllowed(String key);

    z_2<ClientInfo> getProfile();

    /**
     * Unlike SessionService.getRates, this returns a Triple that adds a Boolean and a String to
     * the field map.
     */
    z_2<Triple<Map<String, FieldConfig>, Boolean, String>> getRates(String key);

    z_2<Boolean> isSettingSet(String key);

    z_2<String> renderSettings(String key, Map<String, String> values);

    /**
     * Six String parameters and a Long id that may be null. Keep the argument order, since swapped
     * Strings still compile.
     */
    z_2<Integer> updateSettings(String type, String code, String value, Long id, String name, String date, String extra);

    z_2<DocModel> getDetails(String type, String id);

    z_2<Pair<DocValidateModel, Map<String, Object>>> fetchOperations(String key, Map<String, ? extends Object> params, boolean force);

    b_2 clearSetting(String key);

    z_2<Boolean> checkSetting(String key, String value);
}
