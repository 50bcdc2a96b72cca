/*
 * Function wrapper bound to a DocNewMapper receiver: invoking it with a DocNewResponse returns the
 * receiver's String-to-String map. DocNewFieldsUseCase uses it for its response step. The untyped
 * invoke casts its argument, so a different type raises ClassCastException.
 */
package app.docs;

import api.response.DocNewResponse;

import app.mapper4.DocNewMapper;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class DocNewMapperRef extends FunctionReferenceImpl implements Function1 {
    DocNewMapperRef(Object obj) {
        super(1, obj, DocNewMapper.class, "map", "map(Lcom/example/mobile/data/model/response/DocNewResponse;)Ljava/util/Map;", 0);
    }

    public final Map<String, String> invoke(DocNewResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((DocNewMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((DocNewResponse) p0);
    }
}
