package app.documents6;

import api.response.RefFilterResult;

import app.mapper2.Mapper;
import app.thesaurus.ThesaurusModel;

import pt.Function1;

import qt.FunctionReferenceImpl;
import qt.Intrinsics;

// Bound reference to Mapper.map on the given mapper.
final class ThesaurusModelMapperRef extends FunctionReferenceImpl implements Function1<RefFilterResult, ThesaurusModel> {

    /**
     * The receiver is typed Object, so a receiver that is not a Mapper is accepted here and fails
     * with ClassCastException only on the first invoke.
     */
    ThesaurusModelMapperRef(Object receiver) {
        super(1, receiver, Mapper.class, "map", "map(Ljava/lang/Object;)Ljava/lang/Object;", 0);
    }

    public final ThesaurusModel invoke(RefFilterResult p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ThesaurusModel)((Mapper)this.receiver).map(p0);
    }
}
