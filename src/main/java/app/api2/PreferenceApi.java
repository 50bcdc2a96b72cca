/*
 * Declares preference reads and one write. isPreferenceEnabled, isPreferenceLocked and
 * preferenceEditor answer directly, and the rest answer through Single.
 */
package app.api2;

import app.documents.DocAction;
import core.Api;
import app.model.enums.LockPolicy;
import app.model.enums.TaxRegime;
import io.reactivex.rxjava3.core.Single;

public interface PreferenceApi extends Api {

    Single<TaxRegime> preferenceValues();

    Single<Boolean> isPreferenceSet();

    boolean isPreferenceEnabled();

    Single<String> preferenceKey();

    /**
     * Takes the flag and returns a Boolean through Single, not Completable.
     */
    Single<Boolean> setPreferenceFlag(boolean flag);

    Single<Integer> preferenceVersion();

    Single<Boolean> checkAccess(String s, DocAction action);

    boolean isPreferenceLocked();

    Single<Boolean> hasPreferences();

    LockPolicy preferenceEditor();
}
