package app.mapper4;

import api.response.TaxTask;
import app.date.DateUtils;
import app.document.model.OrderStatus;
import app.model.JalneVelEvent;
import payment.PaymentForm;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * A tax calendar event's task as the bank gives it (tax_calendar/events/{eventId}/task) mapped to
 * the event a notification opens: the documents made for it (their dates in the bank's dd.MM.yyyy
 * and their status codes) and the content of its payment form.
 */
public final class JalneVelEventResponseMapper {
    public static final JalneVelEventResponseMapper INSTANCE = new JalneVelEventResponseMapper();

    private JalneVelEventResponseMapper() {
    }

    public final JalneVelEvent map(TaxTask from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String id = from.getId();
        String eventId = from.getEventId();
        // A task without an event id is not an event the calendar knows: the parse fails the load.
        return new JalneVelEvent(id != null ? Long.valueOf(Long.parseLong(id)) : null, Long.parseLong(eventId), from.getTitle(),
                from.getDescription(), mapContent(from.getDocContentContainer()), from.getEventDate(), from.getEndDate(),
                from.getComments(), mapDoc(from.getDocInfo()), mapDoc(from.getPenaltyDocInfo()));
    }

    /**
     * No content (or no payment form) means the event offers no payment.
     */
    private static JalneVelEvent.ContentContainer mapContent(TaxTask.DocContentContainer container) {
        if (container == null || container.getPaymentForm() == null) {
            return null;
        }
        return new JalneVelEvent.ContentContainer(PaymentForm.valueOf(container.getPaymentForm()),
                toHashMap(container.getPaymentContent()), toHashMap(container.getPenaltyContent()));
    }

    private static HashMap<String, String> toHashMap(Map<String, String> content) {
        return content != null ? new HashMap<>(content) : new HashMap<>();
    }

    /**
     * A document the bank names without a readable date is left out, as one not made.
     */
    private static JalneVelEvent.DocInfo mapDoc(TaxTask.DocInfo doc) {
        if (doc == null || doc.getDocId() == null || doc.getDocStatus() == null) {
            return null;
        }
        Date date = DateUtils.parseDateOrNull$default(DateUtils.instance, doc.getDocDate(), null, 2, null);
        if (date == null) {
            return null;
        }
        OrderStatus status = OrderStatus.Companion.fromCode(Integer.parseInt(doc.getDocStatus()), null, null, null, null);
        return new JalneVelEvent.DocInfo(Long.parseLong(doc.getDocId()), date, status);
    }
}
