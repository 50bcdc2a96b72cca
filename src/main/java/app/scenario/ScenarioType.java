/*
 * Maps scenario name strings to enum constants and groups the constants into client-started and
 * bank-started sets. Each constant carries one name. The companion resolves a string back to a
 * constant by exact match and falls back to EMPTY for unknown names, while fromCode passes null
 * through as null. The companion also hands out fixed collections of the client and bank
 * scenarios.
 */
package app.scenario;

import app.util.StringExtKt;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public enum ScenarioType {
    /**
     * The name comes from StringExtKt.empty, and EMPTY is also the fallback result of
     * fromScenarioName.
     */
    EMPTY(StringExtKt.empty(StringCompanionObject.INSTANCE)),
    BANK_NOTICE("bank_notice"),
    CLIENT_REQUEST("client_request"),
    BANK_NOTICE_CLIENT_SIGN("bank_notice_client_sign"),
    CLIENT_REQUEST_BANK_SIGN("client_request_bank_sign");

    private final String scenarioName;
    /**
     * Creating the companion here initializes its class, whose two collections read the constants.
     * Enum constants initialize first, so those collections never hold nulls.
     */
    public static final Companion Companion = new Companion(null);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    ScenarioType(String scenarioName) {
        this.scenarioName = scenarioName;
    }

    public static EnumEntries<ScenarioType> getEntries() {
        return ENTRIES;
    }

    public final String getScenarioName() {
        return scenarioName;
    }
    public static final class Companion {
        private static final List<ScenarioType> CLIENT_SCENARIO_TYPES = CollectionsKt.listOf(
                CLIENT_REQUEST, CLIENT_REQUEST_BANK_SIGN
        );
        private static final ScenarioType[] BANK_SCENARIO_TYPES = {
                BANK_NOTICE_CLIENT_SIGN, BANK_NOTICE
        };

        private Companion() {
        }

        /**
         * The scenario of a constructor document type's code, as the events feed reads it; null
         * when the type names none.
         */
        public final ScenarioType fromCode(String scenarioCode) {
            // Null is checked here because fromScenarioName rejects null, so a null code yields
            // null rather than EMPTY.
            return scenarioCode != null ? fromScenarioName(scenarioCode) : null;
        }

        /**
         * fromScenarioName under the name the menu mappers call it.
         */
        public final ScenarioType fromValue(String scenarioName) {
            return fromScenarioName(scenarioName);
        }

        /**
         * Scans values() in declaration order and returns the first constant whose name equals the
         * argument exactly. For example, "client_request" gives CLIENT_REQUEST and not
         * CLIENT_REQUEST_BANK_SIGN, and an unknown name gives EMPTY. A null argument throws.
         */
        public final ScenarioType fromScenarioName(String scenarioName) {
            Intrinsics.checkNotNullParameter(scenarioName, "scenarioName");
            ScenarioType type = null;
            ScenarioType[] values = ScenarioType.values();
            int i = 0;
            int length = values.length;
            while (true) {
                if (i >= length) {
                    break;
                }
                ScenarioType scenarioType = values[i];
                if (Intrinsics.areEqual(scenarioType.getScenarioName(), scenarioName)) {
                    type = scenarioType;
                    break;
                }
                i++;
            }
            if (type == null) {
                type = ScenarioType.EMPTY;
            }
            return type;
        }

        public final ScenarioType[] getBankScenarioTypes() {
            return BANK_SCENARIO_TYPES;
        }

        public final List<ScenarioType> getClientScenarioTypes() {
            return CLIENT_SCENARIO_TYPES;
        }

        /**
         * The scenarios whose requests the client may still delete: the ones the client starts.
         */
        public final List<ScenarioType> getSupportedTypes() {
            return CLIENT_SCENARIO_TYPES;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
