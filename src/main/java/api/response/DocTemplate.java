package api.response;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Template of a new document: the field values the server fills in.
 */
public final class DocTemplate {
    private final Map<String, ?> fields;

    public DocTemplate(Map<String, ?> fields) {
        Intrinsics.checkNotNullParameter(fields, "fields");
        this.fields = fields;
    }

    public final Map<String, ?> getFields() {
        return this.fields;
    }
}
