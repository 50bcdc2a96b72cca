/*
 * Gives each identity document kind a two-digit string code, and turns a code back into its kind.
 * Every lookup method, isValid included, ends in the linear scan of findById over values(), so all
 * of them agree on which codes are known.
 */
package app.model.client;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Identity document types by their tax-service codes, as the identity-type thesaurus lists them.
 */
public enum IdCardType {
    /**
     * Codes are strings that keep their leading zero, such as "07". Matching is exact string
     * equality, so "7" finds no type.
     */
    PASSPORT_RF("21"),
    FOREIGN_PASSPORT_RF("22"),
    FOREIGN_PASSPORT("10"),
    MILITARY("07"),
    OFFICER("04"),
    RESIDENCE("12"),
    TEMPORARY_RESIDENCE_RF("15"),
    REFUGEE("13"),
    REFUGEE_STATEMENT("11"),
    TEMPORARY_IDENTITY_CARD_OF_RUSSIAN_FEDERATION("14"),
    OTHER("91");

    public static final Companion Companion = new Companion(null);

    private final String id;

    IdCardType(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * An unknown or missing code gives null.
         */
        public final IdCardType findById(String id) {
            for (IdCardType type : IdCardType.values()) {
                // The code is compared with the constant as the receiver, so a null id gives false
                // and no exception. The codes are distinct, so the scan's order never changes the
                // result.
                if (type.id.equals(id)) {
                    return type;
                }
            }
            return null;
        }

        public final IdCardType fromId(String id) {
            return findById(id);
        }

        public final IdCardType fromValue(String value) {
            return findById(value);
        }

        public final IdCardType fromCode(String code) {
            return findById(code);
        }

        /**
         * True only when findById finds a type. For example, "21" gives true and "99" gives false.
         */
        public final boolean isValid(String id) {
            return findById(id) != null;
        }
    }
}
