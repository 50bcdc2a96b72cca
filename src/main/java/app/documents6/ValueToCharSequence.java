package app.documents6;

import app.model.enums.AccountStatus;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

/**
 * Stateless shared function that yields each status's getValue() text.
 */
final class ValueToCharSequence extends Lambda<CharSequence> implements Function1<AccountStatus, CharSequence> {
    public static final ValueToCharSequence INSTANCE = new ValueToCharSequence();

    ValueToCharSequence() {
        super(1);
    }

    @Override
    public final CharSequence invoke(AccountStatus it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getValue();
    }
}
