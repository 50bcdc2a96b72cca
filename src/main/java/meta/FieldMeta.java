package meta;

import kotlin.jvm.internal.Intrinsics;

/**
 * Metadata of one document field as the server describes it: its type ("text", "number", ...),
 * its title, whether it must be filled in, and the input rules the field's view applies.
 */
public final class FieldMeta {
    private final String name;
    private final String type;
    private final String title;
    private final boolean required;
    private final InputRules rules;

    public FieldMeta(String type, String title, boolean required, InputRules rules) {
        this("", type, title, required, rules);
    }

    /** The meta of the document field with this name (the constructor form finds its fields' meta by it). */
    public FieldMeta(String name, String type, String title, boolean required, InputRules rules) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(rules, "rules");
        this.name = name;
        this.type = type;
        this.title = title;
        this.required = required;
        this.rules = rules;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getLabel() {
        return this.title;
    }

    /** True when the field must be filled in. */
    public final boolean isValid() {
        return this.required;
    }

    public final InputRules getRules() {
        return this.rules;
    }

    public final InputRules getInputRules() {
        return this.rules;
    }

    public final InputRules getInputConfig() {
        return this.rules;
    }

    public final InputRules getConstraints() {
        return this.rules;
    }

    public final InputRules getValidation() {
        return this.rules;
    }

    /** What may be typed: the allowed characters, the length, the keyboard and the decimals. */
    public static final class InputRules {
        private final String allowedChars;
        private final int maxLength;
        private final int inputType;
        private final int maxDecimals;

        public InputRules(String allowedChars, int maxLength, int inputType, int maxDecimals) {
            Intrinsics.checkNotNullParameter(allowedChars, "allowedChars");
            this.allowedChars = allowedChars;
            this.maxLength = maxLength;
            this.inputType = inputType;
            this.maxDecimals = maxDecimals;
        }

        public final String getAllowedChars() {
            return this.allowedChars;
        }

        public final String getPattern() {
            return this.allowedChars;
        }

        public final int getMaxLength() {
            return this.maxLength;
        }

        public final int getInputType() {
            return this.inputType;
        }

        public final int getMaxDecimals() {
            return this.maxDecimals;
        }
    }
}
