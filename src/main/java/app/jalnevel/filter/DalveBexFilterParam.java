/*
 * Immutable value holding a date period, a free-text query and a type string for filtering.
 * equals, hashCode and toString all use the same three fields, so two instances with equal fields
 * compare equal and hash alike, for example as map keys. All three fields are non-null by
 * construction.
 */
package app.jalnevel.filter;

import dates.DateRange;

import status.ItemStatus;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

/**
 * Параметры фильтра задач налогового календаря.
 */
public final class DalveBexFilterParam {
    /**
     * Companion with no members; the marker argument only selects its public constructor.
     */
    public static final DalveBexFilterParam.Companion COMPANION = new Companion((DefaultConstructorMarker) null);
    private final DateRange period;
    private final String queryText;
    private final String type;

    private static final DalveBexFilterParam EMPTY =
            new DalveBexFilterParam(
                    new DateRange(null, null),
                    "",
                    ItemStatus.ACTUAL.toString()
            );


    /**
     * Throws at once on any null argument, which lets equals and hashCode use the fields without
     * null checks.
     */
    public DalveBexFilterParam(DateRange period, String queryText, String type) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(queryText, "queryText");
        Intrinsics.checkNotNullParameter(type, "type");
        this.period = period;
        this.queryText = queryText;
        this.type = type;
    }

    public final DateRange getPeriod() {
        return period;
    }

    public final String getQueryText() {
        return queryText;
    }

    public final String getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DalveBexFilterParam)) return false;

        DalveBexFilterParam that = (DalveBexFilterParam) o;

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the period
        // comparison depends on DateRange.equals.
        if (!Intrinsics.areEqual(period, that.period)) return false;
        if (!Intrinsics.areEqual(queryText, that.queryText)) return false;
        return Intrinsics.areEqual(type, that.type);
    }

    @Override
    public int hashCode() {
        // Combines the field hashes with multiplier 31. For example, with period hash 1, an empty
        // queryText (hash 0) and type hash t, the result is 31*(31*1+0)+t = 961+t; large values
        // wrap as int arithmetic does.
        int result = period.hashCode();
        result = 31 * result + queryText.hashCode();
        result = 31 * result + type.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "GetDalveBexFilterParam(" +
                "period=" + period +
                ", queryText=" + queryText +
                ", type=" + type +
                ')';
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

    }
}
