/*
 * Filters a currency rates settings response down to its settings list without ruble entries,
 * keeping the original order. CurrencyRatesSettingsRepositoryAdapter.listTemplates applies it
 * before converting settings to models, through the single shared INSTANCE.
 */
package app.documents2;

import api.response.CurrencyRatesSettings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Drops the settings whose codes are "RUR"
final class RubFilterMapper extends Lambda<List<? extends CurrencyRatesSettings.Setting>> implements Function1<CurrencyRatesSettings, List<? extends CurrencyRatesSettings.Setting>> {
    public static final RubFilterMapper INSTANCE = new RubFilterMapper();

    RubFilterMapper() {
        super(1);
    }

    @Override
    public final List<CurrencyRatesSettings.Setting> invoke(CurrencyRatesSettings response) {
        Intrinsics.checkNotNullParameter(response, "response");
        Iterable settings = (Iterable) response.getSettings();
        Collection filtered = new ArrayList();
        for (Object element : settings) {
            CurrencyRatesSettings.Setting it = (CurrencyRatesSettings.Setting) element;
            // An entry is dropped when either code equals "RUR". For example, code "RUB" with
            // alternative "RUR" is removed, while code "RUB" with any other alternative stays.
            if (!Intrinsics.areEqual(it.getCurrencyCode(), "RUR") && !Intrinsics.areEqual(it.getAlternativeCode(), "RUR")) {
                filtered.add(element);
            }
        }
        // An empty or fully filtered settings list yields an empty list.
        return (List) filtered;
    }
}
