package codepurposes;

import api.response.RefInfo;
import app.mapper2.Mapper;
import app.thesaurus.SbpBankImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import thesaurus.ThesaurusModel;

/**
 * Builds the code-purpose thesaurus rows from the "id" and "name" columns: the id is both the
 * row's id and its code (the value put into the document), the name its name. A missing column
 * becomes "".
 */
public final class CodePurposeMapper implements Mapper<RefInfo, List<? extends ThesaurusModel>> {

    public final static CodePurposeMapper instance = new CodePurposeMapper();

    private CodePurposeMapper() {
    }

    @Override
    public List<ThesaurusModel> map(RefInfo from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<Map<String, String>> content = from.getContent();
        if (content == null) {
            return CollectionsKt.emptyList();
        }
        List<ThesaurusModel> result = new ArrayList<>(content.size());
        for (Map<String, String> row : content) {
            String code = row.get("id");
            String name = row.get("name");
            code = code != null ? code : "";
            result.add(new SbpBankImpl(code, name != null ? name : "", "", code));
        }
        return result;
    }
}
