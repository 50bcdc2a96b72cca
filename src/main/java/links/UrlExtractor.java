package links;

import android.util.Patterns;

import java.util.regex.Matcher;

import kotlin.jvm.internal.Intrinsics;

/**
 * Finds the address in a message text (an image message carries the image address).
 */
public final class UrlExtractor {

    private UrlExtractor() {
    }

    /** The first web address in the text, or "" when there is none. */
    public static String extractUrl(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        return matcher.find() ? matcher.group() : "";
    }
}
