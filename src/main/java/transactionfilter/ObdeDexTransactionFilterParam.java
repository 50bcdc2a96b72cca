/*
 * Immutable, parcelable set of transaction query parameters for one card: date preset, date range,
 * category, search text, card id, page size and first index. It extends Period and passes it a
 * title resource, its preset and the full preset list. Companion.forCard builds the starting
 * value. copy$default follows the Kotlin default-argument convention, where a set mask bit keeps
 * the existing field instead of the value passed in. writeToParcel and ParamCreator must handle
 * the fields in the same order.
 */
package transactionfilter;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.period.Period;
import app.resources.ResourceIds;
import app.util.StringExtKt;

import dates.DateRange;

import daterange.DatePreset;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import transactiontype.TransactionType;

public final class ObdeDexTransactionFilterParam extends Period {

    public static final Companion INSTANCE = new Companion(null);
    // The same companion under the name the Kotlin callers use.
    public static final Companion Companion = INSTANCE;
    public static final int $stable = 8;
    /**
     * Android finds this creator when unparcelling; it must read the fields in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<ObdeDexTransactionFilterParam> CREATOR = new ParamCreator();
    private final long cardId;
    private final TransactionType category;
    private final DateRange dates;
    private final int firstIndex;
    /**
     * forCard sets this to 50.
     */
    private final int pageSize;
    private final DatePreset period;
    private final String queryText;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ObdeDexTransactionFilterParam forCard(long cardId) {
            DatePreset.Last7Days last7Days = DatePreset.Last7Days.instance;
            // Starts from the last-seven-days preset and the range that preset gives for a null
            // argument, with category ALL. Mask 72 is 8 plus 64, so the default constructor
            // replaces the null query text with an empty string and the first index with 0, giving
            // a page size of 50 starting at index 0.
            return new ObdeDexTransactionFilterParam(last7Days, last7Days.getRange(null), TransactionType.ALL, null, cardId, 50, 0, 72, null);
        }

