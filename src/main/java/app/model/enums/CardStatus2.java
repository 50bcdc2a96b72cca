/*
 * Maps card states to integer codes and back: getValue gives a status's code, and
 * Companion.fromValue turns a possibly null code into a status, with fromCode delegating to it
 * unchanged.
 */
package app.model.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

/**
 * Статусы карты
 */
public enum CardStatus2 {
    BLOCKED(0),
    ACTIVE(1),
    DELETED(2),
    UNKNOWN(-1);

    private static final EnumEntries<CardStatus2> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion();

    @NotNull
    public static EnumEntries<CardStatus2> getEntries() {
        return ENTRIES;
    }

    private final int value;

    CardStatus2(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    @SuppressWarnings("unused")
    public static final class Companion {
        private Companion() {}

        /**
         * Получить статус по его числовому значению
         */
        public final CardStatus2 fromValue(Integer value) {
            // Tries ACTIVE, then BLOCKED, then DELETED, and falls through to UNKNOWN; a null code
            // fails every test, so it yields UNKNOWN. Example: 2 misses 1 and 0 and matches
            // DELETED, while 7 misses all three and gives UNKNOWN, as does -1.
            CardStatus2 cardStatus = ACTIVE;

            if (value == null || value != cardStatus.getValue()) {
                cardStatus = BLOCKED;
                if (value == null || value != cardStatus.getValue()) {
                    cardStatus = DELETED;
                    if (value == null || value != cardStatus.getValue()) {
                        cardStatus = UNKNOWN;
                    }
                }
            }

            return cardStatus;
        }

        /**
         * The same lookup under the name BranchMapper calls.
         */
        public final CardStatus2 fromCode(Integer value) {
            return fromValue(value);
        }
    }
}
