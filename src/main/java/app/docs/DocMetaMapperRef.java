/*
 * Function wrapper bound to a FieldConfigMapper receiver that turns a DocMeta response into a
 * String-keyed map of FieldConfig values by calling the receiver's map; DocMetaUseCase uses it
 * with FieldConfigMapper.INSTANCE.
 */
package app.docs;

import api.response.DocMeta;

import config.FieldConfig;
import app.field.FieldConfigMapper;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class DocMetaMapperRef extends FunctionReferenceImpl implements Function1 {
    DocMetaMapperRef(Object obj) {
        super(1, obj, FieldConfigMapper.class, "map", "map(Lcom/example/mobile/data/model/response/DocMetaResponse;)Ljava/util/Map;", 0);
    }

    public final Map<String, FieldConfig> invoke(DocMeta p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((FieldConfigMapper) this.receiver).map(p0);
    }

    /**
     * Untyped entry point; it casts to DocMeta, so other input types raise ClassCastException.
     */
    @Override
    public Object invoke(Object p0) {
        return invoke((DocMeta) p0);
    }
}
