package entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Equality and hash depend only on date and id.
 */
public final class DateEntity implements DatedEntity {
    private long date;
    private long id;

    public DateEntity(long date, long id) {

        this.date = date;
        this.id = id;
    }

    /**
     * A day header of the notification list: it takes the date of the notification it heads and
     * no id of its own.
     */
    public DateEntity(long date) {
        this(date, 0L);
    }

    @Override 
    public long getDate() {
        return this.date;
    }

    @Override 
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateEntity)) {
            return false;
        }
        DateEntity other2 = (DateEntity) other;
        if (getDate() != other2.getDate()) {
            return false;
        }
        return getId() == other2.getId();
    }

    @Override 
    public long getId() {
        return this.id;
    }

    @Override 
    public int hashCode() {
        // Example: date 1 and id 2 give 1 * 31 + 2 = 33. This must stay in step with equals.
        return (Long.hashCode(getDate()) * 31) + Long.hashCode(getId());
    }

    @Override 
    public String toString() {
        return "DateEntity(date=" + getDate() + ", id=" + getId() + ")";
    }

    // Bit 0x2 of the mask makes the id default to 0.
    public DateEntity(long date, long id, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(date, (mask & 2) != 0 ? 0L : id);
    }
}
