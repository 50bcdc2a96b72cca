package app.mapper4;

import api.response.RefInfo;
import api.response.ThesaurusTopicResponse;

import app.model.thesaurus.RussianSwiftModel;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a BIC thesaurus record (the BIC book's columns bik, bank_name, bill_corr,
 * is_federal_treasury, as TreasuryBankLoader reads them) to a bank. Missing
 * values become empty; the treasury flag is "1" or "true".
 */
public final class RussianSwiftMapper {
    public static final RussianSwiftMapper INSTANCE = new RussianSwiftMapper();
    public static final RussianSwiftMapper instance = INSTANCE;

    private RussianSwiftMapper() {
    }

    public final RussianSwiftModel map(ThesaurusTopicResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Map<String, String> values = from.getValues();
        return map(values == null ? MapsKt.emptyMap() : values);
    }

    /**
     * The first record of the reply; a reply without records gives an empty bank.
     */
    public final RussianSwiftModel map(RefInfo from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<Map<String, String>> content = from.getContent();
        return map(content == null || content.isEmpty() ? MapsKt.emptyMap() : content.get(0));
    }

    private final RussianSwiftModel map(Map<String, String> record) {
        String treasury = record.get("is_federal_treasury");
        return new RussianSwiftModel(orEmpty(record.get("bik")), orEmpty(record.get("bank_name")), orEmpty(record.get("bill_corr")),
                "1".equals(treasury) || "true".equalsIgnoreCase(treasury));
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
