/*
 * One-method contract that sends a request and returns a result of the implementor's chosen type.
 */
package app.cache;

public interface RequestSender<Request, Future> {
    Future send(Request request);
}
