/*
 * Holds one stored notification as a value. It carries an id and date, read through the shared
 * DatedEntity contract, plus a push id, sender id, optional content, save, valid and server times,
 * status, answered flag and MIME type. The constructor rejects a null push id or MIME type and
 * takes every other argument as given, and the accessors only return fields. Equality and hashing
 * cover all eleven fields, so two notifications are equal only when every field matches; content
 * is the one reference allowed to be null.
 */
package entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Notification implements DatedEntity {
    /**
     * A single shared instance of an empty holder class that carries no state and no methods
     * beyond its constructors.
     */
    public static final Companion companion = new Companion(null);
    private final String content;
    private long date;
    private long id;
    private int isAnswered;
    private String mimeType;
    private final String pushId;
    private long saveTime;
    private long senderId;
    private long serverTime;
    private final int status;
    private long validTime;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Kotlin's null-check intrinsic throws if pushId or mimeType is null, before any field is
     * assigned; content is not checked, so a notification may have no body.
     */
    public Notification(long id, String pushId, long senderId, String content, long date, long saveTime, long validTime, long serverTime, int status, int isAnswered, String mimeType) {
        Intrinsics.checkNotNullParameter(pushId, "pushId");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.id = id;
        this.pushId = pushId;
        this.senderId = senderId;
        this.content = content;
        this.date = date;
        this.saveTime = saveTime;
        this.validTime = validTime;
        this.serverTime = serverTime;
        this.status = status;
        this.isAnswered = isAnswered;
        this.mimeType = mimeType;
    }

    public final String getContent() {
        return this.content;
    }

    @Override 
    public long getDate() {
        return this.date;
    }

    @Override 
    public long getId() {
        return this.id;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final String getPushId() {
        return this.pushId;
    }

    public final long getSaveTime() {
        return this.saveTime;
    }

    public final long getSenderId() {
        return this.senderId;
    }

    public final long getServerTime() {
        return this.serverTime;
    }

    public final int getStatus() {
        return this.status;
    }

    @Override 
    public int hashCode() {
        long id = getId();
        // Each step multiplies the running hash by 31 and adds the next field's hash, in the order
        // id, pushId, senderId. The result is already scaled by 31 so that content can be added
        // next.
        int hashCode = ((Long.valueOf(id).hashCode() * 31 + this.pushId.hashCode()) * 31 + Long.valueOf(this.senderId).hashCode()) * 31;
        String str = this.content;
        // A null content adds 0 instead of calling hashCode, so a notification without content
        // still hashes. The remaining fields follow in the same order that equals checks them,
        // which keeps equal objects at equal hashes.
        return ((((((((((((((hashCode + (str == null ? 0 : str.hashCode())) * 31) + Long.valueOf(getDate()).hashCode()) * 31) + Long.valueOf(this.saveTime).hashCode()) * 31) + Long.valueOf(this.validTime).hashCode()) * 31) + Long.valueOf(this.serverTime).hashCode()) * 31) + Integer.valueOf(this.status).hashCode()) * 31) + Integer.valueOf(this.isAnswered).hashCode()) * 31) + this.mimeType.hashCode();
    }

    @Override
    public String toString() {
        return "Notification(id=" + getId() + ", pushId=" + this.pushId + ", senderId=" + this.senderId + ", content=" + ((Object) this.content) + ", date=" + getDate() + ", saveTime=" + this.saveTime + ", validTime=" + this.validTime + ", serverTime=" + this.serverTime + ", status=" + this.status + ", isAnswered=" + this.isAnswered + ", mimeType=" + this.mimeType + ')';
    }

    @Override 
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // This is an instanceof test, not a class comparison; because the class is final, the two
        // give the same answer.
        if (!(other instanceof Notification)) {
            return false;
        }
        Notification other2 = (Notification) other;
        if (getId() != other2.getId()) {
            return false;
        }
        // areEqual treats two nulls as equal and otherwise defers to equals, which is what lets
        // the nullable content below be compared without a null check.
        if (!Intrinsics.areEqual(this.pushId, other2.pushId)) {
            return false;
        }
        if (this.senderId != other2.senderId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, other2.content)) {
            return false;
        }
        if (getDate() != other2.getDate()) {
            return false;
        }
        if (this.saveTime != other2.saveTime) {
            return false;
        }
        if (this.validTime != other2.validTime) {
            return false;
        }
        if (this.serverTime != other2.serverTime) {
            return false;
        }
        if (this.status != other2.status) {
            return false;
        }
        if (this.isAnswered != other2.isAnswered) {
            return false;
        }
        return Intrinsics.areEqual(this.mimeType, other2.mimeType);
    }

    /**
     * Returns the flag as a raw int; the code gives no meaning to any particular value.
     */
    public final int isAnswered() {
        return this.isAnswered;
    }

    /**
     * The same flag under the name the Room DAO reads it by.
     */
    public final int getAnswered() {
        return this.isAnswered;
    }

    public final long getValidTime() {
        return this.validTime;
    }
}
