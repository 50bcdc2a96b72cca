/*
 * Holds one notification as read from and written to JSON, with each field bound to a JSON key by
 * its annotation; for example, the key encrypted fills the field encrypt. Instances never change:
 * every field is final, and copy builds a new object instead of altering this one. copy$default
 * chooses, bit by bit, which fields to take from an existing object and then hands the result to
 * copy, which runs the non-null checks on content and mimeType again. equals, hashCode and
 * toString all cover the same nine fields.
 */
package com.melrinia.mobile.lanletia.api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationInfo {
    @SerializedName("content")
    private final String content;
    @SerializedName("deliveryTime")
    private final long deliveryTime;
    @SerializedName("encrypted")
    private final boolean encrypt;
    @SerializedName("acceptTime")
    private final Long acceptTime;
    @SerializedName("validTime")
    private final Long validTime;
    @SerializedName("mime")
    private final String mimeType;
    @SerializedName("id")
    private final long id;
    @SerializedName("serverTime")
    private final Long serverTime;
    @SerializedName("senderId")
    private final long senderId;

    /**
     * content and mimeType must be non-null: a null for either makes the check throw before any
     * field is set. The three Long parameters accept null.
     */
    public NotificationInfo(long id, long senderId, Long acceptTime, Long validTime, Long serverTime, long deliveryTime, String content, String mimeType, boolean encrypt) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.id = id;
        this.senderId = senderId;
        this.acceptTime = acceptTime;
        this.validTime = validTime;
        this.serverTime = serverTime;
        this.deliveryTime = deliveryTime;
        this.content = content;
        this.mimeType = mimeType;
        this.encrypt = encrypt;
    }

    /**
     * Each set bit in mask means "keep the existing object's value for this parameter and ignore
     * the one passed": 1 id, 2 senderId, 4 acceptTime, 8 validTime, 16 serverTime, 32
     * deliveryTime, 64 content, 128 mimeType, 256 encrypt. For example, to change only content,
     * pass mask 447 (511 minus 64), so the other eight values come from notificationInfo. The last
     * parameter is not read.
     */
    public static NotificationInfo copy$default(NotificationInfo notificationInfo, long id, long senderId, Long acceptTime, Long validTime, Long serverTime, long deliveryTime, String content, String mimeType, boolean encrypt, int mask, Object obj) {
        if ((mask & 1) != 0) {
            id = notificationInfo.id;
        }
        if ((mask & 2) != 0) {
            senderId = notificationInfo.senderId;
        }
        if ((mask & 4) != 0) {
            acceptTime = notificationInfo.acceptTime;
        }
        if ((mask & 8) != 0) {
            validTime = notificationInfo.validTime;
        }
        if ((mask & 16) != 0) {
            serverTime = notificationInfo.serverTime;
        }
        if ((mask & 32) != 0) {
            deliveryTime = notificationInfo.deliveryTime;
        }
        if ((mask & 64) != 0) {
            content = notificationInfo.content;
        }
        if ((mask & 128) != 0) {
            mimeType = notificationInfo.mimeType;
        }
        if ((mask & 256) != 0) {
            encrypt = notificationInfo.encrypt;
        }
        return notificationInfo.copy(id, senderId, acceptTime, validTime, serverTime, deliveryTime, content, mimeType, encrypt);
    }

    /**
     * Leaves this object as it is; all nine values of the result come from the arguments, and the
     * same non-null rule as the constructor applies.
     */
    public final NotificationInfo copy(long id, long senderId, Long acceptTime, Long validTime, Long serverTime, long deliveryTime, String content, String mimeType, boolean encrypt) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        return new NotificationInfo(id, senderId, acceptTime, validTime, serverTime, deliveryTime, content, mimeType, encrypt);
    }

    /**
     * Nullable fields are compared with areEqual, so two nulls count as equal and a null never
     * equals a value.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationInfo)) return false;
        if (this.id != ((NotificationInfo)other).id) return false;
        if (this.senderId != ((NotificationInfo)other).senderId) return false;
        if (!Intrinsics.areEqual(this.acceptTime, ((NotificationInfo)other).acceptTime)) return false;
        if (!Intrinsics.areEqual(this.validTime, ((NotificationInfo)other).validTime)) return false;
        if (!Intrinsics.areEqual(this.serverTime, ((NotificationInfo)other).serverTime)) return false;
        if (this.deliveryTime != ((NotificationInfo)other).deliveryTime) return false;
        if (!Intrinsics.areEqual(this.content, ((NotificationInfo)other).content)) return false;
        if (!Intrinsics.areEqual(this.mimeType, ((NotificationInfo)other).mimeType)) return false;
        if (this.encrypt != ((NotificationInfo)other).encrypt) return false;
        return true;
    }

    public final String getContent() {
        return this.content;
    }

    public final long getDeliveryTime() {
        return this.deliveryTime;
    }

    public final boolean getEncrypt() {
        return this.encrypt;
    }

    public final long getId() {
        return this.id;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final long getSenderId() {
        return this.senderId;
    }

    public final Long getServerTime() {
        return this.serverTime;
    }

    public final Long getValidTime() {
        return this.validTime;
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step. A null Long
     * adds 0 and encrypt adds 1 or 0, so objects that are equal under equals get the same hash.
     */
    public int hashCode() {
        int result = Long.hashCode(this.id);
        result = 31 * result + Long.hashCode(this.senderId);
        result = 31 * result + (acceptTime == null ? 0 : acceptTime.hashCode());
        result = 31 * result + (validTime == null ? 0 : validTime.hashCode());
        result = 31 * result + (serverTime != null ? serverTime.hashCode() : 0);
        result = 31 * result + Long.hashCode(this.deliveryTime);
        result = 31 * result + this.content.hashCode();
        result = 31 * result + this.mimeType.hashCode();
        result = 31 * result + (this.encrypt ? 1 : 0);
        return result;
    }

    /**
     * The content string is written out in full, along with every other field.
     */
    public String toString() {
        return new StringBuilder().append("NotificationInfo(id=").append(this.id).append(", senderId=").append(this.senderId).append(", acceptTime=").append(this.acceptTime).append(", validTime=").append(this.validTime).append(", serverTime=").append(this.serverTime).append(", deliveryTime=").append(this.deliveryTime).append(", content=").append(this.content).append(", mimeType=").append(this.mimeType).append(", encrypt=").append(this.encrypt).append(")").toString();
    }
}
