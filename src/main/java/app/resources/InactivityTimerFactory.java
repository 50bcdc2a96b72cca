/*
 * Dagger factory that builds a new InactivityTimer from the SessionManager its provider supplies
 * on each get call, caching nothing itself. create wraps a provider in a factory, and
 * createInactivityTimer builds the timer from an already resolved session.
 */
package app.resources;

import javax.inject.Provider;

import app.session.SessionManager;

import dagger.internal.Factory;

public final class InactivityTimerFactory implements Factory<InactivityTimer> {
    private final Provider<SessionManager> sessionProvider;

    public InactivityTimerFactory(Provider<SessionManager> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public InactivityTimer get() {
        return createInactivityTimer(this.sessionProvider.get());
    }

    public static InactivityTimerFactory create(Provider<SessionManager> sessionProvider) {
        return new InactivityTimerFactory(sessionProvider);
    }

    public static InactivityTimer createInactivityTimer(SessionManager session) {
        return new InactivityTimer(session);
    }
}
