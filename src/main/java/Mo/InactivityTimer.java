package Mo;

/**
 * The session inactivity timer's contract, as app.resources.InactivityTimer implements it.
 */
public interface InactivityTimer {
    boolean isExpired();

    void startTimer(long minutes);

    void resetTimer();

    void cancel();

    void expireSession();
}
