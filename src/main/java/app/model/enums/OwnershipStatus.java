/*
 * Maps the two answers to the staff question to string resources, and maps a shown string back to
 * its answer by comparing it with each resource's text in the given context.
 */
package app.model.enums;

import android.content.Context;

import app.resources.ResourceIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Whether the company has staff. Dropdowns show the names and map a chosen name back with fromName.
 */
public enum OwnershipStatus {
    HAVE(ResourceIds.staff_have),
    DONT_HAVE(ResourceIds.staff_dont_have);

    public static final Companion Companion = new Companion(null);

    /**
     * String resource id of the answer's text; fromName compares against it.
     */
    private final int descriptionResId;

    OwnershipStatus(int descriptionResId) {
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
        public final OwnershipStatus fromName(Context context, String name) {
            Intrinsics.checkNotNullParameter(context, "context");
            for (OwnershipStatus item : OwnershipStatus.values()) {
                // The comparison uses text resolved in the context's current locale, so a name
                // shown in another locale matches nothing. A null name also gives null, and if two
                // answers had the same text, the first in declaration order would win.
                if (Intrinsics.areEqual(context.getString(item.descriptionResId), name)) {
                    return item;
                }
            }
            return null;
        }
    }
}
