/*
 * Immutable filter for the payment link list. It holds a date preset, a date range, search text,
 * page size, page number and sort fields, and turns them into a query expression through
 * buildQuery. Callers derive new filters from the shared default with copy or the mask-driven
 * copy$default. A filter crosses component boundaries as a Parcelable: writeToParcel and
 * ParcelCreator read and write the same six fields in the same order. equals and hashCode cover
 * exactly those six fields.
 */
package sbp.b2b.filter;

import android.os.Parcel;
import android.os.Parcelable;

import app.date.DateUtils;
import app.model.client.PaymentLinkType;
import app.model.period.Period;
import dates.DateRange;
import app.resources.ResourceIds;
import app.util.StringExtKt;
import daterange.DatePreset;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import java.util.Date;
import java.util.List;

public final class SbpB2bPaymentLinksFilterParam extends Period {
    /**
     * Rebuilds instances from a parcel written by writeToParcel below.
     */
    public static final Parcelable.Creator<SbpB2bPaymentLinksFilterParam> CREATOR = new ParcelCreator();

    public static final Companion Companion2 = new Companion(null);

    // The companion under the name the payment link list reads its default filter by.
    public static final Companion Companion = Companion2;

    public static final int ELEMENT_COUNT = 8;

    /**
     * Built through the masked constructor with mask 32, so the null list is replaced by the
     * single sort key "-date_reg". Bit 16 is clear, so page 0 is kept as given. The result is
     * all-time preset, open range, empty text, page size 50, page 0.
     */
    private static final SbpB2bPaymentLinksFilterParam DEFAULT = new SbpB2bPaymentLinksFilterParam(DatePreset.AllTime.instance, new DateRange(null, null), StringExtKt.empty(StringCompanionObject.INSTANCE), 50, 0, null, 32, null);

