/*
 * Bundles a device's internal id, password and token with where that token came from, as an
 * immutable value with field-by-field equality. The token origin is a small hierarchy under
 * TokenSource: a FlagTokenSource that carries one boolean, or the shared DefaultTokenSource
 * instance. A second constructor takes a bit mask and puts DefaultTokenSource in place of the
 * source when the mask marks it as omitted. It then hands off to the main constructor, which
 * rejects null for all four fields.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeviceCredentialsAndToken {
    private final String internalId;
    private final String password;
    private final TokenSource source;
    private final String token;

    public DeviceCredentialsAndToken(String internalId, String password, String token, TokenSource source) {
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(source, "source");
        this.internalId = internalId;
        this.password = password;
        this.token = token;
        this.source = source;
    }

    // Default-argument constructor: bit 8 of the mask means the source was omitted
    public DeviceCredentialsAndToken(String internalId, String password, String token, TokenSource source, int mask,
            DefaultConstructorMarker marker) {
        // Only the value 8 is tested. A mask of 8 or 15 yields DefaultTokenSource.INSTANCE
        // whatever source was passed, while a mask of 7 keeps the given source, which must then be
        // non-null.
        this(internalId, password, token, (mask & 8) != 0 ? TokenSource.DefaultTokenSource.INSTANCE : source);
    }

    @NotNull
    public final String getInternalId() {
        return this.internalId;
    }

    @NotNull
    public final String getPassword() {
        return this.password;
    }

    @NotNull
    public final TokenSource getSource() {
        return this.source;
    }

    @NotNull
    public final String getToken() {
        return this.token;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof DeviceCredentialsAndToken)) {
                return false;
            }

            DeviceCredentialsAndToken that = (DeviceCredentialsAndToken) other;
            if (!Intrinsics.areEqual(this.internalId, that.internalId)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.password, that.password)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.token, that.token)) {
                return false;
            }

            // FlagTokenSource and DefaultTokenSource do not override equals, so two sources match
            // only when they are the same object. Two wrappers each built with a new
            // FlagTokenSource(true) are therefore unequal.
            if (!Intrinsics.areEqual(this.source, that.source)) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        // Folds four hashes with multiplier 31 in field order: id, password, token, source. The
        // source hash comes from Object, which keeps it consistent with the identity comparison in
        // equals.
        return ((this.internalId.hashCode() * 31 + this.password.hashCode()) * 31 + this.token.hashCode()) * 31 + this.source.hashCode();
    }

    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DeviceCredentialsAndToken(internalId=");
        builder.append(this.internalId);
        builder.append(", password=");
        builder.append(this.password);
        builder.append(", token=");
        builder.append(this.token);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(')');
        return builder.toString();
    }

    public static abstract class TokenSource {

        /**
         * Subclasses pass null for the marker, and this constructor only delegates to the private
         * one.
         */
        public TokenSource(DefaultConstructorMarker marker) {
            this();
        }

        private TokenSource() {
        }

        public static final class FlagTokenSource extends TokenSource {
            private final boolean enabled;

            public FlagTokenSource(boolean enabled) {
                super(null);
                this.enabled = enabled;
            }

            public final boolean isEnabled() {
                return this.enabled;
            }
        }

        public static final class DefaultTokenSource extends TokenSource {
            /**
             * A single shared instance, which equality relies on because the class keeps Object's
             * identity equality.
             */
            public static final DefaultTokenSource INSTANCE = new DefaultTokenSource();

            private DefaultTokenSource() {
                super(null);
            }
        }
    }
}
