package construction.presenter;

/**
 * Kind of a constructor form component, as the server's form description names it.
 */
public enum ComponentType {
    INPUT("input"),
    TEXTAREA("textarea"),
    PHONE_NUMBER("phone_number"),
    CHECKBOX("checkbox"),
    DATE("date"),
    SEPARATOR("separator"),
    STATIC_TEXT("static_text"),
    COMBO("combo"),
    RADIO("radio"),
    REQUIRE_REQUISITES("require_requisites"),
    BANK_ACCOUNT_REQUISITES_RU("bank_account_requisites_ru"),
    BANK_REQUISITES_SWIFT("bank_requisites_swift"),
    BANK_ACCOUNT_REQUISITES_SWIFT("bank_account_requisites_swift"),
    CLIENT_ACCOUNT("client_account"),
    ATTACHMENTS("attachments"),
    GLOBAL_ERROR("global_error"),
    UNKNOWN("");

    public static final Companion Companion = new Companion();

    private final String value;

    ComponentType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The type whose value equals the given text, ignoring case; UNKNOWN for any other text. */
        public final ComponentType fromValue(String value) {
            for (ComponentType type : ComponentType.values()) {
                if (type.value.equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }
}
