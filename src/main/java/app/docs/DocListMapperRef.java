package app.docs;

import api.response.DocsFilterResult;

import app.mapper4.RawItemMapper;
import app.model.LetterModel;

import java.util.List;

import pt.Function1;

import qt.FunctionReferenceImpl;
import qt.Intrinsics;

/**
 * Function reference that adapts RawItemMapper.map to a DocsFilterResult, using the receiver given
 * at construction.
 */
final class DocListMapperRef extends FunctionReferenceImpl implements Function1<DocsFilterResult, List<? extends LetterModel>> {
    DocListMapperRef(Object obj) {
        super(1, obj, RawItemMapper.class, "map", "map(Lcom/example/mobile/data/model/response/DocListResponse;)Ljava/util/List;", 0);
    }

    @Override
    public final List<LetterModel> invoke(DocsFilterResult p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver must be a RawItemMapper, or this cast fails when the function is called.
        return ((RawItemMapper) this.receiver).map(p0);
    }
}
