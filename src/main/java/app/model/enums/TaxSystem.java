package app.model.enums;

import android.content.Context;

import app.resources.ResourceIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tax system of a company: the general one (ОСН), the simplified one (УСН) or the patent one (ПСН). Dropdowns show the names and map a chosen name back with fromName.
 */
public enum TaxSystem {
    OSN(ResourceIds.tax_system_osn),
    USN(ResourceIds.tax_system_usn),
    PSN(ResourceIds.tax_system_psn);

    public static final Companion Companion = new Companion(null);

    private final int descriptionResId;

    TaxSystem(int descriptionResId) {
        this.descriptionResId = descriptionResId;
    }

    public final int getDescriptionResId() {
        return this.descriptionResId;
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
        public final TaxSystem fromName(Context context, String name) {
            Intrinsics.checkNotNullParameter(context, "context");
            for (TaxSystem item : TaxSystem.values()) {
                if (Intrinsics.areEqual(context.getString(item.descriptionResId), name)) {
                    return item;
                }
            }
            return null;
        }
    }
}
