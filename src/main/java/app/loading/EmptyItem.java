package app.loading;

import app.keys.ContentItem;

import kotlin.Unit;

/**
 * Singleton placeholder: content() and id() both return Unit, so any two references match by id
 * and by content.
 */
public final class EmptyItem implements ContentItem {
    public static final EmptyItem INSTANCE = new EmptyItem();
    /** The same item under the name the account list uses. */
    public static final EmptyItem instance = INSTANCE;

    private EmptyItem() {
    }

    public void touchContent() {
    }

    public void touchId() {
    }

    @Override // app.keys.ContentItem
    public Object content() {
        touchContent();
        return Unit.INSTANCE;
    }

    @Override // app.keys.ContentItem
    public Object id() {
        touchId();
        return Unit.INSTANCE;
    }
}
