package app.docs;

import api.response.DocMeta;

import app.field.FieldConfig;
import app.field.FieldConfigMapper;

import java.util.Map;

import pt.Function1;

import qt.FunctionReferenceImpl;
import qt.Intrinsics;

/**
 * Function reference that calls map on the FieldConfigMapper given as the receiver.
 */
final class DocMetaMapperRef extends FunctionReferenceImpl implements Function1<DocMeta, Map<String, ? extends FieldConfig>> {
    DocMetaMapperRef(Object obj) {
        super(1, obj, FieldConfigMapper.class, "map", "map(Lcom/example/mobile/data/model/response/DocMetaResponse;)Ljava/util/Map;", 0);
    }

    @Override
    public final Map<String, FieldConfig> invoke(DocMeta p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver must be a FieldConfigMapper, or this cast fails when the function is
        // called.
        return ((FieldConfigMapper) this.receiver).map(p0);
    }
}
