package app.api2;

import core.Api;
import app.model.IndicatorCheckModel;
import app.model.IndicatorRights;

import java.util.List;

public interface LocaleApi extends Api {

    /**
     * Takes a List of ids after four single Strings and returns a boxed Long through ws.z_2.
     */
    ws.z_2<Long> countLocaleStrings(String id, String pl, String id1, String id2, List<String> ids);

    ws.z_2<IndicatorCheckModel> loadLocale(String id);

    ws.z_2<IndicatorRights> localeSettings();

    ws.z_2<String> localeName(String lang);
}
