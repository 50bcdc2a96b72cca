package app.model.enums;

import android.content.Context;

import app.resources.ResourceIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Object of taxation under the simplified tax system: income, or income less expenses. Dropdowns show the names and map a chosen name back with fromName.
 */
public enum IncomeType {
    INCOME(ResourceIds.tax_object_income),
    INCOME_LESS_EXPENSE(ResourceIds.tax_object_income_less_expense);

    public static final Companion Companion = new Companion(null);

    private final int objectNameResId;

    IncomeType(int objectNameResId) {
        this.objectNameResId = objectNameResId;
    }

    public final int getObjectNameResId() {
        return this.objectNameResId;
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
        public final IncomeType fromName(Context context, String name) {
            Intrinsics.checkNotNullParameter(context, "context");
            for (IncomeType item : IncomeType.values()) {
                if (Intrinsics.areEqual(context.getString(item.objectNameResId), name)) {
                    return item;
                }
            }
            return null;
        }
    }
}
