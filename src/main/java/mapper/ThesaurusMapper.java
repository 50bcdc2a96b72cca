package mapper;

import api.response.RefInfo;
import app.model.Label;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a thesaurus into dropdown labels: one Label per row, named by the row's "name" key (a
 * missing name becomes ""). A thesaurus without content gives no labels.
 */
public final class ThesaurusMapper {
    public static final ThesaurusMapper INSTANCE = new ThesaurusMapper();

    private ThesaurusMapper() {
    }

    public final List<Label> map(RefInfo from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<Map<String, String>> content = from.getContent();
        if (content == null) {
            return CollectionsKt.emptyList();
        }
        List<Label> labels = new ArrayList<>(content.size());
        for (Map<String, String> row : content) {
            String name = row.get("name");
            labels.add(new Label(name != null ? name : ""));
        }
        return labels;
    }
}
