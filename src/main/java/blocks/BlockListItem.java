/*
 * Holds the fixed fields of a pre-work warning and gives a list its identity and change check. The
 * constructor throws on a null code, title, message or button text, so every subclass starts with
 * non-null text; colorRes is a plain int with no check. id() is the notification code, and
 * content() joins the texts and the colour, so a change in any of them marks the row as changed.
 */
package blocks;

import app.keys.ContentItem;
import app.model.enums.NotificationCode;

import kotlin.jvm.internal.Intrinsics;

/**
 * A warning about the client shown before work starts (a blocking, an ending authority or key,
 * important letters): its kind, colour, texts and up to two buttons ("" hides a button).
 */
public abstract class BlockListItem implements ContentItem {
    private final NotificationCode code;
    private final int colorRes;
    private final String title;
    private final String message;
    private final String topButtonText;
    private final String bottomButtonText;

    protected BlockListItem(NotificationCode code, int colorRes, String title, String message, String topButtonText, String bottomButtonText) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(topButtonText, "topButtonText");
        Intrinsics.checkNotNullParameter(bottomButtonText, "bottomButtonText");
        this.code = code;
        this.colorRes = colorRes;
        this.title = title;
        this.message = message;
        this.topButtonText = topButtonText;
        this.bottomButtonText = bottomButtonText;
    }

    public final NotificationCode getCode() {
        return this.code;
    }

    public final int getColorRes() {
        return this.colorRes;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getTopButtonText() {
        return this.topButtonText;
    }

    public final String getBottomButtonText() {
        return this.bottomButtonText;
    }

    /**
     * Keyed by code only: two warnings with the same code are taken as the same item.
     */
    @Override // app.keys.ContentItem
    public Object id() {
        return this.code;
    }

    /**
     * A change in the title, the message, either button text or the colour changes this value; the
     * code is left out because it already serves as id().
     */
    @Override // app.keys.ContentItem
    public Object content() {
        return this.title + this.message + this.topButtonText + this.bottomButtonText + this.colorRes;
    }
}
