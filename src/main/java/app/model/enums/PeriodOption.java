package app.model.enums;

import android.content.Context;

import app.resources.ResourceIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * How often tax reports are due. Dropdowns show the names and map a chosen name back with fromName.
 */
public enum PeriodOption {
    MONTHLY(ResourceIds.period_monthly),
    QUARTERLY(ResourceIds.period_quarterly);

    public static final Companion Companion = new Companion(null);

    private final int periodResId;

    PeriodOption(int periodResId) {
        this.periodResId = periodResId;
    }

    public final int getPeriodResId() {
        return this.periodResId;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * A name of no constant gives null.
         */
        public final PeriodOption fromName(Context context, String name) {
            Intrinsics.checkNotNullParameter(context, "context");
            for (PeriodOption item : PeriodOption.values()) {
                if (Intrinsics.areEqual(context.getString(item.periodResId), name)) {
                    return item;
                }
            }
            return null;
        }
    }
}
