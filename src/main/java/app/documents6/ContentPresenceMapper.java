/*
 * Combines a right-check flag with reference data into one Boolean, true only when the flag is
 * true and the RefInfo content collection is non-null and non-empty.
 */
package app.documents6;

import api.response.RefInfo;

import java.util.Collection;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ContentPresenceMapper extends Lambda<Boolean> implements Function1<Pair<? extends Boolean, ? extends RefInfo>, Boolean> {

    public static final ContentPresenceMapper INSTANCE = new ContentPresenceMapper();

    ContentPresenceMapper() {
        super(1);
    }

    public final Boolean invoke(Pair<? extends Boolean, ? extends RefInfo> it) {
        // Unboxing throws if the flag is null, and a null RefInfo on the next line throws as well,
        // so callers see a failure instead of a result.
        boolean hasRight = it.component1().booleanValue();
        Collection<Map<String, String>> content = it.component2().getContent();
        boolean hasContent = content != null && !content.isEmpty();

        return hasContent && hasRight;
    }

}
