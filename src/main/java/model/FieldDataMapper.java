package model;

import app.form.model.FieldOption;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns one entry of a constructor form field's "options" list, as the server sends it (label,
 * value, isDefault), into a FieldOption. An option without a label shows its value.
 */
public final class FieldDataMapper {
    public static final FieldDataMapper INSTANCE = new FieldDataMapper();

    private FieldDataMapper() {
    }

    public static FieldOption map(Map<String, Object> option) {
        Intrinsics.checkNotNullParameter(option, "option");
        Object rawValue = option.get("value");
        String value = rawValue != null ? String.valueOf(rawValue) : "";
        Object rawLabel = option.get("label");
        String label = rawLabel != null ? String.valueOf(rawLabel) : value;
        // The flag may come as a JSON boolean or as its text.
        Object rawDefault = option.get("isDefault");
        boolean isDefault = rawDefault instanceof Boolean ? (Boolean) rawDefault : Boolean.parseBoolean(String.valueOf(rawDefault));
        return new FieldOption(label, value, isDefault);
    }
}
