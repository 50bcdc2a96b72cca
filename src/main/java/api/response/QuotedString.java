package api.response;

import kotlin.jvm.internal.Intrinsics;

/**
 * A text the server returns in quotes, without the quotes.
 */
public final class QuotedString {
    private final String value;

    public QuotedString(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
