package app.api2;

import java.util.List;

import app.model.CurrencyRatesSettingModel;
import base.BaseService;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

/**
 * Saving returns Completable, while listing returns Single holding the templates.
 */
public interface TemplateService2 extends BaseService {
    Completable saveTemplates(List<CurrencyRatesSettingModel> templates);

    Single<List<CurrencyRatesSettingModel>> listTemplates(String key);
}
