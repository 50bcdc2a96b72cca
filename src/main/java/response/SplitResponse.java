/*
 * Pairs two string-to-string maps from one validation answer and returns each one unchanged. Both
 * must be non-null.
 */
package response;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Document validation answer split into fields and warnings (keys starting with WARN_).
 */
public final class SplitResponse {
    private final Map<String, String> fields;
    private final Map<String, String> warnings;

    public SplitResponse(Map<String, String> fields, Map<String, String> warnings) {
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(warnings, "warnings");
        // The maps are stored as passed, not copied, so later changes by whoever built them show
        // through the getters.
        this.fields = fields;
        this.warnings = warnings;
    }

    public final Map<String, String> getFields() {
        return this.fields;
    }

    public final Map<String, String> getWarnings() {
        return this.warnings;
    }
}
