/*
 * Adapts CurrencySettingsMapper.map into a Function1 from a list of response settings to a list of
 * CurrencyRatesSettingModel. It is applied after RubFilterMapper in listTemplates. The untyped
 * invoke casts to List without checking element types.
 */
package app.documents2;

import api.response.CurrencyRatesSettings;

import app.mapper4.CurrencySettingsMapper;
import app.model.CurrencyRatesSettingModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class SettingsMapperAdapter extends FunctionReference implements Function1 {
    SettingsMapperAdapter(Object receiver) {
        super(1, receiver, CurrencySettingsMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }

    public final List<CurrencyRatesSettingModel> invoke(List<CurrencyRatesSettings.Setting> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((CurrencySettingsMapper) this.receiver).map(p0);
    }
}
