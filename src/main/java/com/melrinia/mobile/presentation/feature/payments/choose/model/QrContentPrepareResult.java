/*
 * Holds prepared QR content as a string-to-string map plus an optional error string resource id,
 * with equals, hashCode and toString based on both fields. getContent and getQr return the same
 * stored map rather than a copy, so a change made through one is seen through the other.
 */
package com.melrinia.mobile.presentation.feature.payments.choose.model;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QrContentPrepareResult {
    private final HashMap<String, String> content;
    private final Integer errorResId;

    public QrContentPrepareResult(HashMap<String, String> content) {
        this(content, null);
    }

    public QrContentPrepareResult(HashMap<String, String> content, Integer errorResId) {
        this.content = content;
        this.errorResId = errorResId;
    }

    /**
     * Mask bit 2 leaves the error null.
     */
    public QrContentPrepareResult(HashMap<String, String> content, Integer errorResId, int mask, DefaultConstructorMarker marker) {
        // For example, mask 3 gives 3 & 2 = 2, which drops errorResId. Mask 1 gives 0 and keeps
        // it.
        this(content, (mask & 2) != 0 ? null : errorResId);
    }

    public final HashMap<String, String> getContent() { return content; }
    /** The prepared QR content, under the name the recipient screens read it. */
    public final HashMap<String, String> getQr() { return content; }
    public final Integer getErrorResId() { return errorResId; }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QrContentPrepareResult)) {
            return false;
        }
        QrContentPrepareResult other = (QrContentPrepareResult) o;
        if (!Intrinsics.areEqual(content, other.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorResId, other.errorResId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: an empty map hashes to 0. With a null error the result is 0, and with
        // errorResId 5 it is 0 * 31 + 5 = 5.
        int result = content.hashCode() * 31;
        return result + (errorResId == null ? 0 : errorResId.hashCode());
    }

    @Override
    public String toString() {
        return "QrContentPrepareResult(content=" + content + ", errorResId=" + errorResId + ")";
    }
}
