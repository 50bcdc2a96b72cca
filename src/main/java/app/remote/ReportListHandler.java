/*
 * Fetches one page of the events feed from the server, turning the request's typed fields into the
 * plain values the API takes.
 */
package app.remote;

import api.BankApi;
import api.payload.EventsFeedRequest;
import api.response.EventFeedItem;
import app.api.bindings.EventsFeedBinding;
import app.util.DateUtils;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public final class ReportListHandler implements EventsFeedBinding {

    private final BankApi api;

    @Inject
    public ReportListHandler(BankApi api) {
        this.api = api;
    }

    @Override
    public Single<List<EventFeedItem>> execute(EventsFeedRequest request) {
        // The type is sent by its enum name, and each date is formatted with DateUtils only when
        // it is set. The contractor id string is parsed to a Long, so a non-numeric id throws
        // NumberFormatException during execute, before the call. Missing dates and a missing
        // contractor id stay null.
        return api.getEventsFeed(
                request.getType().name(),
                request.getDateFrom() != null ? DateUtils.formatDate(request.getDateFrom(), null, 1, null) : null,
                request.getDateTo() != null ? DateUtils.formatDate(request.getDateTo(), null, 1, null) : null,
                request.getQuery(),
                request.getContractorId() != null ? Long.parseLong(request.getContractorId()) : null,
                request.getStatuses(),
                request.getPage(),
                request.getPageSize(),
                request.isIncludeRead());
    }
}
