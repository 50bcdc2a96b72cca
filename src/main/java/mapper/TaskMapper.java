package mapper;

import api.response.TaxTask;
import api.response.TaxTaskItem;
import app.model.JalneVelTask;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import payment.PaymentForm;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the tax calendar's task list to tasks. A list row carries the task's id, event, name,
 * description, deadline, completion and comment, the payment and penalty documents made for it and
 * the contents its payments are made from (the calendar's pay buttons and document taps read them
 * off the row). The task's event date is its deadline, the day the list shows, and its end date the
 * day it was completed. Missing texts become empty and an id that is not a number null.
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
            String completedAt = item.getFinishedAt() != null ? item.getFinishedAt() : item.getCompletedAt();
            result.add(new JalneVelTask(item.getId() == null ? null : StringsKt.toLongOrNull(item.getId()),
                    eventId == null ? 0L : eventId.longValue(), orEmpty(item.getDeadline()), orEmpty(item.getName()),
                    orEmpty(item.getDescription()), content(item.getDocContentContainer()), doc(item.getDocInfo()),
                    doc(item.getPenaltyDocInfo()), completedAt == null ? "" : completedAt.split(" ")[0],
                    orEmpty(item.getCompletedDescription())));
        }
        return result;
    }

    /** No content (or no payment form) means the task offers no payment. */
    private static JalneVelTask.DocumentContentContainer content(TaxTask.DocContentContainer container) {
        if (container == null || container.getPaymentForm() == null) {
            return null;
        }
        return new JalneVelTask.DocumentContentContainer(PaymentForm.valueOf(container.getPaymentForm()),
                container.getPaymentContent() != null ? new HashMap<>(container.getPaymentContent()) : new HashMap<>(),
                container.getPenaltyContent() != null ? new HashMap<>(container.getPenaltyContent()) : new HashMap<>());
    }

    private static JalneVelTask.TaxDocInfo doc(TaxTask.DocInfo doc) {
        if (doc == null || doc.getDocId() == null || doc.getDocDate() == null) {
            return null;
        }
        return new JalneVelTask.TaxDocInfo(doc.getDocId(), doc.getDocDate(), doc.getDocStatus() == null ? null : StringsKt.toIntOrNull(doc.getDocStatus()));
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
