/*
 * Adapts a mapper's map method to Kotlin's one-argument Function1 so it can be called where a
 * function value is expected, as getPaymentSettings does. Each class keeps its mapper as the
 * reference's receiver and gives the FunctionReference base the arity 1, owner class, method name
 * and signature. The untyped invoke(Object) casts its argument and forwards to the typed invoke,
 * which rejects null and then calls map on the receiver.
 */
package app.documents2;

import api.response.RefFilterResult;
import app.mapper2.Mapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import thesaurus.ThesaurusModel;
import app.mapper4.RussianSwiftMapper;
import api.response.ThesaurusTopicResponse;
import app.model.thesaurus.RussianSwiftModel;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ThesaurusMapperFunction extends FunctionReference implements Function1 {

    public final ThesaurusModel invoke(RefFilterResult refFilterResult) {
        Intrinsics.checkNotNullParameter(refFilterResult, "p0");
        return (ThesaurusModel) ((Mapper) receiver).map(refFilterResult);
    }

    ThesaurusMapperFunction(Object obj) {
        // The receiver is accepted as a plain Object; it is only cast to Mapper inside invoke, so
        // a wrong receiver fails on the first call with a ClassCastException.
        super(1, obj, Mapper.class, "map", "map(Ljava/lang/Object;)Ljava/lang/Object;", 0);
    }

    /**
     * Follows the same pattern for RussianSwiftMapper, turning a topic response into a
     * RussianSwiftModel.
     */
    static final class RussianSwift extends FunctionReferenceImpl implements Function1 {
        RussianSwift(Object obj) {
            super(1, obj, RussianSwiftMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusTopicResponse;)Lcom/melrinia/mobile/domain/model/thesaurus/ThesaurusRussianSwiftModel;", 0);
        }

        public final RussianSwiftModel invoke(ThesaurusTopicResponse thesaurusTopicResponse) {
            Intrinsics.checkNotNullParameter(thesaurusTopicResponse, "p0");
            return ((RussianSwiftMapper) this.receiver).map(thesaurusTopicResponse);
        }

        @Override
        public Object invoke(Object p0) {
                return invoke((ThesaurusTopicResponse) p0);
        }
    }

    @Override
    public Object invoke(Object p0) {
        // An argument that is not a RefFilterResult fails here with a ClassCastException before
        // reaching the mapper.
        return invoke((RefFilterResult) p0);
    }
}
