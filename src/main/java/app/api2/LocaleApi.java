package app.api2;

import core.Api;
import app.model.IndicatorCheckModel;
import app.model.IndicatorRights;

import java.util.List;
import io.reactivex.rxjava3.core.Single;

public interface LocaleApi extends Api {

    /**
     * Takes a List of ids after four single Strings and returns a boxed Long through Single.
     */
    Single<Long> countLocaleStrings(String id, String pl, String id1, String id2, List<String> ids);

    Single<IndicatorCheckModel> loadLocale(String id);

    Single<IndicatorRights> localeSettings();

    Single<String> localeName(String lang);
}
