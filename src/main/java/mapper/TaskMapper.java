package mapper;

import api.response.TaxTaskItem;
import app.model.JalneVelTask;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps the tax calendar's task list to tasks. A list row carries the task's id, event, name,
 * description, event date, deadline and completion comment; the payment contents and document
 * infos come only with the single event (the calendar loads them when a task is opened), so they
 * stay null here. Missing texts become empty and an id that is not a number null.
 */
public final class TaskMapper {
    public static final TaskMapper INSTANCE = new TaskMapper();

    private TaskMapper() {
    }

    public final List<JalneVelTask> map(List<TaxTaskItem> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<JalneVelTask> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(from, 10));
        for (TaxTaskItem item : from) {
            Long eventId = item.getEventId() == null ? null : StringsKt.toLongOrNull(item.getEventId());
            result.add(new JalneVelTask(item.getId() == null ? null : StringsKt.toLongOrNull(item.getId()),
                    eventId == null ? 0L : eventId.longValue(), orEmpty(item.getDate()), orEmpty(item.getName()),
                    orEmpty(item.getDescription()), null, null, null, orEmpty(item.getDeadline()),
                    orEmpty(item.getCompletedDescription())));
        }
        return result;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
