/*
 * Holds display data for a sender: a color, a greeting message and a short name, each bound to a
 * JSON key. The class has no constructor or setters, so the fields stay null unless they are set
 * by reflection, as Gson does when it fills annotated fields. getName and getShortName return the
 * same field.
 */
package com.melrinia.mobile.lanletia.api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SenderInfo {

    @SerializedName("color")
    private String color;
    @SerializedName("helloMessage")
    private String helloMessage;
    @SerializedName("shortName")
    private String shortName;

    public final String getColor() {
        return this.color;
    }

    public final String getHelloMessage() {
        return this.helloMessage;
    }

    public final String getShortName() {
        return this.shortName;
    }

    /**
     * The sender's name as the notification screens show it: its short name.
     */
    public final String getName() {
        return this.shortName;
    }

    /**
     * Compares shortName, color and helloMessage with areEqual, so null matches null.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SenderInfo)) return false;
        if (!Intrinsics.areEqual(this.shortName, ((SenderInfo)other).shortName)) return false;
        if (!Intrinsics.areEqual(this.color, ((SenderInfo)other).color)) return false;
        if (!Intrinsics.areEqual(this.helloMessage, ((SenderInfo)other).helloMessage)) return false;
        return true;
    }

    /**
     * Combines the same three fields as equals, in the same order, multiplying by 31 between
     * steps.
     */
    public int hashCode() {
        int result = this.shortName.hashCode();
        result = 31 * result + this.color.hashCode();
        result = 31 * result + (this.helloMessage == null ? 0 : this.helloMessage.hashCode());
        return result;
    }

    public String toString() {
        return new StringBuilder().append("SenderInfo(shortName=").append(this.shortName).append(", color=").append(this.color).append(", helloMessage=").append(this.helloMessage).append(")").toString();
    }
}
