package app.pool;

/**
 * A check one value passes or fails (the department list keeps the mailboxes of the signed-in
 * client with it).
 */
public interface Matcher<T> {
    boolean test(T value);
}
