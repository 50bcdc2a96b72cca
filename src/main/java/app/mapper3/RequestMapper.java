/*
 * Copies password rules one to one into ConfigModel: minimum and maximum length, minimum digits,
 * lowercase, uppercase and special characters, and the maximum number of repeated characters.
 */
package app.mapper3;

import app.mapper2.ListMapper;

import model.ConfigModel;

import app.password.PasswordRules;

import kotlin.jvm.internal.Intrinsics;

/**
 * Маппер для преобразования PasswordRules в ConfigModel
 */
public final class RequestMapper extends ListMapper<PasswordRules, ConfigModel> {
    public static final RequestMapper INSTANCE = new RequestMapper();

    private RequestMapper() {
    }

    @Override
    public ConfigModel map(PasswordRules from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // The seven values are positional, so their order must match ConfigModel's constructor;
        // swapped integers would still compile but would set the wrong limits.
        return new ConfigModel(
            from.getMinLength(),
            from.getMaxLength(),
            from.getMinDigits(),
            from.getMinLowercase(),
            from.getMinUppercase(),
            from.getMaxRepeatedChars(),
            from.getMinSpecialChars()
        );
    }
}
