/*
 * Wraps a token hash that may be null; the no-argument constructor yields an empty holder.
 */
package app.vsk.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TokenHashHolder {
    public static final int $stable = 0;
    private final String tokenHash;

    public TokenHashHolder() {
        // Mask 1 marks the hash as not given, so the delegating constructor substitutes null.
        this(null, 1, null);
    }

    public TokenHashHolder(String tokenHash) {
        this.tokenHash = tokenHash;
    }

    public TokenHashHolder(String tokenHash, int mask, DefaultConstructorMarker marker) {
        // Any mask with bit 1 set discards the passed tokenHash.
        this((mask & 1) != 0 ? null : tokenHash);
    }

    public final String getTokenHash() {
        return this.tokenHash;
    }
}
