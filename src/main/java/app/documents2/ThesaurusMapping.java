package app.documents2;

import api.response.ThesaurusResponse;

import app.thesaurus.ThesaurusDispatcher;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import thesaurus.ThesaurusModel;

/**
 * Function wrapper around ThesaurusDispatcher.map. The receiver must be a ThesaurusDispatcher,
 * because invoke casts it and would throw ClassCastException otherwise.
 */
final class ThesaurusMapping extends FunctionReferenceImpl implements Function1<ThesaurusResponse, List<? extends ThesaurusModel>> {
    ThesaurusMapping(Object o) {
        super(1, o, ThesaurusDispatcher.class, "map", "map(Lcom/example/mobile/data/model/response/IThesaurusResponse;)Ljava/util/List;", 0);
    }

    @Override
    public final List<ThesaurusModel> invoke(ThesaurusResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((ThesaurusDispatcher)this.receiver).map(p0);
    }
}
