package app.documents2;

import java.util.Map;

import fields.FieldConfig;
import fields.FieldConfigFactory;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import api.response.DocMeta;

final class DocumentMetaMapper extends Lambda<Triple<? extends Map<String, ? extends FieldConfig>, ? extends Boolean, ? extends String>> implements Function1<DocMeta, Triple<? extends Map<String, ? extends FieldConfig>, ? extends Boolean, ? extends String>> {
    public static final DocumentMetaMapper INSTANCE = new DocumentMetaMapper();

    DocumentMetaMapper() {
        super(1);
    }

    @Override
    public final Triple<Map<String, FieldConfig>, Boolean, String> invoke(DocMeta docMeta) {
        Intrinsics.f(docMeta, "meta");
        boolean containsKey = docMeta.getProperties().containsKey("hasDrafts");
        Map mapFields = FieldConfigFactory.companion.mapFields(docMeta);
        return new Triple<>(mapFields, Boolean.valueOf(containsKey), docMeta.getTitle());
    }
}
