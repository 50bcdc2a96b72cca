/*
 * Thin wrapper over Context. String lookups go to Context.getString and plural lookups go to
 * Resources.getQuantityString. The remaining methods only forward to these two under other names.
 * Each result passes a Kotlin not-null check before it is returned.
 */
package app.resources;

import android.content.Context;
import android.content.res.Resources;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gives presenters and mappers the app's strings and plurals without holding a view. Built on the
 * application context, so it outlives any screen.
 */
public final class ResourceProvider {
    private final Context context;

    @Inject
    public ResourceProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final String getString(int resId) {
        String string = this.context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public final String getString(int resId, Object... formatArgs) {
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        // The varargs array fills the resource's format placeholders in order.
        String string = this.context.getString(resId, formatArgs);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * formatString and getFormattedString return exactly what getString with arguments returns.
     */
    public final String formatString(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    public final String getFormattedString(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    /**
     * The plural for count, formatted with count itself (e.g. "3 documents").
     */
    public final String getPlural(int pluralsId, int count) {
        Resources resources = this.context.getResources();
        // The count first picks the plural category by the locale's rules, so in English 1 takes
        // the "one" form and 3 the "other". The boxed count is then the only format argument.
        String string = resources.getQuantityString(pluralsId, count, Integer.valueOf(count));
        Intrinsics.checkNotNullExpressionValue(string, "getQuantityString(...)");
        return string;
    }

    /**
     * format and getQuantityString forward to getPlural with the same arguments and result.
     */
    public final String format(int pluralsId, int count) {
        return getPlural(pluralsId, count);
    }

    public final String getQuantityString(int pluralsId, int count) {
        return getPlural(pluralsId, count);
    }
}
