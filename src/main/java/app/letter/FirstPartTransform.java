package app.letter;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

/**
 * Transform passed to the sender join. Each part is returned as it is.
 */
final class FirstPartTransform extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    public static final FirstPartTransform INSTANCE = new FirstPartTransform();

    FirstPartTransform() {
        super(1);
    }

    @Override
    public final CharSequence invoke(String it) {
        Intrinsics.f(it, "it");
        return it;
    }
}
