/*
 * Holds an immutable note with a title, a description and an event date, and carries it across
 * Android parcels. writeToParcel writes the three values in a fixed order, and ParcelCreator reads
 * them back in that same order into a new instance. The two methods must therefore be changed
 * together.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarNote extends SealedParcelable {
    public static final Parcelable.Creator<CalendarNote> CREATOR = new ParcelCreator();
    private final String description;
    private final Date eventDate;
    private final String title;

    public CalendarNote(String title, String description, Date eventDate) {
        super(null);
        // All three values are required. A null in any of them throws before any field is set.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(eventDate, "eventDate");
        this.title = title;
        this.description = description;
        this.eventDate = eventDate;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Date getEventDate() {
        return this.eventDate;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        // The date is written with writeSerializable as the third value, so the reader must read
        // it third with readSerializable.
        parcel.writeSerializable(this.eventDate);
    }

    public static final class ParcelCreator implements Parcelable.Creator<CalendarNote> {
        @Override
        public final CalendarNote createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads title, description and date in the written order. A null from any read makes
            // the constructor's not-null checks throw.
            return new CalendarNote(parcel.readString(), parcel.readString(), (Date) parcel.readSerializable());
        }

        @Override
        public final CalendarNote[] newArray(int i) {
            // Returns an array of i null slots for the parcel framework to fill.
            return new CalendarNote[i];
        }
    }
}
