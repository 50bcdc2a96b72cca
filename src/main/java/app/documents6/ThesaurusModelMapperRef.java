/*
 * The receiver passed to the constructor is the mapper, and the typed invoke passes a
 * RefFilterResult to its map method and casts the result to ThesaurusModel. The Object overload
 * lets generic Function1 callers reach the typed one; an argument of any other type fails with
 * ClassCastException.
 */
package app.documents6;

import api.response.RefFilterResult;

import app.mapper2.Mapper;
import thesaurus.ThesaurusModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Bound reference to Mapper.map on the given mapper.
final class ThesaurusModelMapperRef extends FunctionReferenceImpl implements Function1 {

    ThesaurusModelMapperRef(Object receiver) {
        super(1, receiver, Mapper.class, "map", "map(Ljava/lang/Object;)Ljava/lang/Object;", 0);
    }

    public final ThesaurusModel invoke(RefFilterResult p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ThesaurusModel)((Mapper)this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((RefFilterResult) p0);
    }
}
