/*
 * Immutable value for one page request of a thesaurus search. copy and copy$default build a
 * changed query while keeping the other fields. equals and hashCode cover all three fields, so two
 * queries with the same text, size and page count as the same key. Companion.getDefault gives the
 * starting query.
 */
package search;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * What a thesaurus list is searching for: the typed text, the page size and the page to load
 * (counted from 0).
 */
public final class SearchQuery {
    public static final Companion Companion = new Companion(null);

    /**
     * Read only by getDefault; code that calls the constructor chooses its own page size.
     */
    private static final int DEFAULT_PAGE_SIZE = 8;

    private final String query;
    private final int pageSize;
    private final int page;

    public SearchQuery(String query, int pageSize, int page) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
        this.pageSize = pageSize;
        this.page = page;
    }

    public final String getQuery() {
        return this.query;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final int getPage() {
        return this.page;
    }

    public final SearchQuery copy(String query, int pageSize, int page) {
        return new SearchQuery(query, pageSize, page);
    }

    /** Each set bit of mask (1 query, 2 page size, 4 page) keeps that value of the given query. */
    public static SearchQuery copy$default(SearchQuery searchQuery, String query, int pageSize, int page, int mask, Object marker) {
        if ((mask & 1) != 0) {
            query = searchQuery.query;
        }
        if ((mask & 2) != 0) {
            pageSize = searchQuery.pageSize;
        }
        if ((mask & 4) != 0) {
            page = searchQuery.page;
        }
        return searchQuery.copy(query, pageSize, page);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchQuery)) {
            return false;
        }
        SearchQuery that = (SearchQuery) other;
        // The text is compared with String.equals, so case matters: "Abc" and "abc" are different
        // queries.
        return this.query.equals(that.query) && this.pageSize == that.pageSize && this.page == that.page;
    }

    @Override
    public int hashCode() {
        // Mixes the three fields with the multiplier 31. For example, text "a" (hash 97), size 8
        // and page 0 give (97 * 31 + 8) * 31 + 0 = 93465, and page 1 gives 93466. Large values
        // wrap around int without error.
        return (this.query.hashCode() * 31 + this.pageSize) * 31 + this.page;
    }

    @Override
    public String toString() {
        return "SearchQuery(query=" + this.query + ", pageSize=" + this.pageSize + ", page=" + this.page + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** No text, the first page, eight records a page. */
        public final SearchQuery getDefault() {
            return new SearchQuery("", DEFAULT_PAGE_SIZE, 0);
        }
    }
}
