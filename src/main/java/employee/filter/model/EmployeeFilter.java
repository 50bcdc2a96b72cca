/*
 * Holds the employee list's filter as an immutable value and carries it through Android parcels. A
 * parcel holds the EmployeeFilterType's own parcel form followed by the search text, and CREATOR
 * reads them back in that same order. copy and its $default helper build changed copies, and the
 * companion's empty gives the starting filter. Equality and the hash both use the two fields.
 */
package employee.filter.model;

import android.os.Parcel;
import android.os.Parcelable;

import employee.filter.EmployeeFilterType;
import employeecategory.EmployeeFilterCategory;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The employee list's filter: the chosen category with the categories offered, and the search
 * text typed in.
 */
public final class EmployeeFilter implements Parcelable {
    public static final Companion COMPANION = new Companion(null);

    public static final Parcelable.Creator<EmployeeFilter> CREATOR = new Parcelable.Creator<EmployeeFilter>() {
        @Override
        public EmployeeFilter createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the category first because writeToParcel writes it first; if either side
            // changed its order, the search text would be read as part of the category's data.
            EmployeeFilterType category = EmployeeFilterType.CREATOR.createFromParcel(parcel);
            // A null string from the parcel fails the constructor's null check instead of giving a
            // filter without text.
            return new EmployeeFilter(category, parcel.readString());
        }

        @Override
        public EmployeeFilter[] newArray(int size) {
            return new EmployeeFilter[size];
        }
    };

    private final EmployeeFilterType category;
    private final String searchText;

    public EmployeeFilter(EmployeeFilterType category, String searchText) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        this.category = category;
        this.searchText = searchText;
    }

    /**
     * Bit 1 of mask keeps the current category, bit 2 the current search text.
     */
    public static EmployeeFilter copyDefaults$default(EmployeeFilter filter, EmployeeFilterType category, String searchText, int mask, Object marker) {
        // marker is not read; with mask 3 the copy equals filter, and with mask 0 both arguments
        // are taken as given.
        return filter.copy((mask & 1) != 0 ? filter.category : category, (mask & 2) != 0 ? filter.searchText : searchText);
    }

    public final EmployeeFilter copy(EmployeeFilterType category, String searchText) {
        // Always builds a new instance, even when both arguments equal the current fields.
        return new EmployeeFilter(category, searchText);
    }

    public final EmployeeFilterType getCategory() {
        return this.category;
    }

    public final EmployeeFilterType getFilterType() {
        // Returns the same field as getCategory.
        return this.category;
    }

    public final String getSearchText() {
        return this.searchText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Must keep the order that createFromParcel reads.
        this.category.writeToParcel(out, flags);
        out.writeString(this.searchText);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmployeeFilter)) {
            return false;
        }
        EmployeeFilter that = (EmployeeFilter) other;
        return Intrinsics.areEqual(this.category, that.category) && Intrinsics.areEqual(this.searchText, that.searchText);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal filters hash alike; for example, a category
        // hash of 2 and a text hash of 5 give 2 * 31 + 5 = 67.
        return this.category.hashCode() * 31 + this.searchText.hashCode();
    }

    @Override
    public String toString() {
        return "EmployeeFilter(category=" + this.category + ", searchText=" + this.searchText + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * All employees, every category offered, no search text.
         */
        public final EmployeeFilter empty() {
            // values() keeps declaration order, so the offered list is ALL, THERE_SALARY_PROJECT,
            // THERE_ACCESS, THERE_ES.
            List<EmployeeFilterCategory> all = CollectionsKt.listOf(EmployeeFilterCategory.values());
            return new EmployeeFilter(new EmployeeFilterType(EmployeeFilterCategory.ALL, all), "");
        }
    }
}
