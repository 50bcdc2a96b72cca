package app.documents2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The id the bank gave the document saved as a template (pattern), as the caller gets it.
 */
final class TemplateTextMapper extends Lambda<String> implements Function1<String, String> {
    public static final TemplateTextMapper INSTANCE = new TemplateTextMapper();

    TemplateTextMapper() {
        super(1);
    }

    @Override
    public final String invoke(String templateId) {
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        return templateId;
    }
}
