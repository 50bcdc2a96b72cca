/*
 * Reads and saves per-currency rate settings through the currency rates repository. listTemplates
 * fetches a branch's settings, removes RUR entries with RubFilterMapper and converts the rest with
 * CurrencySettingsMapper. saveTemplates turns domain models back into a request body and sends
 * them all in one update. Neither method keeps state between calls.
 */
package app.documents2;

import api.payload.CurrencyRatesSettingsRequest;
import api.payload.UpdateCurrencyRatesSettingsRequest;
import api.payload.UpdateCurrencyRatesSettingsRequestBody;

import app.api2.TemplateService2;
import app.component.ServiceGroup29;
import app.model.CurrencyRatesSettingModel;
import app.mapper4.CurrencySettingsMapper;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import app.base.BaseViewModel;

public final class CurrencyRatesSettingsRepositoryAdapter extends BaseViewModel implements TemplateService2 {
    private final ServiceGroup29 currencyRatesRepository;

    public CurrencyRatesSettingsRepositoryAdapter(ServiceGroup29 repository) {
        Intrinsics.checkNotNullParameter(repository, "currencyRatesRepository");
        this.currencyRatesRepository = repository;
    }

    private static final List listTemplates$lambda$0(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function1.invoke(p0);
    }

    private static final List listTemplates$lambda$1(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function1.invoke(p0);
    }

    @Override
    public Completable saveTemplates(List<CurrencyRatesSettingModel> newSettings) {
        Intrinsics.checkNotNullParameter(newSettings, "newSettings");
        Iterable settings = newSettings;
        // The list is presized to the input's size; collectionSizeOrDefault falls back to 10 only
        // for iterables that are not collections.
        Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(settings, 10));
        for (Object item : settings) {
            CurrencyRatesSettingModel it = (CurrencyRatesSettingModel) item;
            // Each model becomes one setting with its code, name and enabled flag, in list order.
            // An empty input sends an empty setting list.
            items.add(new UpdateCurrencyRatesSettingsRequestBody.CurrencyRatesSetting(it.getCurrencyCode(), it.getCurrencyName(), it.getEnabled()));
        }
        UpdateCurrencyRatesSettingsRequestBody body = new UpdateCurrencyRatesSettingsRequestBody((List) items);
        UpdateCurrencyRatesSettingsRequest request = new UpdateCurrencyRatesSettingsRequest(body);
        // The whole list goes out in a single update request through provider1.
        return this.currencyRatesRepository.getProvider1().execute(request);
    }

    @Override
    public Single<List<CurrencyRatesSettingModel>> listTemplates(String branchId) {
        Intrinsics.checkNotNullParameter(branchId, "branchId");
        // Settings are fetched for branchId. The result is cast to Single because the provider is
        // untyped.
        Single map = (Single) this.currencyRatesRepository.getProvider2().execute(new CurrencyRatesSettingsRequest(branchId));
        final Function1 filterMapper = RubFilterMapper.INSTANCE;
        // Filtering must run before conversion, because RubFilterMapper takes the raw response and
        // the settings mapper takes the list it returns.
        Single filtered = map.map(obj -> listTemplates$lambda$0(filterMapper, obj));
        CurrencySettingsMapper mapper = CurrencySettingsMapper.INSTANCE;
        final Function1 settingsMapper = new SettingsMapperAdapter(mapper);
        Single<List<CurrencyRatesSettingModel>> map2 = filtered.map(obj -> listTemplates$lambda$1(settingsMapper, obj));
        Intrinsics.checkNotNullExpressionValue(map2, "map(...)");
        return map2;
    }
}
