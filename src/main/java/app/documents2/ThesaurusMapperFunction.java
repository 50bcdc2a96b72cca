package app.documents2;

import api.response.RefFilterResult;
import app.mapper2.Mapper;
import pt.Function1;
import qt.FunctionReference;
import qt.Intrinsics;
import thesaurus.ThesaurusItem;

/**
 * Wraps Mapper.map as a Function1 so it can be given to Single.map.
 */
final class ThesaurusMapperFunction extends FunctionReference implements Function1<RefFilterResult, ThesaurusItem> {

    @Override
    public final ThesaurusItem invoke(RefFilterResult refFilterResult) {
        // A null input fails here before the mapper is called.
        Intrinsics.checkNotNullParameter(refFilterResult, "p0");
        return (ThesaurusItem) ((Mapper) receiver).map(refFilterResult);
    }

    ThesaurusMapperFunction(Object obj) {
        super(1, obj, Mapper.class, "map", "map(Ljava/lang/Object;)Ljava/lang/Object;", 0);
    }
}
