/*
 * Carries a reply to a notification: its id, the reply text and a sign string, each bound to a
 * JSON key. Unlike NotificationInfo, this class is mutable, with setters for all three fields, but
 * only id and reply have getters. equals and hashCode use all three fields, so changing one after
 * the object is placed in a hash set or map changes its hash.
 */
package com.melrinia.mobile.lanletia.api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationReply {

    @SerializedName("id")
    private long id;
    @SerializedName("reply")
    private  String reply;
    @SerializedName("sign")
    private String sign;

    public NotificationReply() {
        // Mask 7 sets all three bits, so every default applies: id 0, and reply and sign null.
        this(0L, null, null, 7, null);
    }

    /**
     * Bit 1 replaces id with 0, bit 2 replaces reply with null and bit 4 replaces sign with null.
     * The last parameter is not read.
     */
    public NotificationReply(long id, String reply, String sign, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? null : reply, (mask & 4) != 0 ? null : sign);
    }

    public NotificationReply(long id, String reply, String sign) {
        this.id = id;
        this.reply = reply;
        this.sign = sign;
    }

    public final long getId() {
        return this.id;
    }

    public final String getReply() {
        return this.reply;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setReply(String reply) {
        this.reply = reply;
    }

    public final void setSign(String sign) {
        this.sign = sign;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationReply)) return false;
        if (this.id != ((NotificationReply)other).id) return false;
        if (!Intrinsics.areEqual(this.reply, ((NotificationReply)other).reply)) return false;
        if (!Intrinsics.areEqual(this.sign, ((NotificationReply)other).sign)) return false;
        return true;
    }

    public int hashCode() {
        int result = Long.hashCode(this.id);
        result = 31 * result + (this.reply == null ? 0 : this.reply.hashCode());
        result = 31 * result + (this.sign != null ? this.sign.hashCode() : 0);
        return result;
    }

    public String toString() {
        return new StringBuilder().append("NotificationReply(id=").append(this.id).append(", reply=").append(this.reply).append(", sign=").append(this.sign).append(')').toString();
    }
}
