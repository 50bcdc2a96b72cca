/*
 * Observer with two boolean callbacks, one to accept and one to reject a SessionRequest.
 */
package app.session;

import app.observer.Observer;

public interface SessionObserver extends Observer {
    boolean accept(SessionRequest sessionRequest);

    boolean reject(SessionRequest sessionRequest);
}
