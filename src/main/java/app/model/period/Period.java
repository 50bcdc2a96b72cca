/*
 * A Parcelable holding a title string resource, one selected DatePreset and a list of presets.
 * writeToParcel writes the title, the selected preset, the list size and then each preset, in that
 * order. ParcelCreator reads them back in the same order using Period's class loader, so any
 * change to one side needs the same change on the other.
 */
package app.model.period;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import daterange.DatePreset;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class Period implements Parcelable {

    public static final Parcelable.Creator<Period> CREATOR = new ParcelCreator();
    private final DatePreset period;
    private final int titleRes;

    private final List<DatePreset> periods;

    public Period(int titleRes, DatePreset period, List<? extends DatePreset> periods) {
        this.titleRes = titleRes;
        this.period = period;
        // The list is stored as given, under an unchecked cast, and getPeriods returns that same
        // reference.
        this.periods = (List<DatePreset>) periods;
    }

    // Kotlin default-arguments constructor: bit 4 of the mask means no periods were given
    public Period(int titleRes, DatePreset period, List periods, int defaultsMask, DefaultConstructorMarker marker) {
        this(titleRes, period, (defaultsMask & 4) != 0 ? CollectionsKt.emptyList() : periods);
    }

    public DatePreset getPeriod() {
        return period;
    }

    public final List<DatePreset> getPeriods() {
        return periods;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    public final String getTitle(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // Resolved on each call with the given context, so the title follows that context's
        // resources.
        String string = ctx.getString(titleRes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public int describeContents() {
        // 0 means the content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(titleRes);
        out.writeParcelable(period, flags);
        List<DatePreset> periods = this.periods;
        // The count comes before the items so the reader knows how many to read. For example, two
        // presets are written as titleRes, period, 2, first, second.
        out.writeInt(periods.size());
        Iterator<DatePreset> it = periods.iterator();
        while (it.hasNext()) {
            out.writeParcelable(it.next(), flags);
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator<Period> {
        @Override
        public final Period createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int titleRes = parcel.readInt();
            DatePreset period = parcel.readParcelable(Period.class.getClassLoader());
            int periodsSize = parcel.readInt();
            // A negative count makes this constructor throw IllegalArgumentException; otherwise
            // the loop reads exactly that many presets.
            ArrayList periods = new ArrayList(periodsSize);
            for (int index = 0; index != periodsSize; ++index) {
                periods.add(parcel.readParcelable(Period.class.getClassLoader()));
            }
            return new Period(titleRes, period, periods);
        }

        @Override
        public final Period[] newArray(int size) {
            return new Period[size];
        }
    }
}
