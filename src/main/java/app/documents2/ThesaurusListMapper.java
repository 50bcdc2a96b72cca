/*
 * Wraps RateMapper.map as a Kotlin Function1 from a RefInfo response to a list of NdflRateModel;
 * its untyped invoke can also route the response to a ThesaurusDispatcher receiver.
 */
package app.documents2;

import api.response.RefInfo;
import app.mapper4.RateMapper;
import app.thesaurus.ThesaurusDispatcher;
import app.model.NdflRateModel;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ThesaurusListMapper extends FunctionReferenceImpl implements Function1 {
    ThesaurusListMapper(Object receiver) {
        super(1, receiver, RateMapper.class, "map", 
              "map(Lcom/melrinia/mobile/data/model/response/ThesaurusResponse;)Ljava/util/List;", 
              0);
    }

    public final List<NdflRateModel> invoke(RefInfo value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        // Works only with a RateMapper receiver: with a ThesaurusDispatcher receiver this cast
        // throws ClassCastException, so such callers must go through the untyped invoke.
        return ((RateMapper) receiver).map(value);
    }

    @Override
    public Object invoke(Object p0) {
        // The document repository hands it the code-purpose thesaurus dispatcher instead.
        if (receiver instanceof ThesaurusDispatcher) return ((ThesaurusDispatcher) receiver).map((RefInfo) p0);
        return invoke((RefInfo) p0);
    }
}
