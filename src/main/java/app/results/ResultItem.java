package app.results;

import androidx.annotation.DrawableRes;

import kotlin.jvm.internal.Intrinsics;

/**
 * One line of an operation's results: a title (such as "3 документа подписаны"), the message
 * under it, and the icon that marks success or error.
 */
public final class ResultItem {
    private final String title;
    private final String message;
    @DrawableRes
    private final int iconRes;

    public ResultItem(String title, String message, @DrawableRes int iconRes) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.message = message;
        this.iconRes = iconRes;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getIconRes() {
        return this.iconRes;
    }
}
