/*
 * Turns a DocMeta response into a triple of values: the field configurations, a flag for whether
 * the metadata fields contain the key hasDrafts, and the document type string.
 * DocumentServiceImpl.loadDocumentMeta applies the shared INSTANCE to the type-actions response.
 */
package app.documents2;

import api.response.DocMeta;

import config.FieldConfig;
import app.field.FieldConfigMapper;

import java.util.Map;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DocumentMetaMapper extends Lambda<Triple<Map<String, FieldConfig>, Boolean, String>>
        implements Function1<DocMeta, Triple<Map<String, FieldConfig>, Boolean, String>> {

    public static final DocumentMetaMapper INSTANCE = new DocumentMetaMapper();

    DocumentMetaMapper() {
        super(1);
     }

     @Override
     public final Triple<Map<String, FieldConfig>, Boolean, String> invoke(DocMeta meta) {
        Intrinsics.checkNotNullParameter(meta, "meta");
        // Only the presence of the key matters here; its value is never read, so even a null or
        // false value sets the flag.
        boolean hasDrafts = meta.getFields().containsKey("hasDrafts");
        Map fieldConfigs = FieldConfigMapper.INSTANCE.map(meta);
        String type = meta.getType();
        return new Triple(fieldConfigs, hasDrafts, type);
     }

}
