package app.common;

import android.content.Context;

import androidx.core.text.HtmlCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Server texts may carry simple HTML markup (bold, line breaks, links); this turns it into styled
 * text.
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    public static final CharSequence format(Context context, String text) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(text, "text");
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
