/*
 * Function object that binds RussianSwiftMapper's map method to a receiver, turning a thesaurus
 * topic response into a RussianSwiftModel. findPaymentInfo creates one per call over
 * RussianSwiftMapper.INSTANCE and applies it in a Single map.
 */
package app.documents2;

import app.mapper4.RussianSwiftMapper;

import api.response.ThesaurusTopicResponse;

import app.model.thesaurus.RussianSwiftModel;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class ThesaurusRussianSwiftMapper extends FunctionReferenceImpl implements Function1 {
    ThesaurusRussianSwiftMapper(Object obj) {
        // Arity 1 and the receiver stored here are what invoke later casts and calls.
        super(1, obj, RussianSwiftMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusTopicResponse;)Lcom/melrinia/mobile/domain/model/thesaurus/ThesaurusRussianSwiftModel;", 0);
    }

    @NonNull
    public final RussianSwiftModel invoke(@NonNull ThesaurusTopicResponse thesaurusTopicResponse) {
        Intrinsics.checkNotNullParameter(thesaurusTopicResponse, "p0");
        return ((RussianSwiftMapper) receiver).map(thesaurusTopicResponse);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((ThesaurusTopicResponse) p0);
    }
}
