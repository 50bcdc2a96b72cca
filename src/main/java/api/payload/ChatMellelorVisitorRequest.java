package api.payload;

/**
 * Asks for the chat visitor. It carries no values.
 */
public final class ChatMellelorVisitorRequest implements ApiRequest {
    public static final int $stable = 0;

    public ChatMellelorVisitorRequest() {
    }
}
