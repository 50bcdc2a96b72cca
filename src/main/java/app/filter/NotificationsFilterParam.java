/*
 * Immutable filter for the notifications screen that combines a date preset, a date range and a
 * set of clients, built on Period with the notifications filter resource. A shared factory builds
 * the default: all time, a range open at both ends and all clients. copy and its bitmask variant
 * produce changed versions. Parceling writes the preset and the range as tagged parcelables and
 * the clients inline, and the nested creator reads them back in that order.
 */
package app.filter;

import android.os.Parcel;
import android.os.Parcelable;

import app.client.Client;
import app.model.period.Period;
import dates.DateRange;
import app.resources.ResourceIds;

import daterange.DatePreset;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationsFilterParam extends Period {

    /**
     * Built through the marker constructor because the no-argument one is private; Companion
     * refers to the same object.
     */
    public static final NotificationsFilterParamFactory FACTORY = new NotificationsFilterParamFactory(null);
    /** The factory under the name the notifications screen uses. */
    public static final NotificationsFilterParamFactory Companion = FACTORY;
    public static final int DEFAULT_LIMIT = 8;
    /**
     * Kept separately from the preset handed to the superclass; getPeriod, equals, hashCode,
     * toString and writeToParcel all use this field.
     */
    private final DatePreset period2;
    private final DateRange dates;
    private final ClientsFilterParam category;
    public static final Parcelable.Creator<NotificationsFilterParam> CREATOR = new NotificationsFilterParamCreator();

    public NotificationsFilterParam(
            final DatePreset period,
            final DateRange dates,
            final ClientsFilterParam category
    ) {
        // The superclass gets the resource id, the chosen preset and
        // DatePreset.Defaults.initial(); the null checks can only run after this call, because
        // Java requires the super call first.
        super(ResourceIds.notifications_filter, period, DatePreset.Defaults.initial());
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(dates, "dates");
        Intrinsics.checkNotNullParameter(category, "category");
        this.period2 = period;
        this.dates = dates;
        this.category = category;
    }

    /**
     * Each set mask bit replaces the matching argument with the source's value: 1 for period, 2
     * for dates, 4 for category. Mask 5, for example, keeps the source's period and category and
     * takes only the passed dates, which must then be non-null because copy checks all three. The
     * last argument is ignored.
     */
    public static app.filter.NotificationsFilterParam copyDefault(
            final app.filter.NotificationsFilterParam source,
            DatePreset period,
            DateRange dates,
            ClientsFilterParam category,
            final int mask,
            final Object unused
    ) {
        if((mask & 1) != 0) period = source.period2;
        if((mask & 2) != 0) dates = source.dates;
        if((mask & 4) != 0) category = source.category;
        return source.copy(period, dates, category);
    }

    /** copyDefault under the name of the Kotlin default-arguments bridge its callers use. */
    public static NotificationsFilterParam copy$default(NotificationsFilterParam source, DatePreset period, DateRange dates,
            ClientsFilterParam category, int mask, Object unused) {
        return copyDefault(source, period, dates, category, mask, unused);
    }

    @Override
    public DatePreset getPeriod() {
        return period2;
    }

    /**
     * Compares only the three fields declared here, not anything held in the superclass.
     */
    @Override
    public boolean equals(final Object o) {
        if(this == o) return true;

        if(!(o instanceof NotificationsFilterParam)) return false;

        NotificationsFilterParam other = (NotificationsFilterParam) o;

        if(!Intrinsics.areEqual(period2, other.period2)) return false;

        if(!Intrinsics.areEqual(dates, other.dates)) return false;

        if(!Intrinsics.areEqual(category, other.category)) return false;
        return true;
    }

    public final NotificationsFilterParam copy(final DatePreset period, final DateRange dates, final ClientsFilterParam category) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(dates, "dates");
        Intrinsics.checkNotNullParameter(category, "category");
        return new NotificationsFilterParam(period, dates, category);
    }

    public final ClientsFilterParam getCategory() {
        return category;
    }

    @Override
    public int hashCode() {
        // Equals (period*31 + dates)*31 + category, the same 31-based fold over the three fields
        // that equals compares.
        return category.hashCode() + (dates.hashCode() + period2.hashCode() * 31) * 31;
    }

    public final DateRange getDates() {
        return dates;
    }

    @Override
    public String toString() {
        return "NotificationsFilterParam(period=" + period2 + ", dates=" + dates + ", category=" + category + ")";
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The preset and the range are written with their class names so readParcelable can
        // rebuild them; the category is written inline without one.
        out.writeParcelable(period2, flags);
        out.writeParcelable(dates, flags);
        category.writeToParcel(out, flags);
    }

    public static final class NotificationsFilterParamCreator implements Parcelable.Creator<NotificationsFilterParam> {

        public final NotificationsFilterParam createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Follows the write order: preset, then range, then the clients, which are read
            // through ClientsFilterParam's creator because no class name precedes them.
            return new NotificationsFilterParam(
                    parcel.readParcelable(NotificationsFilterParam.class.getClassLoader()),
                    parcel.readParcelable(NotificationsFilterParam.class.getClassLoader()),
                    ClientsFilterParam.CREATOR.createFromParcel(parcel)
            );
        }

        public final NotificationsFilterParam[] newArray(final int size) {
            return new NotificationsFilterParam[size];
        }
    }

    public static final class NotificationsFilterParamFactory {

        private NotificationsFilterParamFactory() {
        }

        /**
         * Builds the default filter: all time, a DateRange with both ends null, and every client
         * in the given list.
         */
        public final NotificationsFilterParam createDefault(final List<Client> allClients) {
            Intrinsics.checkNotNullParameter(allClients, "allClients");
            return new NotificationsFilterParam(
                    DatePreset.AllTime.INSTANCE,
                    new DateRange(null, null),
                    new ClientsFilterParam(allClients)
            );
        }
        /** The default filter for the given clients, as the notifications screen asks for it. */
        public final NotificationsFilterParam create(final List<Client> allClients) {
            return createDefault(allClients);
        }

        public NotificationsFilterParamFactory(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
