package app.events;

/**
 * Told to listeners when a letter to the bank was created or sent.
 */
public final class LetterCreateEvent {
    public static final LetterCreateEvent INSTANCE = new LetterCreateEvent();

    private LetterCreateEvent() {
    }
}
