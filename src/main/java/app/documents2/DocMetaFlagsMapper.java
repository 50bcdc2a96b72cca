/*
 * Reduces a type's document metadata to the Quadruple that loadDocFlags emits and MenuDocsZipper
 * reads: two flags, the mapped field metas and the description.
 */
package app.documents2;

import meta.FieldMeta;
import app.docfields.FieldMetaMapper;
import app.document.model.DocMetaModel;

import java.util.List;

import tuples.Quadruple;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DocMetaFlagsMapper extends Lambda<Quadruple<Boolean, Boolean, List<? extends FieldMeta>, String>>
        implements Function1<DocMetaModel, Quadruple<Boolean, Boolean, List<? extends FieldMeta>, String>> {
    public static final DocMetaFlagsMapper INSTANCE = new DocMetaFlagsMapper();

    DocMetaFlagsMapper() {
        super(1);
    }

    @Override
    public final Quadruple<Boolean, Boolean, List<? extends FieldMeta>, String> invoke(DocMetaModel meta) {
        Intrinsics.checkNotNullParameter(meta, "meta");
        // Only key presence counts: metaFields {hasAttachments=false} still yields true as the
        // first flag, and an absent signOnlyQualifiedEs key yields false as the second.
        return new Quadruple<>(meta.getMetaFields().containsKey("hasAttachments"), meta.getMetaFields().containsKey("signOnlyQualifiedEs"),
                FieldMetaMapper.INSTANCE.map(meta.getFields()), meta.getDescription());
    }
}
