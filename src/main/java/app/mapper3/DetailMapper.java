/*
 * Copies a password check result into PasswordValidateModel: the overall validity flag and six
 * per-rule flags one to one, with the attached rules converted through RequestMapper's shared
 * instance.
 */
package app.mapper3;

import app.mapper2.ListMapper;

import model.PasswordValidateModel;

import app.password.PasswordValidationResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * Маппер для преобразования PasswordValidationResult в PasswordValidateModel
 */
public final class DetailMapper extends ListMapper<PasswordValidationResult, PasswordValidateModel> {
    /**
     * Single shared instance; the mapper holds no state, so it is reused everywhere.
     */
    public static final DetailMapper INSTANCE = new DetailMapper();

    private DetailMapper() {
    }

    @Override
    public PasswordValidateModel map(PasswordValidationResult from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Arguments are positional, so their order must match the PasswordValidateModel
        // constructor; swapping two boolean flags would still compile.
        return new PasswordValidateModel(
            from.isValid(),
            from.isMaxLengthValid(),
            from.isDigitsValid(),
            from.isLowercaseValid(),
            from.isUppercaseValid(),
            from.isRepeatedCharsValid(),
            from.isSpecialCharsValid(),
            RequestMapper.INSTANCE.map(from.getRules())
        );
    }
}