    private final DateRange dates;
    private final int pageNumber;
    private final int pageSize;
    private final DatePreset period;
    private final String queryText;
    private final List<String> sortingFields;

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final SbpB2bPaymentLinksFilterParam getDefault() {
            return SbpB2bPaymentLinksFilterParam.getDefault();
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator<SbpB2bPaymentLinksFilterParam> {
        @Override
        public final SbpB2bPaymentLinksFilterParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Read order must match writeToParcel exactly (preset, range, text, size, page, sort
            // list). A swapped pair would silently put the page number into the size, or fail to
            // cast.
            return new SbpB2bPaymentLinksFilterParam((DatePreset) parcel.readParcelable(SbpB2bPaymentLinksFilterParam.class.getClassLoader()), (DateRange) parcel.readParcelable(SbpB2bPaymentLinksFilterParam.class.getClassLoader()), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.createStringArrayList());
        }

        @Override
        public final SbpB2bPaymentLinksFilterParam[] newArray(int size) {
            return new SbpB2bPaymentLinksFilterParam[size];
        }
    }

    public SbpB2bPaymentLinksFilterParam(DatePreset period, DateRange dates, String queryText, int pageSize, int pageNumber, List<String> sortingFields) {
        // The superclass gets the filter title resource, the chosen preset and the full preset
        // list. This happens before the null checks, which Java requires of a super call.
        super(ResourceIds.paymentLinksFilterTitle, period, DatePreset.Companion.getPresets());
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(dates, "dates");
        Intrinsics.checkNotNullParameter(queryText, "queryText");
        Intrinsics.checkNotNullParameter(sortingFields, "sortingFields");
        this.period = period;
        this.dates = dates;
        this.queryText = queryText;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.sortingFields = sortingFields;
    }

    /**
     * Each set bit keeps the current value of one field instead of the argument: 1 period, 2
     * dates, 4 text, 8 size, 16 page, 32 sort list. For example, mask 62 (2+4+8+16+32) replaces
     * only the period and keeps the other five. Mask 0 takes every argument as given.
     */
    public static /* synthetic */ SbpB2bPaymentLinksFilterParam copy$default(SbpB2bPaymentLinksFilterParam param, DatePreset period, DateRange dates, String str, int pageSize, int pageNumber, List list, int mask, Object obj) {
        if ((mask & 1) != 0) {
            period = param.period;
        }
        if ((mask & 2) != 0) {
            dates = param.dates;
        }
        if ((mask & 4) != 0) {
            str = param.queryText;
        }
        if ((mask & 8) != 0) {
            pageSize = param.pageSize;
        }
        if ((mask & 16) != 0) {
            pageNumber = param.pageNumber;
        }
        if ((mask & 32) != 0) {
            list = param.sortingFields;
        }
        return param.copy(period, dates, str, pageSize, pageNumber, list);
    }

    public static final SbpB2bPaymentLinksFilterParam getDefault() {
        return DEFAULT;
    }

    @Override
    public DatePreset getPeriod() {
        return this.period;
    }

    /**
     * Two filters are equal only when all six fields declared here match. The page number counts,
     * so page 0 and page 1 of the same search differ.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SbpB2bPaymentLinksFilterParam)) {
            return false;
        }
        SbpB2bPaymentLinksFilterParam sbpB2bPaymentLinksFilterParam = (SbpB2bPaymentLinksFilterParam) other;
        if (!Intrinsics.areEqual(this.period, sbpB2bPaymentLinksFilterParam.period)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dates, sbpB2bPaymentLinksFilterParam.dates)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.queryText, sbpB2bPaymentLinksFilterParam.queryText)) {
            return false;
        }
        if (this.pageSize != sbpB2bPaymentLinksFilterParam.pageSize) {
            return false;
        }
        if (this.pageNumber != sbpB2bPaymentLinksFilterParam.pageNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortingFields, sbpB2bPaymentLinksFilterParam.sortingFields)) {
            return false;
        }
        return true;
    }

    public final SbpB2bPaymentLinksFilterParam copy(DatePreset period, DateRange dates, String queryText, int pageSize, int pageNumber, List<String> sortingFields) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(dates, "dates");
        Intrinsics.checkNotNullParameter(queryText, "queryText");
        Intrinsics.checkNotNullParameter(sortingFields, "sortingFields");
        return new SbpB2bPaymentLinksFilterParam(period, dates, queryText, pageSize, pageNumber, sortingFields);
    }

    public int hashCode() {
        // Standard 31-multiplier fold over the same six fields, in the same order equals compares
        // them. This keeps equal filters on equal hashes.
        return (((((((((this.period.hashCode() * 31) + this.dates.hashCode()) * 31) + this.queryText.hashCode()) * 31) + Integer.hashCode(this.pageSize)) * 31) + Integer.hashCode(this.pageNumber)) * 31) + this.sortingFields.hashCode();
    }

    /**
     * Always starts with the reusable-link type clause, then ANDs on an optional date clause and
     * an optional search clause. An empty text with no full range gives just the type clause.
     */
    public final String buildQuery() {
        StringBuilder query_builder = new StringBuilder("[qr_type]==" + PaymentLinkType.REUSABLE.getValue());
        // The date clause is added only when both ends are set; an open start or end drops date
        // filtering entirely.
        if (this.dates.getStart() != null && this.dates.getEnd() != null) {
            DateUtils dateUtils = DateUtils.instance;
            // Mask 2 on format$default leaves the formatter's second argument at its default.
            String iso_start_date = DateUtils.format$default(dateUtils, this.dates.getStart(), null, 2, null);

            Date attachedEnd = this.dates.getEnd();

            // The end is moved one day later and compared with '<'. An end day D therefore
            // includes all of D and stops before D plus one.
            String iso_end_date = DateUtils.format$default(dateUtils, attachedEnd != null ? app.util.DateUtils.addDays(attachedEnd, 1) : null, null, 2, null);

            query_builder.append(" && [date_reg] >= '" + iso_start_date + "' && [date_reg] < '" + iso_end_date + "'");
        }
        // Backslashes are escaped before quotes, otherwise the backslash added for a quote would
        // itself be doubled. For example, it's becomes it\'s and a\b becomes a\\b.
        String search_string = this.queryText.replace("\\", "\\\\").replace("'", "\\'");
        if (search_string.length() > 0) {
            // Text that parses as a number also matches the amount, written unquoted. "150.5" adds
            // [amount] has 150.5, while "abc" searches only name, purpose and account.
            if (StringsKt.toDoubleOrNull(search_string) != null) {
                query_builder.append(" && ([merchant_name] hasIgnoreCase '" + search_string + "' || [payment_purpose] hasIgnoreCase '" + search_string + "' || [amount] has " + search_string + " || [account]=='" + search_string + "')");
            } else {
                query_builder.append(" && ([merchant_name] hasIgnoreCase '" + search_string + "' || [payment_purpose] hasIgnoreCase '" + search_string + "' || [account]=='" + search_string + "')");
            }
        }
        String query = query_builder.toString();

        Intrinsics.checkNotNullExpressionValue(query, "toString(...)");
        return query;
    }

    public final int getPageNumber() {
        return this.pageNumber;
    }

    // The dates, page and query under the names the payment link list requests them by.
    public final DateRange getDates() {
        return this.dates;
    }

    /**
     * Same value as getPageNumber under a second name.
     */
    public final int getPage() {
        return this.pageNumber;
    }

    public final String getQuery() {
        return this.queryText;
    }

    /**
     * Identical to copy$default, with the same bit meanings in mask.
     */
    public static SbpB2bPaymentLinksFilterParam copyWithDefaults$default(SbpB2bPaymentLinksFilterParam param, DatePreset period, DateRange dates, String str, int pageSize, int pageNumber, List list, int mask, Object obj) {
        return copy$default(param, period, dates, str, pageSize, pageNumber, list, mask, obj);
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final List<String> getSortingFields() {
        return this.sortingFields;
    }

    @Override
    public String toString() {
        return "SbpB2BPaymentLinksFilterParam(period=" + this.period + ", dates=" + this.dates + ", queryText=" + this.queryText + ", pageSize=" + this.pageSize + ", pageNumber=" + this.pageNumber + ", sortingFields=" + this.sortingFields + ")";
    }

    /**
     * Field order here defines the parcel layout ParcelCreator reads back.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeParcelable(this.period, flags);
        out.writeParcelable(this.dates, flags);
        out.writeString(this.queryText);
        out.writeInt(this.pageSize);
        out.writeInt(this.pageNumber);
        out.writeStringList(this.sortingFields);
    }

    /**
     * Only bits 16 and 32 apply defaults here: page 0 and sort list "-date_reg". The other four
     * arguments are always used as passed.
     */
    public /* synthetic */ SbpB2bPaymentLinksFilterParam(DatePreset datePreset, DateRange dateRange, String str, int pageSize, int pageNumber, List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(datePreset, dateRange, str, pageSize, (mask & 16) != 0 ? 0 : pageNumber, (mask & 32) != 0 ? CollectionsKt.listOf("-date_reg") : list);
    }
}
