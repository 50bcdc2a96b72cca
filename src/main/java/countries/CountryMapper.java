package countries;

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
 * Builds the country thesaurus rows from the "code" and "country" columns: the code is both the
 * row's id and its code (the value put into the document), the country its name. A missing column
 * becomes "".
 */
public final class CountryMapper implements Mapper<RefInfo, List<? extends ThesaurusModel>> {

    public final static CountryMapper instance = new CountryMapper();

    private CountryMapper() {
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
            String code = row.get("code");
            String name = row.get("country");
            code = code != null ? code : "";
            result.add(new SbpBankImpl(code, name != null ? name : "", "", code));
        }
        return result;
    }
}
