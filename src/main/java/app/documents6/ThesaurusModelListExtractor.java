/*
 * Stateless function, shared through INSTANCE, that returns a ThesaurusModel's entries as a list
 * of string-to-string maps; ThesaurusSearchUseCase applies it as the last step of its search
 * chain, after the response has become a ThesaurusModel.
 */
package app.documents6;

import java.util.List;
import java.util.Map;

import thesaurus.ThesaurusModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ThesaurusModelListExtractor extends Lambda<List<? extends Map<String, ? extends String>>> implements Function1<ThesaurusModel, List<? extends Map<String, ? extends String>>> {
    public static final ThesaurusModelListExtractor INSTANCE = new ThesaurusModelListExtractor();

    ThesaurusModelListExtractor() {
        super(1);
    }

    public final List<Map<String, String>> invoke(ThesaurusModel thesaurusModel) {
        Intrinsics.checkNotNullParameter(thesaurusModel, "thesaurusModel");
        return thesaurusModel.getEntries();
    }
}
