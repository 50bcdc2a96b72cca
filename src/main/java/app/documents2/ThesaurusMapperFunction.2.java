package app.documents2;

import app.mapper4.RussianSwiftMapper;
import api.response.ThesaurusTopicResponse;
import app.swift.RussianSwiftModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference bound to RussianSwiftMapper.map. The receiver must be a RussianSwiftMapper,
 * since invoke casts it on every call.
 */
final class ThesaurusMapperFunction extends FunctionReferenceImpl implements Function1<ThesaurusTopicResponse, RussianSwiftModel> {
    ThesaurusMapperFunction(Object obj) {
        super(1, obj, RussianSwiftMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusTopicResponse;)Lcom/melrinia/mobile/domain/model/thesaurus/ThesaurusRussianSwiftModel;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final RussianSwiftModel invoke(ThesaurusTopicResponse thesaurusTopicResponse) {
        Intrinsics.checkNotNullParameter(thesaurusTopicResponse, "p0");
        return ((RussianSwiftMapper) this.receiver).map(thesaurusTopicResponse);
    }
}
