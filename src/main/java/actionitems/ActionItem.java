/*
 * An immutable list item holding a title, a nullable icon resource and a no-argument click action.
 * As a ContentItem the title is its id and title plus icon is its content, so the click action
 * takes no part in list comparisons.
 */
package actionitems;

import app.keys.ContentItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * A row of an action sheet: its title, an optional icon, and what a tap does.
 */
public final class ActionItem implements ContentItem {
    private final String title;
    /**
     * May be null for no icon; the constructor checks only title and onClick.
     */
    private final Integer iconRes;
    private final Function0<Unit> onClick;

    public ActionItem(String title, Integer iconRes, Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.title = title;
        this.iconRes = iconRes;
        this.onClick = onClick;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getIconRes() {
        return this.iconRes;
    }

    public final Function0<Unit> getOnClick() {
        return this.onClick;
    }

    @Override // app.keys.ContentItem
    public Object id() {
        return this.title;
    }

    @Override // app.keys.ContentItem
    public Object content() {
        // String concatenation writes a null icon as the text null: title Copy with no icon gives
        // Copynull.
        return this.title + this.iconRes;
    }
}
