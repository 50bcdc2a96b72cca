/*
 * Reads current and saved preference maps by key, saves a key with a value and an extra String,
 * removes by key, and checks access and pending state.
 */
package app.api2;

import java.util.Map;

import app.documents.DocAction;
import base.BaseService;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface PreferenceStore extends BaseService {
    Single<Map<String, String>> getPreferences(String key);

    Single<Map<String, String>> getSavedPreferences(String key);

    Completable savePreference(String key, String value, String extra);

    Single<Boolean> checkAccess(String key, DocAction action);

    Single<Boolean> isPending();

    Completable removePreference(String key);
}
