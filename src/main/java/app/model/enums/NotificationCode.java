/*
 * Enumerates notification kinds, each with a numeric code that getCode exposes; the codes 0 to 5
 * follow declaration order, so each equals its constant's ordinal, though nothing here converts a
 * code back to a constant.
 */
package app.model.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

/**
 * Коды уведомлений
 */
public enum NotificationCode {
    BLOCK_CLIENT(0),
    BLOCK_AUTHORITY(1),
    AUTHORITY_ENDING(2),
    CLIENT_ENTER_MESSAGE(3),
    ES_ENDING(4),
    IMPORTANT_LETTERS(5);

    private static final EnumEntries<NotificationCode> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<NotificationCode> getEntries() {
        return ENTRIES;
    }

    /**
     * Числовой код уведомления
     */
    private final int code;

    NotificationCode(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
