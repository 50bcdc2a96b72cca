/*
 * Picks the text for a count: zero gets its own string resource, and any other quantity goes
 * through the plurals resource with the format arguments.
 */
package app.payment.form;

import android.content.res.Resources;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ResourcesKt {
    public static final String getStringOrPlural(Resources resources, int pluralsId, int zeroStringId, int quantity, Object... formatArgs) {
        String string;
        Intrinsics.checkNotNullParameter(resources, "<this>");
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        // Plural rules in many locales never select a zero form, so zero is routed explicitly. For
        // 0 the formatArgs are not applied; for 3 they are.
        if (quantity == 0) {
            string = resources.getString(zeroStringId);
            Intrinsics.checkNotNull(string);
        } else {
            string = resources.getQuantityString(pluralsId, quantity, Arrays.copyOf(formatArgs, formatArgs.length));
            Intrinsics.checkNotNull(string);
        }
        return string;
    }
}