        public final ObdeDexTransactionFilterParam create(long cardId) {
            // Same result as forCard.
            return forCard(cardId);
        }
    }

    public static final class ParamCreator implements Parcelable.Creator<ObdeDexTransactionFilterParam> {
        @Override
        public ObdeDexTransactionFilterParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads preset, range, category, text, card id, page size and first index, the same
            // order writeToParcel writes them. A null preset, range or string read here makes the
            // constructor's non-null checks throw.
            return new ObdeDexTransactionFilterParam((DatePreset) parcel.readParcelable(ObdeDexTransactionFilterParam.class.getClassLoader()), (DateRange) parcel.readParcelable(ObdeDexTransactionFilterParam.class.getClassLoader()), TransactionType.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readLong(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public ObdeDexTransactionFilterParam[] newArray(int size) {
            return new ObdeDexTransactionFilterParam[size];
        }
    }

    public ObdeDexTransactionFilterParam(DatePreset period, DateRange dates, TransactionType category, String queryText, long cardId, int pageSize, int firstIndex) {
        // Java requires the super call first, so Period receives the preset before the null checks
        // below run.
        super(ResourceIds.transactionFilterTitle, period, DatePreset.Companion.getPresets());
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(dates, "dates");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(queryText, "queryText");
        this.period = period;
        this.dates = dates;
        this.category = category;
        this.queryText = queryText;
        this.cardId = cardId;
        this.pageSize = pageSize;
        this.firstIndex = firstIndex;
    }

    /**
     * Default-argument form: bit 8 substitutes an empty query text and bit 64 a first index of 0.
     * Other bits are ignored here, so the remaining arguments must be real values.
     */
    public ObdeDexTransactionFilterParam(DatePreset datePreset, DateRange dateRange, TransactionType transactionType, String queryText, long cardId, int pageSize, int firstIndex, int mask, DefaultConstructorMarker marker) {
        this(datePreset, dateRange, transactionType, (mask & 8) != 0 ? StringExtKt.empty(StringCompanionObject.INSTANCE) : queryText, cardId, pageSize, (mask & 64) != 0 ? 0 : firstIndex);
    }

    /**
     * The form callers use with a null period (its mask bit 1 always set): the period is kept.
     */
    public static ObdeDexTransactionFilterParam copy$default(ObdeDexTransactionFilterParam param, Long period, DateRange dateRange, TransactionType transactionType, String queryText, long cardId, int pageSize, int firstIndex, int mask, Object marker) {
        // The Long argument is never read; forcing bit 1 makes the DatePreset overload take the
        // current preset.
        return copy$default(param, (DatePreset) null, dateRange, transactionType, queryText, cardId, pageSize, firstIndex, mask | 1, marker);
    }

    /**
     * Each set bit keeps the existing field: 1 preset, 2 dates, 4 category, 8 text, 16 card id, 32
     * page size, 64 first index. For example, mask 123 (all bits but 4) keeps everything except
     * the category, which comes from the argument.
     */
    public static ObdeDexTransactionFilterParam copy$default(ObdeDexTransactionFilterParam param, DatePreset datePreset, DateRange dateRange, TransactionType transactionType, String queryText, long cardId, int pageSize, int firstIndex, int mask, Object marker) {
        if ((mask & 1) != 0) {
            datePreset = param.getPeriod();
        }
        if ((mask & 2) != 0) {
            dateRange = param.dates;
        }
        DateRange newDates = dateRange;
        if ((mask & 4) != 0) {
            transactionType = param.category;
        }
        TransactionType newCategory = transactionType;
        if ((mask & 8) != 0) {
            queryText = param.queryText;
        }
        String newQueryText = queryText;
        if ((mask & 16) != 0) {
            cardId = param.cardId;
        }
        long newCardId = cardId;
        if ((mask & 32) != 0) {
            pageSize = param.pageSize;
        }
        int newPageSize = pageSize;
        if ((mask & 64) != 0) {
            firstIndex = param.firstIndex;
        }
        // The merged values go through copy, so null checks apply to them after the mask is
        // resolved.
        return param.copy(datePreset, newDates, newCategory, newQueryText, newCardId, newPageSize, firstIndex);
    }

    /**
     * Returns a new instance and leaves this one unchanged; each non-primitive argument must be
     * non-null.
     */
    public final ObdeDexTransactionFilterParam copy(DatePreset period, DateRange dates, TransactionType category, String queryText, long cardId, int pageSize, int firstIndex) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(dates, "dates");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(queryText, "queryText");
        return new ObdeDexTransactionFilterParam(period, dates, category, queryText, cardId, pageSize, firstIndex);
    }

    /**
     * Compares all seven fields of this class and none of the Period base state. Category is
     * compared by reference.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObdeDexTransactionFilterParam)) {
            return false;
        }
        ObdeDexTransactionFilterParam obdeDexTransactionFilterParam = (ObdeDexTransactionFilterParam) obj;
        if (!Intrinsics.areEqual(getPeriod(), obdeDexTransactionFilterParam.getPeriod())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dates, obdeDexTransactionFilterParam.dates)) {
            return false;
        }
        if (this.category != obdeDexTransactionFilterParam.category) {
            return false;
        }
        if (!Intrinsics.areEqual(this.queryText, obdeDexTransactionFilterParam.queryText)) {
            return false;
        }
        if (this.cardId != obdeDexTransactionFilterParam.cardId) {
            return false;
        }
        if (this.pageSize != obdeDexTransactionFilterParam.pageSize) {
            return false;
        }
        return this.firstIndex == obdeDexTransactionFilterParam.firstIndex;
    }

    public final long getCardId() {
        return this.cardId;
    }

    public final TransactionType getCategory() {
        return this.category;
    }

    public final DateRange getDates() {
        return this.dates;
    }

    public final int getFirstIndex() {
        return this.firstIndex;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    @Override
    public DatePreset getPeriod() {
        return this.period;
    }

    public final String getQueryText() {
        return this.queryText;
    }

    public int hashCode() {
        // Combines the same seven fields as equals with the usual multiplier of 31, so equal
        // objects hash equally.
        return (((((this.period.hashCode() * 31 + this.dates.hashCode()) * 31 + this.category.hashCode()) * 31 + this.queryText.hashCode()) * 31 + Long.hashCode(this.cardId)) * 31 + Integer.hashCode(this.pageSize)) * 31 + Integer.hashCode(this.firstIndex);
    }

    public String toString() {
        return "ObdeDexTransactionFilterParam(period=" + getPeriod() + ", dates=" + this.dates + ", category=" + this.category + ", queryText=" + this.queryText + ", cardId=" + this.cardId + ", pageSize=" + this.pageSize + ", firstIndex=" + this.firstIndex + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The preset and range are written as Parcelables, and the category writes itself. The
        // order must match createFromParcel.
        out.writeParcelable(getPeriod(), flags);
        out.writeParcelable(this.dates, flags);
        this.category.writeToParcel(out, flags);
        out.writeString(this.queryText);
        out.writeLong(this.cardId);
        out.writeInt(this.pageSize);
        out.writeInt(this.firstIndex);
    }
}
