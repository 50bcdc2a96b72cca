/*
 * Holds one client notification: a numeric id, status, payment type, optional event id, optional
 * payload and time, all in final fields. equals, hashCode and toString each cover the same six
 * fields, so instances with equal field values compare equal and hash alike.
 */
package app.model;

import java.util.Date;

import app.model2.ItemStatus;
import app.model2.PaymentType;
import kotlin.jvm.internal.Intrinsics;

public final class ClientNotificationModel {
    private final long id;

    private final ItemStatus status;

    private final PaymentType type;

    private final Long eventId;

    private final SealedParcelable payload;

    private final Date time;

    /**
     * status, type and time must be non-null, and a null throws at once through
     * checkNotNullParameter. eventId and payload may be null.
     */
    public ClientNotificationModel(long id, ItemStatus status, PaymentType type, Long eventId, SealedParcelable payload, Date time) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(time, "time");
        this.id = id;
        this.status = status;
        this.type = type;
        this.eventId = eventId;
        this.payload = payload;
        this.time = time;
    }

    public final Long getEventId() {
        return this.eventId;
    }

    public final long getId() {
        return this.id;
    }

    public final SealedParcelable getPayload() {
        return this.payload;
    }

    public final ItemStatus getStatus() {
        return this.status;
    }

    public final Date getTime() {
        return this.time;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientNotificationModel)) {
            return false;
        }
        ClientNotificationModel clientNotificationModel = (ClientNotificationModel) obj;
        // id is compared by value, status and type by reference, and the other three with
        // areEqual, which treats two nulls as equal.
        if (this.id != clientNotificationModel.id || this.status != clientNotificationModel.status || this.type != clientNotificationModel.type || !Intrinsics.areEqual(this.eventId, clientNotificationModel.eventId) || !Intrinsics.areEqual(this.payload, clientNotificationModel.payload) || !Intrinsics.areEqual(this.time, clientNotificationModel.time)) {
            return false;
        }
        return true;
    }

    public final PaymentType getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash over the same fields that equals compares, with a null
        // eventId or payload contributing 0, so equal instances get equal hashes.
        int hash = ((((Long.hashCode(this.id) * 31) + this.status.hashCode()) * 31) + this.type.hashCode()) * 31;
        Long eventId = this.eventId;
        int hash2 = (hash + (eventId == null ? 0 : eventId.hashCode())) * 31;
        SealedParcelable payload = this.payload;
        return ((hash2 + (payload != null ? payload.hashCode() : 0)) * 31) + this.time.hashCode();
    }

    @Override
    public String toString() {
        return "ClientNotificationModel(id=" + this.id + ", status=" + this.status + ", type=" + this.type + ", eventId=" + this.eventId + ", payload=" + this.payload + ", time=" + this.time + ")";
    }
}
