/*
 * One shared identity transform that returns each string unchanged as a CharSequence, passed to
 * joinToString in LetterRecipientModel.describe so the names are joined as they are.
 */
package app.letter.recipient;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IdentityMapper extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    public static final IdentityMapper INSTANCE = new IdentityMapper();

    IdentityMapper() {
        super(1);
    }

    @Override
    public final CharSequence invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
