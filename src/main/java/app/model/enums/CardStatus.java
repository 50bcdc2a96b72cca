package app.model.enums;

import app.resources.ResourceIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Status of a card, a signing key or a certificate. The code is the number the server uses; the
 * value is the same number as text, as card lists carry it.
 */
public enum CardStatus {
    NEW(0, ResourceIds.status_new, ResourceIds.status_new_color),
    ISSUED(1, ResourceIds.status_issued, ResourceIds.status_issued_color),
    ACTIVE(2, ResourceIds.status_active, ResourceIds.status_active_color),
    NOT_CONFIRMED_VIEW_ONLY(3, ResourceIds.status_not_confirmed, ResourceIds.status_not_confirmed_color),
    BLOCKED(4, ResourceIds.status_blocked, ResourceIds.status_blocked_color),
    EXPIRED(5, ResourceIds.status_expired, ResourceIds.status_expired_color),
    CLOSED(6, ResourceIds.status_closed, ResourceIds.status_closed_color),
    DELETED(7, ResourceIds.status_deleted, ResourceIds.status_deleted_color);

    public static final Companion Companion = new Companion(null);

    private final int code;
    private final int statusName;
    private final int color;

    CardStatus(int code, int statusName, int color) {
        this.code = code;
        this.statusName = statusName;
        this.color = color;
    }

    public final Integer getCode() {
        return Integer.valueOf(this.code);
    }

    public final String getValue() {
        return String.valueOf(this.code);
    }

    /**
     * String resource with the status name.
     */
    public final int getStatusName() {
        return this.statusName;
    }

    public final int getResId() {
        return this.statusName;
    }

    /**
     * Color resource the status is shown in.
     */
    public final int getColor() {
        return this.color;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * An unknown or missing value gives null. Keys and certificates carry the number, a
         * corporate card (ObdeDexModel, read by name elsewhere) the name.
         */
        public final CardStatus fromValue(String value) {
            for (CardStatus status : CardStatus.values()) {
                if (status.getValue().equals(value) || status.name().equals(value)) {
                    return status;
                }
            }
            return null;
        }
    }
}
