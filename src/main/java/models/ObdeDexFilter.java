/*
 * Model pairing a corporate card id with export filter parameters, and able to travel through an
 * Android Parcel. writeToParcel writes the id string and then lets ExportParams write its own
 * fields inline. ObdeDexFilterCreator reads the string first and then hands the same parcel to
 * ExportParams.CREATOR. Because no class name is stored for the nested object, both sides must
 * stay in the same order.
 */
package models;

import android.os.Parcel;
import android.os.Parcelable;

import export.ExportParams;

import kotlin.jvm.internal.Intrinsics;

/**
 * Идентификатор корпоративной карты с параметрами фильтра.
 */
public final class ObdeDexFilter extends ParcelableModel {

    public static final Parcelable.Creator<ObdeDexFilter> CREATOR =
            new ObdeDexFilterCreator();

    /**
     * Идентификатор корпоративной карты.
     */
    private final String obdeDexId;


    /**
     * Возвращает параметры фильтра.
     */
    private final ExportParams filter;

    /**
     * Создает фильтр.
     */
    public ObdeDexFilter(String obdeDexId, ExportParams filter) {
        Intrinsics.checkNotNullParameter(obdeDexId, "obdeDexId");
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.obdeDexId = obdeDexId;
        this.filter = filter;
    }

    /**
     * Возвращает идентификатор корпоративной карты.
     */
    public final String getObdeDexId() {
        return obdeDexId;
    }

    /**
     * Возвращает параметры фильтра.
     */
    public final ExportParams getFilter() {
        return filter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.obdeDexId);
        // Written inline through the filter's own writeToParcel instead of writeParcelable, so the
        // parcel records no type for it.
        this.filter.writeToParcel(out, flags);
    }

    public static final class ObdeDexFilterCreator
            implements Parcelable.Creator<ObdeDexFilter> {

        @Override
        public final ObdeDexFilter createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the id string is consumed before
            // ExportParams.CREATOR reads the filter fields that follow it.
            return new ObdeDexFilter(parcel.readString(),
                    ExportParams.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final ObdeDexFilter[] newArray(int size) {
            return new ObdeDexFilter[size];
        }

    }

}
