package app.blockreason.item;

import app.model.enums.NotificationCode;

import blocks.BlockListItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A plain warning; id tells warnings of the same kind apart ("" when there is one of a kind).
 */
public final class BlockItem extends BlockListItem {
    private final String id;

    public BlockItem(String id, NotificationCode code, int colorRes, String title, String message, String topButtonText, String bottomButtonText) {
        super(code, colorRes, title, message, topButtonText, bottomButtonText);
        this.id = id;
    }

    /** Bit 0 of mask gives id its default, "". */
    public BlockItem(String id, NotificationCode code, int colorRes, String title, String message, String topButtonText, String bottomButtonText,
                     int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id, code, colorRes, title, message, topButtonText, bottomButtonText);
    }

    public final String getId() {
        return this.id;
    }
}
