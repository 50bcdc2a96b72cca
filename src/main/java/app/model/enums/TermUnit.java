package app.model.enums;

import android.content.Context;

import app.resources.ResourceIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Unit of a term (a tranche's or a schedule's), by the code the document stores as TERM_UNIT.
 */
public enum TermUnit {
    DAY("0", ResourceIds.term_unit_day),
    MONTH("1", ResourceIds.term_unit_month),
    YEAR("2", ResourceIds.term_unit_year);

    public static final Companion Companion = new Companion(null);

    private final String code;
    private final int nameResId;

    TermUnit(String code, int nameResId) {
        this.code = code;
        this.nameResId = nameResId;
    }

    public final String getCode() {
        return this.code;
    }

    public final int getNameResId() {
        return this.nameResId;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * An unknown code gives null.
         */
        public final TermUnit fromValue(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            for (TermUnit unit : TermUnit.values()) {
                if (unit.code.equals(value)) {
                    return unit;
                }
            }
            return null;
        }

        /**
         * Maps a shown unit name back to its unit; a name of no unit gives null.
         */
        public final TermUnit fromName(Context context, String name) {
            Intrinsics.checkNotNullParameter(context, "context");
            for (TermUnit unit : TermUnit.values()) {
                if (Intrinsics.areEqual(context.getString(unit.nameResId), name)) {
                    return unit;
                }
            }
            return null;
        }
    }
}
