package app.model.client;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Legal form of a client. For the private forms the postfix is what a tax payment appends to the
 * payer's name: an individual entrepreneur's "(ИП)", a notary's "(нотариус)", a lawyer's
 * "(адвокат)", a farm head's "(КФХ)".
 */
public enum ClientType {
    CORPORATE("CORPORATE", ""),
    BANK_CORR("BANK_CORR", ""),
    INDIVIDUAL("INDIVIDUAL", " (ИП)"),
    NOTARY("NOTARY", " (нотариус)"),
    LAWYER("LAWYER", " (адвокат)"),
    FARM("FARM", " (КФХ)"),
    PRIVATE_PRACTICE("PRIVATE_PRACTICE", "");

    public static final Companion Companion = new Companion(null);

    private final String code;
    private final String postfix;

    ClientType(String code, String postfix) {
        this.code = code;
        this.postfix = postfix;
    }

    public final String getPostfix() {
        return this.postfix;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * An unknown or missing code is taken as a corporate client.
         */
        public final ClientType fromCode(String code) {
            for (ClientType type : ClientType.values()) {
                if (type.code.equals(code)) {
                    return type;
                }
            }
            return CORPORATE;
        }
    }
}
