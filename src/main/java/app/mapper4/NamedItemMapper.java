/*
 * Turns every row of a RefInfo into a ThesaurusModel built from its id and name, in input order
 * and with no filtering. Missing keys become empty strings, and null content gives an empty list.
 */
package app.mapper4;

import app.mapper2.Mapper;
import app.thesaurus.SbpBankImpl;
import thesaurus.ThesaurusModel;
import api.response.RefInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class NamedItemMapper implements Mapper<RefInfo, List<? extends ThesaurusModel>> {

    public final static NamedItemMapper instance = new NamedItemMapper();

    private NamedItemMapper() {

    }

    @Override
    public List<ThesaurusModel> map(RefInfo from) {
        List<ThesaurusModel> result = CollectionsKt.emptyList();
        List<Map<String, String>> content = from.getContent();
        if (content != null) {
            result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(content, 10));
            for (Map<String, String> m : content) {
                String id = m.get("id");
                String name = m.get("name");

                // Mask 12 (4+8) leaves the two null arguments at their declared defaults, the same
                // way ActiveItemMapper builds this type.
                ThesaurusModel bank = new SbpBankImpl(
                        id != null ? id : "",
                        name != null ? name : "",
                        null,
                        null,
                        12,
                        null
                );
                result.add(bank);
            }
        }

        return result;
    }
}
