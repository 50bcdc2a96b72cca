package notification;

import app.keys.ContentItem;
import app.model2.ItemStatus;
import app.model2.PaymentType;
import java.util.Date;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One client notification as its list and dialog show it: its id, the event it is about, the
 * title and text, its time, read status and type. amount is filled only for a recovered salary
 * amount, whose payment is built from it.
 */
public final class NotificationItem implements ContentItem {
    private final long id;
    private final Long eventId;
    private final String title;
    private final String text;
    private final Date date;
    private final ItemStatus status;
    private final PaymentType type;
    private final String amount;

    public NotificationItem(long id, Long eventId, String title, String text, Date date, ItemStatus status, PaymentType type, String amount) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.eventId = eventId;
        this.title = title;
        this.text = text;
        this.date = date;
        this.status = status;
        this.type = type;
        this.amount = amount;
    }

    /** Bit 7 of mask (amount) leaves amount null. */
    public /* synthetic */ NotificationItem(long id, Long eventId, String title, String text, Date date, ItemStatus status, PaymentType type, String amount, int mask, DefaultConstructorMarker marker) {
        this(id, eventId, title, text, date, status, type, (mask & 128) != 0 ? null : amount);
    }

    public final NotificationItem copy(long id, Long eventId, String title, String text, Date date, ItemStatus status, PaymentType type, String amount) {
        return new NotificationItem(id, eventId, title, text, date, status, type, amount);
    }

    /** Each set bit of mask keeps the item's own value of that argument (bit 0 the id). */
    public static /* synthetic */ NotificationItem copy$default(NotificationItem item, long id, Long eventId, String title, String text, Date date, ItemStatus status, PaymentType type, String amount, int mask, Object marker) {
        return item.copy((mask & 1) != 0 ? item.id : id, (mask & 2) != 0 ? item.eventId : eventId, (mask & 4) != 0 ? item.title : title,
                (mask & 8) != 0 ? item.text : text, (mask & 16) != 0 ? item.date : date, (mask & 32) != 0 ? item.status : status,
                (mask & 64) != 0 ? item.type : type, (mask & 128) != 0 ? item.amount : amount);
    }

    @Override
    public Object content() {
        return Integer.valueOf(hashCode());
    }

    @Override
    public Long id() {
        return Long.valueOf(this.id);
    }

    public final long getId() {
        return this.id;
    }

    public final Long getEventId() {
        return this.eventId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getText() {
        return this.text;
    }

    /** The link a tap opens: the bank's notices carry none, so a tap opens nothing (it marks the notice read). */
    public final String getLink() {
        return null;
    }

    public final Date getDate() {
        return this.date;
    }

    public final ItemStatus getStatus() {
        return this.status;
    }

    public final PaymentType getType() {
        return this.type;
    }

    public final String getAmount() {
        return this.amount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationItem)) {
            return false;
        }
        NotificationItem item = (NotificationItem) other;
        return this.id == item.id && Intrinsics.areEqual(this.eventId, item.eventId) && Intrinsics.areEqual(this.title, item.title)
                && Intrinsics.areEqual(this.text, item.text) && Intrinsics.areEqual(this.date, item.date) && this.status == item.status
                && this.type == item.type && Intrinsics.areEqual(this.amount, item.amount);
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id);
        result = (result * 31) + (this.eventId == null ? 0 : this.eventId.hashCode());
        result = (result * 31) + this.title.hashCode();
        result = (result * 31) + this.text.hashCode();
        result = (result * 31) + (this.date == null ? 0 : this.date.hashCode());
        result = (result * 31) + this.status.hashCode();
        result = (result * 31) + this.type.hashCode();
        return (result * 31) + (this.amount == null ? 0 : this.amount.hashCode());
    }
}
