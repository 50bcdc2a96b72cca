/*
 * Singleton function that maps an AccountStatus to its getValue() text, for use where a Function1
 * from status to CharSequence is needed; a null status fails the not-null check.
 */
package app.documents6;

import app.model.enums.AccountStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
