package app.documents2;

import api.response.ThesaurusResponse;
import app.thesaurus.ThesaurusDispatcher;
import dictionary.ThesaurusModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Adapts ThesaurusDispatcher.map to Function1. The object given must be a ThesaurusDispatcher,
 * since invoke casts to it, and a null response is rejected.
 */
final class ThesaurusItemMapper extends qt.l_2 implements Function1<ThesaurusResponse, List<? extends ThesaurusModel>> {
    ThesaurusItemMapper(Object obj) {
        super(1, obj, ThesaurusDispatcher.class, "map", "map(Lcom/melrinia/mobile/data/model/response/IThesaurusResponse;)Ljava/util/List;", 0);
    }

    @Override
    public final List<ThesaurusModel> invoke(ThesaurusResponse response) {
        Intrinsics.checkNotNullParameter(response, "p0");
        return ((ThesaurusDispatcher) this.b).map(response);
    }
}
