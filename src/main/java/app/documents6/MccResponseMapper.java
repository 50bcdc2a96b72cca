/*
 * Function reference that lets MccMapper.map be used as a Function1 in an Rx map call. The
 * receiver passed to the constructor is the mapper, and invoke casts its argument to
 * RefFilterResult and hands it to that mapper.
 */
package app.documents6;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.mapper4.MccMapper;

import app.model.MccModel;

import api.response.RefFilterResult;

final class MccResponseMapper extends FunctionReferenceImpl implements Function1 {
    MccResponseMapper(Object obj) {
        super(1, obj, MccMapper.class, "map", "map(Lcom/example/mobile/data/model/response/ThesaurusFilteredResponse;)Ljava/util/List;", 0);
    }

    public final List<MccModel> invoke(RefFilterResult p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((MccMapper) this.receiver).map(p0);
    }

    /**
     * Untyped bridge. Any argument that is not a RefFilterResult fails the cast with
     * ClassCastException.
     */
    @Override
    public Object invoke(Object p0) {
        return invoke((RefFilterResult) p0);
    }
}
