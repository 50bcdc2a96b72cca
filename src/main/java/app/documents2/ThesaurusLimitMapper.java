package app.documents2;

import api.response.ThesaurusTopicResponse;
import app.mapper4.ObdeDexLimitMapper;
import app.model.ObdeDexLimitModel;
import pt.Function1;
import qt.FunctionReference;
import qt.Intrinsics;

/**
 * Wraps ObdeDexLimitMapper.map as a Function1 so it can be passed to Single.map.
 */
final class ThesaurusLimitMapper extends FunctionReference implements Function1<ThesaurusTopicResponse, ObdeDexLimitModel> {
    ThesaurusLimitMapper(Object obj) {
        // The name and descriptor are reflection metadata only. invoke calls the receiver
        // directly.
        super(1, obj, ObdeDexLimitMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusTopicResponse;)Lcom/melrinia/mobile/domain/model/ObdeDexLimitModel;", 0);
    }

    @Override // pt.Function1
    public final ObdeDexLimitModel invoke(ThesaurusTopicResponse p0) {
        Intrinsics.checkParameterIsNotNull(p0, "p0");
        return ((ObdeDexLimitMapper) this.receiver).map(p0);
    }
}
