/*
 * Time units for a period value. Each unit carries a code string, full and short name resources,
 * an allowed range and an error message resource. The ranges cap every unit at the same span:
 * 129600 minutes equals 2160 hours equals 90 days. The lookup companion finds a unit by code,
 * giving null when none matches. It can also find one by its localized full name, compared in
 * lowercase, falling back to MINUTES when none matches.
 */
package app.model.client;

import android.content.Context;

import java.util.Locale;

import app.resources.ResourceIds;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

public enum PeriodUnit {
    /**
     * IntRange bounds are inclusive, so 1 and 129600 are both allowed minute counts.
     */
    MINUTES(
            "0",
            ResourceIds.period_unit_minutes,
            ResourceIds.period_unit_minutes_short,
            new IntRange(1, 129600),
            ResourceIds.period_unit_minutes_error
    ),

    HOURS(
            "1",
            ResourceIds.period_unit_hours,
            ResourceIds.period_unit_hours_short,
            new IntRange(1, 2160),
            ResourceIds.period_unit_hours_error
    ),

    DAYS(
            "2",
            ResourceIds.period_unit_days,
            ResourceIds.period_unit_days_short,
            new IntRange(1, 90),
            ResourceIds.period_unit_days_error
    );

    /**
     * Built once from values() when the enum is initialized; getEntries returns this shared
     * instance.
     */
    private static final EnumEntries<PeriodUnit> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String code;

    private final int fullNameResId;

    private final int shortNameResId;

    private final IntRange periodRange;

    private final int errorResId;

    PeriodUnit(
            String code,
            int fullNameResId,
            int shortNameResId,
            IntRange periodRange,
            int errorResId
    ) {
        this.code = code;
        this.fullNameResId = fullNameResId;
        this.shortNameResId = shortNameResId;
        this.periodRange = periodRange;
        this.errorResId = errorResId;
    }

    public static EnumEntries<PeriodUnit> getEntries() {
        return $ENTRIES;
    }

    public final String getCode() {
        return code;
    }

    public final int getErrorResId() {
        return errorResId;
    }

    public final int getFullNameResId() {
        return fullNameResId;
    }

    public final IntRange getPeriodRange() {
        return periodRange;
    }

    public final int getShortNameResId() {
        return shortNameResId;
    }

    /**
     * Shared lookup instance; the marker constructor only forwards to the private one.
     */
    public static final PeriodUnitLookup Companion = new PeriodUnitLookup(null);

    public static final class PeriodUnitLookup {
        public PeriodUnitLookup(DefaultConstructorMarker marker) {
            this();
        }

        private PeriodUnitLookup() {
        }

        /**
         * Scans in declaration order and returns the first unit whose code equals the argument,
         * for example "1" gives HOURS; an unknown code such as "3", or a null code, gives null.
         */
        public final PeriodUnit findByCode(String code) {
            PeriodUnit result = null;
            PeriodUnit[] values = values();
            int length = values.length;
            int i = 0;
            for (;;) {
                if (i >= length) {
                    break;
                }
                PeriodUnit item = values[i];
                if (Intrinsics.areEqual(item.getCode(), code)) {
                    result = item;
                    break;
                }
                i++;
            }
            return result;
        }

        /**
         * The names callers use for findByCode: null when no unit has the code.
         */
        public final PeriodUnit fromCode(String code) {
            return findByCode(code);
        }

        public final PeriodUnit fromValue(String code) {
            return findByCode(code);
        }

        public final PeriodUnit findByFullName(Context ctx, String name) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(name, "name");
            PeriodUnit result = null;
            PeriodUnit[] values = values();
            int length = values.length;
            int i = 0;
            for (;;) {
                if (i >= length) {
                    break;
                }
                PeriodUnit item = values[i];
                // Each unit's full name is read from resources on every call, so matching follows
                // the context's current language.
                String string = ctx.getString(item.getFullNameResId());
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Both sides are lowercased with Locale.ROOT, so the comparison does not shift
                // with the device locale's case rules.
                Locale locale = Locale.ROOT;
                String lowerCase = string.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String lowerCase2 = name.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                if (Intrinsics.areEqual(lowerCase, lowerCase2)) {
                    result = item;
                    break;
                }
                i++;
            }
            // Unlike findByCode, an unmatched name gives MINUTES rather than null.
            return result == null ? MINUTES : result;
        }
    }
}
