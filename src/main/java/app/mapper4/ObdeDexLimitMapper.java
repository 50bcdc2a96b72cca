package app.mapper4;

import api.response.ThesaurusTopicResponse;

import app.model.ObdeDexLimitModel;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a corporate card limit record of the limits thesaurus (keys id, limit_code, appearance_id,
 * type_ru, period_ru, max_amount, type_en, period_en); missing values become empty.
 */
public final class ObdeDexLimitMapper {
    public static final ObdeDexLimitMapper INSTANCE = new ObdeDexLimitMapper();

    private ObdeDexLimitMapper() {
    }

    public final ObdeDexLimitModel map(ThesaurusTopicResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Map<String, String> values = from.getValues() == null ? MapsKt.emptyMap() : from.getValues();
        return new ObdeDexLimitModel(get(values, "id"), get(values, "limit_code"), get(values, "appearance_id"), get(values, "type_ru"),
                get(values, "period_ru"), get(values, "max_amount"), get(values, "type_en"), get(values, "period_en"));
    }

    private static String get(Map<String, String> values, String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }
}
