/*
 * Parcelable value that pairs the selected employee filter category with the list of categories on
 * offer, so the choice can pass through Android parcels and be compared. Copies replace one or
 * both parts and leave the original as it was. Equality, hashing and the parcel format all cover
 * both fields. The parcel holds the category, then an item count, then each item, and Creator
 * reads them back in that same order.
 */
package employee.filter;

import android.os.Parcel;
import android.os.Parcelable;

import employeecategory.EmployeeFilterCategory;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EmployeeFilterType implements Parcelable {
    private final EmployeeFilterCategory category;
    private final List<EmployeeFilterCategory> items;

    public static final Parcelable.Creator<EmployeeFilterType> CREATOR = new Creator();

    public EmployeeFilterType(EmployeeFilterCategory employeeCategory, List<? extends EmployeeFilterCategory> availableCategoryItems) {
        Intrinsics.checkNotNullParameter(employeeCategory, "employeeCategory");
        Intrinsics.checkNotNullParameter(availableCategoryItems, "availableCategoryItems");
        category = employeeCategory;
        // Keeps the caller's list object as given; no copy is made.
        items = (List<EmployeeFilterCategory>) availableCategoryItems;
    }

    // Bit 0 of the mask keeps the current category, bit 1 keeps the current items.
    public static EmployeeFilterType copy$default(EmployeeFilterType self, EmployeeFilterCategory category, List items, int i, Object o) {
        // Mask 1 gives a copy with self's category and the new items. Mask 3 keeps both fields and
        // ignores the arguments. The last parameter is never read.
        return self.copy((i & 1) != 0 ? self.category : category, (i & 2) != 0 ? self.items : items);
    }

    /** copy$default under the name the employee list calls it by. */
    public static EmployeeFilterType copyDefaults$default(EmployeeFilterType self, EmployeeFilterCategory category, List items, int i, Object o) {
        return copy$default(self, category, items, i, o);
    }

    public final EmployeeFilterType copy(EmployeeFilterCategory employeeCategory, List<? extends EmployeeFilterCategory> availableCategoryItems) {
        Intrinsics.checkNotNullParameter(employeeCategory, "employeeCategory");
        Intrinsics.checkNotNullParameter(availableCategoryItems, "availableCategoryItems");
        return new EmployeeFilterType(employeeCategory, availableCategoryItems);
    }

    public final List<EmployeeFilterCategory> getItems() {
        return items;
    }

    public final EmployeeFilterCategory getCategory() {
        return category;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmployeeFilterType)) {
            return false;
        }
        EmployeeFilterType other = (EmployeeFilterType) o;
        // The category is compared by reference and the items by list equality; these are the same
        // two fields that hashCode combines.
        if (category != other.category) {
            return false;
        }
        if (!Intrinsics.areEqual(items, other.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Category hash times 31 plus the items hash, so equal objects get equal hashes.
        return category.hashCode() * 31 + items.hashCode();
    }

    @Override
    public String toString() {
        EmployeeFilterCategory category1 = category;
        List items1 = items;
        return "EmployeeFilterType(employeeCategory=" + category1 + ", availableCategoryItems=" + items1 + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        category.writeToParcel(out, i);
        List<EmployeeFilterCategory> category1 = items;
        // The count goes before the items so createFromParcel knows how many entries to read.
        out.writeInt(category1.size());
        for (EmployeeFilterCategory employeeFilterCategory : category1) {
            employeeFilterCategory.writeToParcel(out, i);
        }
    }

    public static final class Creator implements android.os.Parcelable.Creator<EmployeeFilterType> {
        @Override
        public final EmployeeFilterType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            EmployeeFilterCategory category = EmployeeFilterCategory.CREATOR.createFromParcel(parcel);
            int readInt = parcel.readInt();
            // Presized to the count read from the parcel; items come back in the order they were
            // written.
            ArrayList list = new ArrayList(readInt);
            for (int i = 0; i != readInt; i++) {
                list.add(EmployeeFilterCategory.CREATOR.createFromParcel(parcel));
            }
            return new EmployeeFilterType(category, list);
        }

        @Override
        public final EmployeeFilterType[] newArray(int i) {
            return new EmployeeFilterType[i];
        }
    }
}
