package api.response;

import kotlin.jvm.internal.Intrinsics;

/**
 * A text result of a call; other answers are kept as an empty text.
 */
public final class TextResult {
    private final String text;

    public TextResult(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }
}
