package app.documents;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Типы действий с документами
 * [SAVE] => сохранение (создание)
 * [SIGN] => подписание
 * [READ] => чтение (просмотр)
 * [DELETE] => удаление
 */
public enum DocAction {
/**
 * Codes follow declaration order: SAVE 0, SIGN 1, READ 2, DELETE 3. They are explicit, so
 * reordering the constants keeps them.
 */
SAVE(0),
SIGN(1),
READ(2),
DELETE(3);

    /**
     * Built once from values() when the class loads. getEntries returns this same object.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int code;

    /**
     * Типы действий с документами
     * [SAVE] => сохранение (создание)
     * [SIGN] => подписание
     * [READ] => чтение (просмотр)
     * [DELETE] => удаление
     * @param code Идентификатор
     */
    private DocAction(int code) {
        this.code = code;
    }

    public static EnumEntries<DocAction> getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return code;
    }
}
