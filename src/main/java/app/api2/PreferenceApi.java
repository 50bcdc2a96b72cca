package app.api2;

import app.documents.DocAction;
import core.Api;
import app.model.enums.LockPolicy;
import app.model.enums.TaxRegime;

public interface PreferenceApi extends Api {

    ws.z_2<TaxRegime> preferenceValues();

    ws.z_2<Boolean> isPreferenceSet();

    boolean isPreferenceEnabled();

    ws.z_2<String> preferenceKey();

    ws.z_2<Boolean> setPreferenceFlag(boolean flag);

    ws.z_2<Integer> preferenceVersion();

    /**
     * Same checkAccess signature as in other interfaces here, so they share one implementation.
     */
    ws.z_2<Boolean> checkAccess(String s, DocAction action);

    boolean isPreferenceLocked();

    ws.z_2<Boolean> hasPreferences();

    /**
     * Returns LockPolicy, the same type that ThemeApi reads and applies.
     */
    LockPolicy preferenceEditor();
}
