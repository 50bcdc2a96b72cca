package api.response;

import app.model.enums.CardStatus;

import kotlin.jvm.internal.Intrinsics;

/**
 * Status of a card or key. The server answers with the bare status code as text, which is kept
 * as it came; getStatus reads it as a CardStatus.
 */
public final class CardStatusResult {
    private final String value;

    public CardStatusResult(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    /**
     * An unknown code gives null.
     */
    public final CardStatus getStatus() {
        return CardStatus.Companion.fromValue(this.value);
    }
}
