/*
 * Function reference to DocMetaMapper.map on the given receiver, turning a DocMeta response into a
 * DocMetaModel; loadDocFlags applies it before DocMetaFlagsMapper.
 */
package app.documents2;

import app.document.model.DocMetaModel;
import app.documents2.DocMetaMapper;
import api.response.DocMeta;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class DocMetaMapperRef extends FunctionReferenceImpl implements Function1 {
    DocMetaMapperRef(Object obj) {
        super(1, obj, DocMetaMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/DocMetaResponse;)Lcom/melrinia/mobile/domain/model/doc/DocMetaModel;", 0);
    }

    public final DocMetaModel invoke(DocMeta p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        final DocMetaMapper docMetaMapper = (DocMetaMapper) this.receiver;
        return docMetaMapper.map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // Untyped bridge: any argument that is not a DocMeta throws ClassCastException.
        return invoke((DocMeta) p0);
    }
}
