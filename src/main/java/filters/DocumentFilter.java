/*
 * An immutable value describing one statement request: the period, export format, account
 * identifiers, direction filter and paging, with a fixed newest-first sort by date. Changes go
 * through copy or copy$default, which build a new instance, and Companion.createDefault gives the
 * starting filter. Derived values are worked out on each read: getOffset from the page and its
 * size, getTypeIndex from the offered preset list, and getTitle from the preset's label.
 * getDateRange and getExtendedFilter return the same fields as getPeriod and getStatus, and the
 * two search getters return fixed values.
 */
package filters;

import android.content.Context;
import daterange.DatePreset;
import dates.DateRange;
import format.FileFormat;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The filter of an account statement: the chosen period (a preset and its dates), the export file
 * format, the server's flag, the client, account id and number, the operations' direction ("1"
 * incoming, "-1" outgoing, "" both) and the page. The statement is sorted by date, newest first.
 */
public final class DocumentFilter {
    public static final Companion Companion = new Companion(null);
    /**
     * Used only by createDefault; a copy keeps whatever pageSize it is given.
     */
    private static final int DEFAULT_PAGE_SIZE = 50;
    /**
     * The sort is constant and not part of the state, so equals and hashCode ignore it.
     */
    private static final String SORT_FIELD = "DATE";
    private static final String SORT_DIRECTION = "DESC";

    /**
     * preset and format may be null; getTitle then gives an empty string, and the default filter
     * starts with no format.
     */
    private final DatePreset preset;
    private final DateRange period;
    private final FileFormat format;
    private final boolean flagEnabled;
    private final String clientId;
    private final String accountId;
    private final String accountNumber;
    private final String status;
    private final int page;
    private final int pageSize;

    public DocumentFilter(DatePreset preset, DateRange period, FileFormat format, boolean flagEnabled, String clientId, String accountId, String accountNumber, String status, int page, int pageSize) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(status, "status");
        this.preset = preset;
        this.period = period;
        this.format = format;
        this.flagEnabled = flagEnabled;
        this.clientId = clientId;
        this.accountId = accountId;
        this.accountNumber = accountNumber;
        this.status = status;
        this.page = page;
        this.pageSize = pageSize;
    }

    /**
     * Every field is taken explicitly; copy$default changes only some of them.
     */
    public final DocumentFilter copy(DatePreset preset, DateRange period, FileFormat format, boolean flagEnabled, String clientId, String accountId, String accountNumber, String status, int page, int pageSize) {
        return new DocumentFilter(preset, period, format, flagEnabled, clientId, accountId, accountNumber, status, page, pageSize);
    }

    /** Each set bit of mask keeps the filter's own value of that argument (bit 0 the preset). */
    public static /* synthetic */ DocumentFilter copy$default(DocumentFilter filter, DatePreset preset, DateRange period, FileFormat format, boolean flagEnabled, String clientId, String accountId, String accountNumber, String status, int page, int pageSize, int mask, Object marker) {
        // Example: to change only the page to 2, pass page 2 with mask 767, which is 1023 minus
        // 256. Every other argument is then ignored and taken from filter.
        return filter.copy((mask & 1) != 0 ? filter.preset : preset, (mask & 2) != 0 ? filter.period : period,
                (mask & 4) != 0 ? filter.format : format, (mask & 8) != 0 ? filter.flagEnabled : flagEnabled,
                (mask & 16) != 0 ? filter.clientId : clientId, (mask & 32) != 0 ? filter.accountId : accountId,
                (mask & 64) != 0 ? filter.accountNumber : accountNumber, (mask & 128) != 0 ? filter.status : status,
                (mask & 256) != 0 ? filter.page : page, (mask & 512) != 0 ? filter.pageSize : pageSize);
    }

    public final DatePreset getPreset() {
        return this.preset;
    }

    public final DateRange getPeriod() {
        return this.period;
    }

    public final DateRange getDateRange() {
        return this.period;
    }

    /** The position of the preset among the offered presets, -1 for none. */
    public final int getTypeIndex() {
        // The preset is looked up by equals in the list held by DatePreset.getPresetsLazy, which
        // is created on its first access through the Lazy.
        return ((List<?>) DatePreset.getPresetsLazy().getValue()).indexOf(this.preset);
    }

    public final String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        DatePreset preset = this.preset;
        // The label comes from the preset, which is handed the stored period to format.
        return preset != null ? preset.formatLabel(context, this.period) : "";
    }

    public final FileFormat getFormat() {
        return this.format;
    }

    public final boolean isFlagEnabled() {
        return this.flagEnabled;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getStatus() {
        return this.status;
    }

    /** The direction filter sent with the statement request. */
    public final String getExtendedFilter() {
        return this.status;
    }

    /** The statement is not searched by text. */
    public final String getSearchQuery() {
        return null;
    }

    /** No server-side text search: the letters list searches its loaded rows; the query is empty. */
    public final String getSearchText() {
        return "";
    }

    public final String getSortField() {
        return SORT_FIELD;
    }

    public final String getSortDirection() {
        return SORT_DIRECTION;
    }

    public final int getPage() {
        return this.page;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final int getOffset() {
        // Pages count from zero. Page 0 starts at row 0, and page 2 with the default size of 50
        // starts at row 100.
        return this.page * this.pageSize;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocumentFilter)) {
            return false;
        }
        DocumentFilter filter = (DocumentFilter) other;
        // Compares all ten stored fields, with areEqual letting a null preset or null format match
        // another null.
        return Intrinsics.areEqual(this.preset, filter.preset) && Intrinsics.areEqual(this.period, filter.period)
                && Intrinsics.areEqual(this.format, filter.format) && this.flagEnabled == filter.flagEnabled
                && Intrinsics.areEqual(this.clientId, filter.clientId) && Intrinsics.areEqual(this.accountId, filter.accountId)
                && Intrinsics.areEqual(this.accountNumber, filter.accountNumber) && Intrinsics.areEqual(this.status, filter.status)
                && this.page == filter.page && this.pageSize == filter.pageSize;
    }

    @Override
    public int hashCode() {
        // A null preset or format adds 0. period, the ids and status cannot be null, because the
        // constructor checks them. Boolean.hashCode adds 1231 for true and 1237 for false.
        int result = this.preset == null ? 0 : this.preset.hashCode();
        result = (result * 31) + this.period.hashCode();
        result = (result * 31) + (this.format == null ? 0 : this.format.hashCode());
        result = (result * 31) + Boolean.hashCode(this.flagEnabled);
        result = (result * 31) + this.clientId.hashCode();
        result = (result * 31) + this.accountId.hashCode();
        result = (result * 31) + this.accountNumber.hashCode();
        result = (result * 31) + this.status.hashCode();
        result = (result * 31) + this.page;
        return (result * 31) + this.pageSize;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** This month, both directions, first page. */
        public final DocumentFilter createDefault() {
            DatePreset preset = DatePreset.ThisMonth.instance;
            // The period is worked out once, here, from the preset; the filter keeps those dates
            // until a new one is built. It starts on page 0 with the default size of 50 and no
            // format.
            return new DocumentFilter(preset, preset.getRange(null), null, false, "", "", "", "", 0, DEFAULT_PAGE_SIZE);
        }
    }
}
