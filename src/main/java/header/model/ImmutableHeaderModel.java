/*
 * Holds one header string. The string is passed to the KeyIdHolder superclass and also kept here,
 * and equality, hashing and the string form depend on it alone.
 */
package header.model;

import app.keys.KeyIdHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ImmutableHeaderModel extends KeyIdHolder {

    private final String header;

    public ImmutableHeaderModel(String header) {
        super(header);
        this.header = header;
    }

    public final String getHeader() {
        return header;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImmutableHeaderModel)) {
            return false;
        } else {
            ImmutableHeaderModel that = (ImmutableHeaderModel)other;
            // Intrinsics.areEqual tolerates null, so two models with null headers count as equal.
            return !Intrinsics.areEqual(this.header, that.header) ? false : true;
        }
    }

    public int hashCode() {
        // The hash is the header's String hash, so models with equal headers hash alike.
        return this.header.hashCode();
    }

    public String toString() {
        return "ImmutableHeaderModel(header=" + this.header + ")";
    }
}
