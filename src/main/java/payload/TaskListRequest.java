/*
 * Immutable request value of a TaskCategory, a search text and an optional pair of date strings.
 */
package payload;

import api.payload.ApiRequest;
import kotlin.jvm.internal.Intrinsics;
import payment.TaskCategory;

/**
 * Asks for the tax calendar tasks of one category, searched and within dates.
 */
public final class TaskListRequest implements ApiRequest {
    public static final int $stable = 8;

    private final TaskCategory category;
    private final String searchQuery;
    private final String dateFrom;
    private final String dateTo;

    /**
     * category and searchQuery are required, so a caller without a search text must pass a string,
     * such as an empty one, not null. dateFrom and dateTo may be null. They are kept as unparsed
     * strings in whatever format the caller builds.
     */
    public TaskListRequest(TaskCategory category, String searchQuery, String dateFrom, String dateTo) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        this.category = category;
        this.searchQuery = searchQuery;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
    }

    public final TaskCategory getCategory() {
        return this.category;
    }

    public final String getDateFrom() {
        return this.dateFrom;
    }

    public final String getDateTo() {
        return this.dateTo;
    }

    public final String getSearchQuery() {
        return this.searchQuery;
    }
}
