package app.docfields;

import app.document.model.DocMetaModel;
import app.field.FieldFormatParser;
import config.FieldFormat;
import meta.FieldMeta;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the field descriptions of a document type's meta into the field metadata the form views
 * apply: the type, the description as the title, whether the field is required, and the input
 * rules read from the field's type and rule.
 */
public final class FieldMetaMapper {
    public static final FieldMetaMapper INSTANCE = new FieldMetaMapper();

    private FieldMetaMapper() {
    }

    public final List<FieldMeta> map(List<DocMetaModel.FieldMeta> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<FieldMeta> result = new ArrayList<>(from.size());
        for (DocMetaModel.FieldMeta field : from) {
            FieldFormat format = FieldFormatParser.parse(field.getType(), field.getRule());
            result.add(new FieldMeta(field.getName() != null ? field.getName() : "", field.getType(), field.getDescription(), field.getRequired(),
                    new FieldMeta.InputRules(format.getAllowedChars(), format.getMaxLength(), format.getInputType(), format.getDecimals())));
        }
        return result;
    }
}
