/*
 * Models the restrictions on an account together with a map of texts. No field has a setter, and
 * each starts as null, so readers must allow for a null list or a null map.
 */
package api.response;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Restrictions on one account with the texts the screen shows beside them.
 */
public final class AccountRestrictions {
    private List<Item> restrictions;
    /**
     * The map goes from a String key to a String text; get on a missing key returns null.
     */
    private Map<String, String> texts;

    public final List<Item> getRestrictions() {
        return this.restrictions;
    }

    public final Map<String, String> getTexts() {
        return this.texts;
    }

    /**
     * One restriction has a reason, a type, a text amount and a numeric rurAmount, then a
     * resolution with its number, authority and three dates, then the sender's name, position and
     * phone, and the circumstances.
     */
    public static final class Item {
        private String reason;
        private String type;
        private String amount;
        private String resolutionNumber;
        private String authority;
        /**
         * The three resolution dates are Strings, so their format is whatever the source sends,
         * and nothing here parses them.
         */
        private String resolutionDate;
        private String resolutionBeginDate;
        private String resolutionEndDate;
        /**
         * Only rurAmount is numeric. Compare BigDecimal values with compareTo, because equals also
         * checks scale, so 1.0 and 1.00 are not equal under equals.
         */
        private BigDecimal rurAmount;
        private String senderName;
        private String senderPosition;
        private String senderPhone;
        private String circumstances;

        public final String getReason() {
            return this.reason;
        }

        public final String getType() {
            return this.type;
        }

        public final String getAmount() {
            return this.amount;
        }

        public final String getResolutionNumber() {
            return this.resolutionNumber;
        }

        public final String getAuthority() {
            return this.authority;
        }

        public final String getResolutionDate() {
            return this.resolutionDate;
        }

        public final String getResolutionBeginDate() {
            return this.resolutionBeginDate;
        }

        public final String getResolutionEndDate() {
            return this.resolutionEndDate;
        }

        public final BigDecimal getRurAmount() {
            return this.rurAmount;
        }

        public final String getSenderName() {
            return this.senderName;
        }

        public final String getSenderPosition() {
            return this.senderPosition;
        }

        public final String getSenderPhone() {
            return this.senderPhone;
        }

        public final String getCircumstances() {
            return this.circumstances;
        }
    }
}
