/*
 * A function reference to ThesaurusResponseMapper.map, bound to one mapper instance.
 * BlockReasonBinder uses it to turn a thesaurus response into a list of reasons.
 */
package app.payment.fields;

import api.response.RefInfo;

import app.mapper4.ThesaurusResponseMapper;

import app.model.ResponseStatus;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class ThesaurusMapper extends FunctionReference implements Function1 {
    ThesaurusMapper(Object obj) {
        // The name and signature describe the referenced method for Kotlin reflection and
        // equality; the call itself goes through invoke.
        super(1, obj, ThesaurusResponseMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusResponse;)Ljava/util/List;", 0);
    }

    public final List<ResponseStatus> invoke(RefInfo p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // receiver is the mapper passed to the constructor.
        return ((ThesaurusResponseMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((RefInfo) p0);
    }
}
