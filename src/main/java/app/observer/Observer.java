package app.observer;

/**
 * Common type of the app's observers (such as SessionObserver); each observer declares its own
 * callbacks.
 */
public interface Observer {
}
