/*
 * Bridges the thesaurus topic response to ObdeDexLimitModel for RxJava. The untyped invoke casts
 * its argument to ThesaurusTopicResponse and passes it to the typed invoke, which calls map on the
 * receiver bound in the constructor.
 */
package app.documents2;

import api.response.ThesaurusTopicResponse;
import app.mapper4.ObdeDexLimitMapper;
import app.model.ObdeDexLimitModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps ObdeDexLimitMapper.map as a Function1 so it can be passed to Single.map.
 */
final class ThesaurusLimitMapper extends FunctionReference implements Function1 {
    ThesaurusLimitMapper(Object obj) {
        super(1, obj, ObdeDexLimitMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusTopicResponse;)Lcom/melrinia/mobile/domain/model/ObdeDexLimitModel;", 0);
    }

    public final ObdeDexLimitModel invoke(ThesaurusTopicResponse p0) {
        Intrinsics.checkParameterIsNotNull(p0, "p0");
        // The receiver is cast back here, so it must be an ObdeDexLimitMapper;
        // ObdeDexRepositoryImpl passes the shared instance.
        return ((ObdeDexLimitMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((ThesaurusTopicResponse) p0);
    }
}
