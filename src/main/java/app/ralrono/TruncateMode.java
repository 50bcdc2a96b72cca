/*
 * Maps integer codes to TextUtils.TruncateAt ellipsize modes: each constant pairs a code from 1 to
 * 4 with START, MIDDLE, END or MARQUEE. The companion's findByCode scans the constants for a
 * matching code, and fromValue simply delegates to it.
 */
package app.ralrono;

import android.text.TextUtils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum TruncateMode {
    START(1, TextUtils.TruncateAt.START),
    MIDDLE(2, TextUtils.TruncateAt.MIDDLE),
    END(3, TextUtils.TruncateAt.END),
    MARQUEE(4, TextUtils.TruncateAt.MARQUEE);

    /**
     * List of all constants built once from values() and returned by getEntries.
     */
    private static final EnumEntries<TruncateMode> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final TruncateModeCompanion Companion = new TruncateModeCompanion(null);
    private final int code;
    private final TextUtils.TruncateAt value;

    TruncateMode(int i, TextUtils.TruncateAt truncateAt) {
        this.code = i;
        this.value = truncateAt;
    }

    public static EnumEntries<TruncateMode> getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }

    public final TextUtils.TruncateAt getValue() {
        return this.value;
    }

    public static final class TruncateModeCompanion {
        public TruncateModeCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private TruncateModeCompanion() {
        }

        /**
         * findByCode under the name the text field calls it by.
         */
        public final TruncateMode fromValue(int code) {
            return findByCode(code);
        }

        /**
         * Scans values() in order and returns the first constant whose code equals the argument.
         * For example, 3 gives END, while 0 or 5 match nothing and yield null, so callers must
         * handle null.
         */
        public final TruncateMode findByCode(int code) {
            TruncateMode truncateMode;
            for (TruncateMode truncateMode2 : TruncateMode.values()) {
                if (truncateMode2.getCode() == code) {
                    truncateMode = truncateMode2;
                } else {
                    // Reset on every pass, so a non-matching constant never carries a match from
                    // an earlier one forward.
                    truncateMode = null;
                }
                if (truncateMode != null) {
                    return truncateMode;
                }
            }
            return null;
        }
    }
}
