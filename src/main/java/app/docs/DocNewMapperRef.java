package app.docs;

import api.response.DocNewResponse;

import app.mapper4.DocNewMapper;

import java.util.Map;

import pt.Function1;

import qt.FunctionReferenceImpl;
import qt.Intrinsics;

/**
 * Function reference that calls map on the DocNewMapper given as the receiver.
 */
final class DocNewMapperRef extends FunctionReferenceImpl implements Function1<DocNewResponse, Map<String, ? extends String>> {
    DocNewMapperRef(Object obj) {
        super(1, obj, DocNewMapper.class, "map", "map(Lcom/example/mobile/data/model/response/DocNewResponse;)Ljava/util/Map;", 0);
    }

    @Override
    public final Map<String, String> invoke(DocNewResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver must be a DocNewMapper, or this cast fails when the function is called.
        return ((DocNewMapper) this.receiver).map(p0);
    }
}
