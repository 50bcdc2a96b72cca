/*
 * Singleton function that turns document metadata into a pair of the field configuration map built
 * by FieldConfigMapper and the metadata's name. DocumentWizardManager.loadSessionOwner applies it
 * to each fetched DocMeta.
 */
package app.documents2;

import config.FieldConfig;
import app.field.FieldConfigMapper;
import api.response.DocMeta;
import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MetaToBankMapper extends Lambda<Pair<? extends Map<String, ? extends FieldConfig>, ? extends String>> implements Function1<DocMeta, Pair<? extends Map<String, ? extends FieldConfig>, ? extends String>> {
    public static final MetaToBankMapper INSTANCE = new MetaToBankMapper();

    MetaToBankMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Pair<Map<String, FieldConfig>, String> invoke(DocMeta docMeta) {
        Intrinsics.checkNotNullParameter(docMeta, "meta");
        // The field map comes first and the name second, matching the Pair type that
        // loadSessionOwner returns.
        return TuplesKt.to(FieldConfigMapper.INSTANCE.map(docMeta), docMeta.getName());
    }
}
