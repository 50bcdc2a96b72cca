/*
 * Immutable list item holding one message string, compared, hashed and identified by that string
 * alone.
 */
package ui.sheet;

import app.keys.ContentItem;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollableBottomSheetItemModel implements ContentItem {
    private final String message;

    public ScrollableBottomSheetItemModel(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    /**
     * Метод возвращает приватное поле message
     */
    public String getMessage() {
        return message;
    }

    /**
     * Метод сравнения объектов
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScrollableBottomSheetItemModel)) return false;
        ScrollableBottomSheetItemModel scrollableBottomSheetItemModel = (ScrollableBottomSheetItemModel) other;
        if (!Intrinsics.areEqual(message, scrollableBottomSheetItemModel.message)) return false;
        return true;
    }

    /**
     * Метод для получения хеш-кода объектов сценария
     */
    @Override
    public int hashCode() {
        // Uses only the String hash, consistent with equals, which compares only message.
        int result = message.hashCode();
        return result;
    }

    /**
     * Метод как то определяет id scrollableBottomSheetItemModel
     */

    @Override
    public Object id() {
        // The message itself is the id, so two items with the same text count as the same item.
        return message;
    }

    /**
     * Метод определяет как данные scrollableBottomSheetItemModel наполняют его содержимое
     */

    @Override
    public Object content() {
        // Content is the message hash, and the id is already the message, so content matches
        // whenever ids match: two items with the same text give equal id and equal content.
        return hashCode();
    }

    @Override
    public String toString() {
        return "ScrollableBottomSheetItemModel(message=" + message + ")";
    }
}
