/*
 * List content item keyed by one header string. id() returns the header, and content() returns a
 * value derived from it, so two items with the same header share both. The no-argument constructor
 * goes through the mask constructor and ends with an empty header.
 */
package header.model;

import app.keys.ContentItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleHeaderModel implements ContentItem {

    private final String header;

    @Override
    public Integer content() {
        // Boxes hashCode(), so the content value follows the header text: the same header always
        // gives the same value.
        return hashCode();
    }

    public SimpleHeaderModel(String header) {
        this.header = header;
    }

    public final String getHeader() {
        return header;
    }

    public String id() {
        return this.header;
    }

    public SimpleHeaderModel() {
        // Mask 1 sets the only checked bit, so the null argument is replaced with an empty string.
        this(null, 1, null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SimpleHeaderModel)) {
            return false;
        } else {
            SimpleHeaderModel that = (SimpleHeaderModel)other;
            return !Intrinsics.areEqual(this.header, that.header) ? false : true;
        }
    }

    public int hashCode() {
        return this.header.hashCode();
    }

    public String toString() {
        return "SimpleHeaderModel(header=" + this.header + ")";
    }

    public SimpleHeaderModel(String header, int mask, DefaultConstructorMarker marker) {
        // When bit 1 of mask is set, an empty header replaces the given one; otherwise the given
        // header is kept. The marker is not read.
        this((mask & 1) != 0 ? "" : header);
    }
}
