package api.payload;

/**
 * Asks for the server date and time. It carries no values.
 */
public final class DateTimeRequest implements ApiRequest {
    public static final int $stable = 0;

    public DateTimeRequest() {
    }
}
