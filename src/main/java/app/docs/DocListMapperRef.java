/*
 * Function wrapper bound to a RawItemMapper receiver. Invoking it with a DocsFilterResult calls
 * the receiver's map and returns the resulting LetterModel list. DocListFilterUseCase builds one
 * around RawItemMapper.INSTANCE for its response step.
 */
package app.docs;

import api.response.DocsFilterResult;

import app.mapper4.RawItemMapper;
import app.model.LetterModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class DocListMapperRef extends FunctionReferenceImpl implements Function1 {
    DocListMapperRef(Object obj) {
        super(1, obj, RawItemMapper.class, "map", "map(Lcom/example/mobile/data/model/response/DocListResponse;)Ljava/util/List;", 0);
    }

    public final List<LetterModel> invoke(DocsFilterResult p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((RawItemMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((DocsFilterResult) p0);
    }
}
