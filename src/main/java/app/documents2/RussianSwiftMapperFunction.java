/*
 * Wraps RussianSwiftMapper.map as a Kotlin one-argument function, so a thesaurus topic response
 * can be turned into a model inside Single.map. The untyped invoke casts its argument and forwards
 * it.
 */
package app.documents2;

import app.mapper4.RussianSwiftMapper;
import app.model.thesaurus.RussianSwiftModel;

import api.response.ThesaurusTopicResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class RussianSwiftMapperFunction extends FunctionReferenceImpl implements Function1 {
    RussianSwiftMapperFunction(Object obj) {
        super(1, obj, RussianSwiftMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusTopicResponse;)Lcom/melrinia/mobile/domain/model/thesaurus/ThesaurusRussianSwiftModel;", 0);
    }

    public final RussianSwiftModel invoke(ThesaurusTopicResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The bound receiver must be a RussianSwiftMapper, or this cast fails when the first
        // response is mapped.
        return ((RussianSwiftMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((ThesaurusTopicResponse) p0);
    }
}
