/*
 * Immutable query object for a paged statement: two ints for paging, strings for sorting, dates
 * and free-text search, and a nested wrapper around one filter string. Nothing is null-checked, so
 * every reference field may be null, including the nested filter.
 */
package api.payload;

/**
 * Body of statement/{bic}/{account}/filter: paging, sorting, the date range (null leaves that side
 * open), a search text and an extended filter.
 */
public final class StatementRequest {
    /**
     * Extra filter expression over the statement operations.
     */
    public static final class StatementExtendedFilter {
        /**
         * Either the wrapper or this inner string can be null, so code reading the filter has to
         * check both levels.
         */
        private final String filter;

        public StatementExtendedFilter(String filter) {
            this.filter = filter;
        }

        public final String getFilter() {
            return this.filter;
        }
    }

    /**
     * page and pageSize are stored as given. The constructor sets no lower bound, so zero or
     * negative values pass through.
     */
    private final int page;
    private final int pageSize;
    private final String sortField;
    private final String sortDirection;
    /**
     * The dates stay unparsed strings, so neither their format nor whether dateFrom comes before
     * dateTo is checked.
     */
    private final String dateFrom;
    private final String dateTo;
    private final String searchQuery;
    private final StatementExtendedFilter extendedFilter;

    /**
     * The arguments are assigned in declaration order. sortField and sortDirection are adjacent
     * Strings, so swapping them still compiles.
     */
    public StatementRequest(int page, int pageSize, String sortField, String sortDirection, String dateFrom, String dateTo, String searchQuery, StatementExtendedFilter extendedFilter) {
        this.page = page;
        this.pageSize = pageSize;
        this.sortField = sortField;
        this.sortDirection = sortDirection;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.searchQuery = searchQuery;
        this.extendedFilter = extendedFilter;
    }

    public final String getDateFrom() {
        return this.dateFrom;
    }

    public final String getDateTo() {
        return this.dateTo;
    }

    public final StatementExtendedFilter getExtendedFilter() {
        return this.extendedFilter;
    }

    public final int getPage() {
        return this.page;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final String getSearchQuery() {
        return this.searchQuery;
    }

    public final String getSortDirection() {
        return this.sortDirection;
    }

    public final String getSortField() {
        return this.sortField;
    }
}
