/*
 * Immutable value model for one notification, holding its id, subject, body, sent time, client
 * name and employee name. Every field is checked non-null at construction. Equality and hashing
 * cover all six fields. Through `ContentItem` it exposes `id()` as its identity and `content()` as
 * a fingerprint of the whole value.
 */
package app.notifications.model;

import app.keys.ContentItem;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationItemModel implements ContentItem {
    private final String body;
    private final String clientName;
    private final String employeeName;
    private final String id;
    private final Date sentTime;
    private final String subject;

    /**
     * Throws if any argument is null. Blank strings are accepted as is.
     */
    public NotificationItemModel(String id, String subject, String body, Date sentTime, String clientName, String employeeName) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(sentTime, "sentTime");
        Intrinsics.checkNotNullParameter(clientName, "clientName");
        Intrinsics.checkNotNullParameter(employeeName, "employeeName");
        this.id = id;
        this.subject = subject;
        this.body = body;
        this.sentTime = sentTime;
        this.clientName = clientName;
        this.employeeName = employeeName;
    }

    /**
     * Boxes `hashCode()`, so two notifications with equal fields always report equal content.
     * Unequal ones can still collide.
     */
    @Override
    public Integer content() {
        return Integer.valueOf(hashCode());
    }

    public final String getBody() {
        return this.body;
    }

    public final String getClientName() {
        return this.clientName;
    }

    public final String getEmployeeName() {
        return this.employeeName;
    }

    /**
     * Returns the same `id` as `getId()`, so the identity stays stable even when other fields
     * change.
     */
    @Override
    public String id() {
        return this.id;
    }

    public final Date getSentTime() {
        return this.sentTime;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Uses the usual polynomial over the six fields in declaration order with multiplier 31.
     * Arithmetic wraps on `int` overflow, which only affects the spread of values, not consistency
     * with `equals`.
     */
    @Override
    public int hashCode() {
        return (((((((((this.id.hashCode() * 31) + this.subject.hashCode()) * 31) + this.body.hashCode()) * 31) + this.sentTime.hashCode()) * 31) + this.clientName.hashCode()) * 31) + this.employeeName.hashCode();
    }

    @Override
    public String toString() {
        String id = this.id;
        String subject = this.subject;
        String body = this.body;
        Date sentTime = this.sentTime;
        String clientName = this.clientName;
        String employeeName = this.employeeName;
        return "StdNotificationItemModel(id=" + id + ", subject=" + subject + ", body=" + body + ", sentTime=" + sentTime + ", clientName=" + clientName + ", employeeName=" + employeeName + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationItemModel)) {
            return false;
        }
        NotificationItemModel notificationItemModel = (NotificationItemModel) other;
        if (!Intrinsics.areEqual(this.id, notificationItemModel.id) || !Intrinsics.areEqual(this.subject, notificationItemModel.subject) || !Intrinsics.areEqual(this.body, notificationItemModel.body) || !Intrinsics.areEqual(this.sentTime, notificationItemModel.sentTime) || !Intrinsics.areEqual(this.clientName, notificationItemModel.clientName) || !Intrinsics.areEqual(this.employeeName, notificationItemModel.employeeName)) {
            return false;
        }
        return true;
    }
}
