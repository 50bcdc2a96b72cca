/*
 * Singleton mapper used by the country code chain to pull the "eng_name" column out of a country
 * thesaurus row.
 */
package app.ui.bankform;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EngNameExtractor extends Lambda implements Function1 {
    public static final EngNameExtractor INSTANCE = new EngNameExtractor();

    EngNameExtractor() {
        super(1);
    }

    public final String extractEngName(Map thesaurusModel) {
        Intrinsics.checkNotNullParameter(thesaurusModel, "thesaurusModel");
        String name = (String) thesaurusModel.get("eng_name");
        // A missing or null column gives "", so CountryNameStorer always gets a non-null name.
        return name == null ? "" : name;
    }

    @Override
    public Object invoke(Object obj) {
        return extractEngName((Map) obj);
    }
}
