package app.mapper4;

import api.response.RefInfo;

import app.locale.Language;
import app.model.ResponseStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the card block reasons thesaurus: each reason's id, its name in the app's language (name_ru
 * or name_en, else name) and whether the block number must be given (need_number "1").
 */
public final class ThesaurusResponseMapper {
    private final Language appLocale;

    public ThesaurusResponseMapper(Language appLocale) {
        Intrinsics.checkNotNullParameter(appLocale, "appLocale");
        this.appLocale = appLocale;
    }

    public final List<ResponseStatus> map(RefInfo from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<Map<String, String>> content = from.getContent();
        if (content == null) {
            return CollectionsKt.emptyList();
        }
        List<ResponseStatus> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(content, 10));
        for (Map<String, String> row : content) {
            String name = row.get("name_" + this.appLocale.getValue());
            if (name == null) {
                name = row.get("name");
            }
            String id = row.get("id");
            result.add(new ResponseStatus(id == null ? "" : id, name == null ? "" : name, "1".equals(row.get("need_number"))));
        }
        return result;
    }
}
