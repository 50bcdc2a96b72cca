package app.bankdetails2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ElevenCharChecker extends Lambda<Boolean> implements Function1<String, Boolean> {
    public static final ElevenCharChecker ELEVEN_CHAR_CHECKER = new ElevenCharChecker();

    ElevenCharChecker() {
        super(1);
    }

    /**
     * Returns `true` if the incoming string contains exactly 11 characters, otherwise `false`.
     */
    @Override
    public final Boolean invoke(String s) {
        // Checks length only: 8 or 12 characters give false, and the characters themselves are not
        // checked.
        return Boolean.valueOf(s.length() == 11);
    }

}
