/*
 * Reads, saves, clears and checks settings by key, and renders or loads them from value maps. It
 * also covers profile, rates, details, operations and access.
 */
package app.api2;

import java.util.Map;

import response.TopicContentResponse;
import app.document.model.DocModel;
import app.document.model.DocValidateModel;
import app.documents.DocAction;
import app.model.ClientInfo;
import base.BaseService;
import config.FieldConfig;
import kotlin.Pair;
import kotlin.Triple;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface SettingsService extends BaseService {
    String getSettingsValue();

    Completable saveSetting(String key, String value);

    /**
     * loadPreferences and renderSettings both take a key plus a String map; the first yields a
     * map, the second one String.
     */
    Single<Map<String, String>> loadPreferences(String key, Map<String, String> values);

    Single<TopicContentResponse> getPreference(String key);

    Single<Boolean> isSettingEnabled(String key);

    Single<Boolean> checkAccess(String key, DocAction action);

    boolean isAllowed(String key);

    Single<ClientInfo> getProfile();

    /**
     * Unlike SessionService.getRates, this wraps the FieldConfig map in a Triple with a Boolean
     * and a String, so one class cannot implement both interfaces' getRates.
     */
    Single<Triple<Map<String, FieldConfig>, Boolean, String>> getRates(String key);

    Single<Boolean> isSettingSet(String key);

    Single<String> renderSettings(String key, Map<String, String> values);

    Single<Integer> updateSettings(String type, String code, String value, Long id, String name, String date, String extra);

    Single<DocModel> getDetails(String type, String id);

    Single<Pair<DocValidateModel, Map<String, Object>>> fetchOperations(String key, Map<String, ? extends Object> params, boolean force);

    Completable clearSetting(String key);

    Single<Boolean> checkSetting(String key, String value);
}
