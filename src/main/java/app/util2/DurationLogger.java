/*
 * Provides a single shared instance whose logDuration takes a millisecond count and does nothing
 * with it.
 */
package app.util2;

public final class DurationLogger {

    public static final DurationLogger instance = new DurationLogger();

    private DurationLogger() {}

    public final void logDuration(long millis) {
        // no-op
    }
}
