package keytype;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Where a signing key is kept: in the bank's cloud or on a hardware token (a TOKEN key signs only
 * with the token plugged in).
 */
public enum SignKeyType {
    CLOUD("CLOUD"),
    TOKEN("TOKEN");

    public static final Companion Companion = new Companion(null);
    private final String value;

    SignKeyType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The type with this value, in any case; CLOUD for any other value. */
        public final SignKeyType fromValue(String value) {
            for (SignKeyType type : SignKeyType.values()) {
                if (type.value.equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return CLOUD;
        }
    }
}
