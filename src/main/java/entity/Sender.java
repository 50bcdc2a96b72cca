/*
 * Holds one sender as a value. It carries an id and date through the DatedEntity contract, plus a
 * short name, an optional last message, color, logo, status, a count of new notifications and a
 * MIME type. The main constructor rejects a null short name, color, logo or MIME type. A second
 * constructor takes an extra mask, substitutes -1 for the status when bit 0x40 is set, and then
 * delegates. Equality and hashing cover all nine fields in one fixed order, and lastMessage is the
 * only reference that may be null.
 */
package entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Sender implements DatedEntity {
    public static final Companion companion = new Companion(null);
    private String color;
    private long date;
    private long id;
    private String logo;
    private String mimeType;
    private int newNotificationCount;
    private String shortName;
    private String lastMessage;
    private int status;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Kotlin's null-check intrinsic throws, in the order shortName, color, logo, mimeType, before
     * any field is assigned; lastMessage is not checked.
     */
    public Sender(long id, String shortName, String lastMessage, long date, String color, String logo, int status, int newNotificationCount, String mimeType) {
        Intrinsics.checkNotNullParameter(shortName, "shortName");
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(logo, "logo");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.id = id;
        this.shortName = shortName;
        this.lastMessage = lastMessage;
        this.date = date;
        this.color = color;
        this.logo = logo;
        this.status = status;
        this.newNotificationCount = newNotificationCount;
        this.mimeType = mimeType;
    }

    // Bit 0x40 of the mask makes the status default to -1.
    public Sender(long id, String shortName, String lastMessage, long date, String color, String logo, int status, int newNotificationCount, String mimeType, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 0x40 with status 3 stores -1, while mask 0, or any mask without that
        // bit, stores 3. No other bit of the mask changes a field, and the marker argument is
        // ignored.
        this(id, shortName, lastMessage, date, color, logo, (mask & 0x40) != 0 ? -1 : status, newNotificationCount, mimeType);
    }

    public final String getColor() {
        return this.color;
    }

    @Override 
    public long getDate() {
        return this.date;
    }

    @Override 
    public long getId() {
        return this.id;
    }

    public final String getLastMessage() {
        return this.lastMessage;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final int getNewNotificationCount() {
        return this.newNotificationCount;
    }

    public final String getShortName() {
        return this.shortName;
    }

    public final int getStatus() {
        return this.status;
    }

    @Override 
    public int hashCode() {
        // Starts the 31-multiplier chain with id and then shortName; the product is already scaled
        // by 31 so that the next field can be added.
        int hashCode = (((Long.valueOf(getId())).hashCode() * 31) + this.shortName.hashCode()) * 31;
        String str = this.lastMessage;
        // A null lastMessage contributes 0. The remaining fields are folded in the same order that
        // equals compares them, so equal senders give equal hashes.
        return ((((((((((((hashCode + (str == null ? 0 : str.hashCode())) * 31) + Long.valueOf(getDate()).hashCode()) * 31) + this.color.hashCode()) * 31) + this.logo.hashCode()) * 31) + Integer.valueOf(this.status).hashCode()) * 31) + Integer.valueOf(this.newNotificationCount).hashCode()) * 31) + this.mimeType.hashCode();
    }

    @Override
    public String toString() {
        // Copies every field to a local first; the resulting text is the same as reading the
        // fields directly.
        long id = getId();
        String shortName = this.shortName;
        String lastMessage = this.lastMessage;
        long date = getDate();
        String color = this.color;
        String logo = this.logo;
        int status = this.status;
        int newNotificationCount = this.newNotificationCount;
        String mimeType = this.mimeType;
        return "Sender(id=" + id + ", shortName=" + shortName + ", lastMessage=" + ((Object) lastMessage) + ", date=" + date + ", color=" + color + ", logo=" + logo + ", status=" + status + ", newNotificationCount=" + newNotificationCount + ", mimeType=" + mimeType + ")";
    }

    @Override 
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Sender)) {
            return false;
        }
        Sender other2 = (Sender) other;
        if (getId() != other2.getId()) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shortName, other2.shortName)) {
            return false;
        }
        // lastMessage may be null on either side; areEqual returns true when both are null and
        // false when only one is.
        if (!Intrinsics.areEqual(this.lastMessage, other2.lastMessage)) {
            return false;
        }
        if (getDate() != other2.getDate()) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, other2.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, other2.logo)) {
            return false;
        }
        if (this.status != other2.status) {
            return false;
        }
        if (this.newNotificationCount != other2.newNotificationCount) {
            return false;
        }
        return Intrinsics.areEqual(this.mimeType, other2.mimeType);
    }
}
