/*
 * Holds three parallel lists of TokenInfo, one per signature group, read-only with no setters. Any
 * list may be null when the reply omits it, and nothing here merges, orders or deduplicates tokens
 * across groups.
 */
package api.response;

import confirm.ConfirmType;
import java.util.List;

/**
 * Confirmation tokens of the client in three groups (first, second and third signature).
 */
public final class ClientConfirmSettings {
    private List<TokenInfo> firstTokens;
    private List<TokenInfo> secondTokens;
    private List<TokenInfo> thirdTokens;

    public final List<TokenInfo> getFirstTokens() {
        return this.firstTokens;
    }

    public final List<TokenInfo> getSecondTokens() {
        return this.secondTokens;
    }

    public final List<TokenInfo> getThirdTokens() {
        return this.thirdTokens;
    }

    public static final class TokenInfo {
        private String name;
        /**
         * id is typed ConfirmType, not text, so the deserializer must turn the JSON value into
         * that type.
         */
        private ConfirmType id;
        /**
         * type, status and details are primitive booleans, so an absent key reads as false, never
         * null.
         */
        private boolean type;
        private String value;
        private boolean status;
        private boolean details;

        public final String getName() {
            return this.name;
        }

        public final ConfirmType getId() {
            return this.id;
        }

        public final boolean getType() {
            return this.type;
        }

        public final String getValue() {
            return this.value;
        }

        public final boolean getStatus() {
            return this.status;
        }

        public final boolean getDetails() {
            return this.details;
        }
    }
}
