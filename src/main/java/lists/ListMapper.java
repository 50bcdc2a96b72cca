package lists;

import api.response.RefInfo;
import app.mapper2.Mapper;
import app.thesaurus.SbpBankImpl;
import thesaurus.ThesaurusModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

/**
 * Code lists (KBK, payment purpose, charge basis, income source): one record per content map, from
 * its "code" and "name" keys. The code is both the record's id and its code; a missing key becomes "".
 */
public final class ListMapper implements Mapper<RefInfo, List<? extends ThesaurusModel>> {

    public final static ListMapper instance = new ListMapper();

    private ListMapper() {
    }

    @Override
    public List<ThesaurusModel> map(RefInfo from) {
        List<ThesaurusModel> result = CollectionsKt.emptyList();
        List<Map<String, String>> content = from.getContent();
        if (content != null) {
            result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(content, 10));
            for (Map<String, String> m : content) {
                String code = m.get("code");
                String name = m.get("name");
                code = code != null ? code : "";
                result.add(new SbpBankImpl(code, name != null ? name : "", "", code));
            }
        }
        return result;
    }
}
