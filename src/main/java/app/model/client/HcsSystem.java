/*
 * Pairs each housing and utility payment tag with a regular expression for the identifier that
 * follows it, a sample identifier and two resource ids: one for the system's label, one for its
 * error message. A tag is turned back into its system only by Companion.fromValue, which the
 * static fromType forwards to.
 */
package app.model.client;

import app.resources.ResourceIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Identifier systems of housing and utility (ЖКХ) payments. The name is the tag a payment purpose
 * carries, e.g. "<ЕЛС00АА000001;ПРД03.24>"; the pattern is the identifier that follows it.
 */
public enum HcsSystem {
    /**
     * The ELS pattern is two digits, two uppercase Cyrillic letters (Ё included) and six digits,
     * and its sample fits it: 00, АА, 000001.
     */
    ELS("ЕЛС", "\\d{2}[А-ЯЁ]{2}\\d{6}", "00АА000001", ResourceIds.hcs_els, ResourceIds.hcs_els_error),
    /**
     * Each later pattern extends the previous one. ZHKU adds a hyphen and two digits, and IPD then
     * adds a hyphen and four more digits.
     */
    ZHKU("ЖКУ", "\\d{2}[А-ЯЁ]{2}\\d{6}-\\d{2}", "00АА000001-01", ResourceIds.hcs_zhku, ResourceIds.hcs_zhku_error),
    IPD("ИПД", "\\d{2}[А-ЯЁ]{2}\\d{6}-\\d{2}-\\d{4}", "00АА000001-01-0124", ResourceIds.hcs_ipd, ResourceIds.hcs_ipd_error);

    /**
     * The one Companion object is built through the public marker constructor, which only
     * delegates to the private one.
     */
    public static final Companion Companion = new Companion(null);

    private final String hcsName;
    private final String hcsPattern;
    private final String hcsExample;
    private final int hcsValueResId;
    private final int hcsErrorMessageResId;

    HcsSystem(String hcsName, String hcsPattern, String hcsExample, int hcsValueResId, int hcsErrorMessageResId) {
        this.hcsName = hcsName;
        this.hcsPattern = hcsPattern;
        this.hcsExample = hcsExample;
        this.hcsValueResId = hcsValueResId;
        this.hcsErrorMessageResId = hcsErrorMessageResId;
    }

    public final String getHcsName() {
        return this.hcsName;
    }

    public final String getHcsPattern() {
        return this.hcsPattern;
    }

    public final String getHcsExample() {
        return this.hcsExample;
    }

    public final int getHcsValueResId() {
        return this.hcsValueResId;
    }

    public final int getHcsErrorMessageResId() {
        return this.hcsErrorMessageResId;
    }

    /**
     * Lets Java callers look a system up without going through Companion. An unknown tag gives
     * null.
     */
    public static HcsSystem fromType(String type) {
        return Companion.fromValue(type);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Looks the system up by its tag name; an unknown name gives null.
         */
        public final HcsSystem fromValue(String value) {
            for (HcsSystem system : HcsSystem.values()) {
                // The constant's name is the receiver of equals, so a null value compares as
                // false. The scan then ends in null rather than throwing.
                if (system.hcsName.equals(value)) {
                    return system;
                }
            }
            return null;
        }
    }
}
