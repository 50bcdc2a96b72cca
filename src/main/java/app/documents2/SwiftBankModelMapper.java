/*
 * Wraps RussianSwiftMapper.map as a Kotlin Function1 from ThesaurusTopicResponse to
 * RussianSwiftModel for getTariffDetails; it binds the same method as BicBankMapper.
 */
package app.documents2;

import api.response.ThesaurusTopicResponse;
import app.mapper4.RussianSwiftMapper;
import app.model.thesaurus.RussianSwiftModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SwiftBankModelMapper extends FunctionReferenceImpl 
        implements Function1 {
    SwiftBankModelMapper(Object receiver) {
        super(1, receiver, RussianSwiftMapper.class, "map", 
                "map(Lcom/melrinia/mobile/data/model/response/ThesaurusTopicResponse;)Lcom/melrinia/mobile/domain/model/thesaurus/ThesaurusRussianSwiftModel;",
                0);
    }

    public final RussianSwiftModel invoke(ThesaurusTopicResponse value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        // Casts the receiver to RussianSwiftMapper on each call, after rejecting a null response.
        return ((RussianSwiftMapper) receiver).map(value);
    }

    @Override
    public Object invoke(Object p0) {
        // Untyped entry; an argument of the wrong type fails on the cast before mapping.
        return invoke((ThesaurusTopicResponse) p0);
    }
}
