package app.bankdetails2;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EngNameExtractor extends Lambda implements Function1 {
    public static final EngNameExtractor ENG_NAME_EXTRACTOR = new EngNameExtractor();

    EngNameExtractor() {
        super(1);
    }

    /**
     * Returns the value associated with the key "eng_name" from the supplied map.
     * If the key is missing or the value is null, an empty string is returned.
     *
     * @param thesaurusModel map containing thesaurus data.
     * @return the English name or an empty string.
     */
    public final String getEngName(Map<String, String> thesaurusModel) {
        String engName = thesaurusModel.get("eng_name");
        return engName == null ? "" : engName;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object obj) {
        // Applied to country lookup results. A missing eng_name yields "", so the caller receives
        // an empty name instead of null.
        return getEngName((Map<String, String>) obj);
    }

}
