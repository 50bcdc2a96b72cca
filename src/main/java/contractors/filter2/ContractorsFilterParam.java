/*
 * Holds the contractors list filter: a date preset, a date range, a category and a query text, all
 * required to be non-null and fixed at construction. Instances travel between Android components
 * as Parcelables: writeToParcel writes the four values and FilterParamCreator reads them back in
 * the same order. equals, hashCode, toString and copy give it value semantics, and copy$default
 * fills unspecified arguments from an existing instance. A shared Default instance is built once
 * during static initialisation and is reachable through getDefault or Companion.
 */
package contractors.filter2;

import android.os.Parcel;
import android.os.Parcelable;

import dates.DateRange;
import app.model.period.Period;
import app.resources.ResourceIds;
import app.util.StringExtKt;

import daterange.DatePreset;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class ContractorsFilterParam extends Period {
    /**
     * Companion only forwards to the static Default. It is created before the static blocks below
     * run, but it reads Default only when getDefault is called.
     */
    public static final FilterParamFactory Companion = new FilterParamFactory(null);
    public static final int $stable = 8;
    public static final Parcelable.Creator<ContractorsFilterParam> CREATOR;
    @NotNull
    private final FilterCategory category;
    @NotNull
    private final DateRange dates;
    @NotNull
    private final DatePreset period5;
    @NotNull
    private final String queryText;

    private final static ContractorsFilterParam Default;

    public ContractorsFilterParam(@NotNull DatePreset period, @NotNull DateRange dates, @NotNull FilterCategory category, @NotNull String queryText) {
        // Java requires super to run first, so period is passed on before the null checks below.
        // The superclass gets the title resource, the chosen preset and the full preset list from
        // DatePreset.Companion.getPresets().
        super(ResourceIds.contractorsFilterTitle, period, DatePreset.Companion.getPresets());
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(dates, "dates");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(queryText, "queryText");
        this.period5 = period;
        this.dates = dates;
        this.category = category;
        this.queryText = queryText;
    }

    /**
     * The write order (preset, range, category, query) must match the read order in
     * FilterParamCreator.createFromParcel. Reordering either side shifts every later field.
     */
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeParcelable(period5, flags);
        out.writeParcelable(dates, flags);
        // The category writes itself as its constant name, not as a nested Parcelable. That is why
        // it is read back with FilterCategory.CREATOR directly rather than with readParcelable.
        category.writeToParcel(out, flags);
        out.writeString(queryText);
    }

    public static final ContractorsFilterParam getDefault() {
        return Default;
    }

    @NotNull
    public DatePreset getPeriod() {
        return period5;
    }

    /**
     * Takes each argument whose bit is set in i10 from the given instance: 1 period, 2 dates, 4
     * category, 8 query text. For example, i10 = 5 keeps the original period and category and uses
     * the passed dates and query text. obj is ignored.
     */
    public static ContractorsFilterParam copy$default(ContractorsFilterParam contractorsFilterParam, DatePreset datePreset, DateRange dateRange, FilterCategory filterCategory, String str, int i10, Object obj) {
        if ((i10 & 1) != 0) {
            datePreset = contractorsFilterParam.period5;
        }
        if ((i10 & 2) != 0) {
            dateRange = contractorsFilterParam.dates;
        }
        if ((i10 & 4) != 0) {
            filterCategory = contractorsFilterParam.category;
        }
        if ((i10 & 8) != 0) {
            str = contractorsFilterParam.queryText;
        }
        return contractorsFilterParam.copy(datePreset, dateRange, filterCategory, str);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContractorsFilterParam)) {
            return false;
        }
        ContractorsFilterParam contractorsFilterParam = (ContractorsFilterParam) obj;
        if (!Intrinsics.areEqual(this.period5, contractorsFilterParam.period5)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dates, contractorsFilterParam.dates)) {
            return false;
        }
        // Reference comparison is enough because enum constants are singletons.
        if (this.category != contractorsFilterParam.category) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.queryText, (Object) contractorsFilterParam.queryText)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final ContractorsFilterParam copy(@NotNull DatePreset period, @NotNull DateRange dates, @NotNull FilterCategory category, @NotNull String queryText) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(dates, "dates");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(queryText, "queryText");
        return new ContractorsFilterParam(period, dates, category, queryText);
    }

    public int hashCode() {
        // Folds the fields in order with a multiplier of 31: ((period*31 + dates)*31 +
        // category)*31 + query. The category term is the enum's identity hash, so the result can
        // differ between processes.
        return ((this.category.hashCode() + ((this.dates.hashCode() + (this.period5.hashCode() * 31)) * 31)) * 31) + this.queryText.hashCode();
    }

    @NotNull
    public final FilterCategory getCategory() {
        return this.category;
    }

    @NotNull
    public final DateRange getDates() {
        return this.dates;
    }

    @NotNull
    public final String getQueryText() {
        return this.queryText;
    }

    @NotNull
    public String toString() {
        DatePreset datePreset = this.period5;
        DateRange dateRange = this.dates;
        FilterCategory filterCategory = this.category;
        String str = this.queryText;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("ContractorsFilterParam(period=");
        sb2.append(datePreset);
        sb2.append(", dates=");
        sb2.append(dateRange);
        sb2.append(", category=");
        sb2.append(filterCategory);
        sb2.append(", queryText=");
        sb2.append(str);
        sb2.append(")");
        return sb2.toString();
    }

    public static final class FilterParamCreator implements Parcelable.Creator<ContractorsFilterParam> {

        public final ContractorsFilterParam createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, which gives the preset, range, category,
            // query read order that writeToParcel relies on. Both Parcelables are read with this
            // class's class loader.
            return new ContractorsFilterParam((DatePreset) parcel.readParcelable(ContractorsFilterParam.class.getClassLoader()), (DateRange) parcel.readParcelable(ContractorsFilterParam.class.getClassLoader()), (FilterCategory) FilterCategory.CREATOR.createFromParcel(parcel), parcel.readString());
        }

        public final ContractorsFilterParam[] newArray(int i10) {
            return new ContractorsFilterParam[i10];
        }
    }

    public static final class FilterParamFactory {

        public FilterParamFactory(DefaultConstructorMarker marker) {
            this();
        }

        private FilterParamFactory() { }

        public final ContractorsFilterParam getDefault() {
            return ContractorsFilterParam.getDefault();
        }
    }

    static {
        // The default uses the all-time preset, a DateRange built from two nulls, category ALL and
        // the query text from StringExtKt.getEmpty. This block runs after Companion is created and
        // before CREATOR is set.
        Default = new ContractorsFilterParam(DatePreset.AllTime.INSTANCE, new DateRange(null, null),
                FilterCategory.ALL, StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
    }

    static {
        CREATOR = new ContractorsFilterParam.FilterParamCreator();
    }

}
