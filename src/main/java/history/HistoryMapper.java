package history;

import api.response.EventFeedItem;

import app.constructor.ConstructorDocument;
import app.mapper4.TransactionMapper;
import app.model.EventModel;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * One page of the events feed as the operations list shows it: each event mapped against the
 * constructor's document types (a constructor document's scenario and whether it may be printed
 * come from its type). The bank's current day, loaded with the page, is kept with it.
 */
public final class HistoryMapper {
    private final List<ConstructorDocument> constructorDocs;
    private final Date currentDate;

    public HistoryMapper(List<ConstructorDocument> constructorDocs, Date currentDate) {
        Intrinsics.checkNotNullParameter(constructorDocs, "constructorDocs");
        Intrinsics.checkNotNullParameter(currentDate, "currentDate");
        this.constructorDocs = constructorDocs;
        this.currentDate = currentDate;
    }

    public final Date getCurrentDate() {
        return this.currentDate;
    }

    public final List<EventModel> map(List<EventFeedItem> events) {
        Intrinsics.checkNotNullParameter(events, "events");
        return new TransactionMapper(this.constructorDocs).map(events);
    }
}
