package app.common;

/**
 * A lookup outcome (see result.Result); Success and Failure are its two cases.
 */
public abstract class Result<T> extends result.Result<T> {

    protected Result() {
    }
}
