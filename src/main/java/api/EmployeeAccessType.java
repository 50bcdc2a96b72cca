package api;

import app.session.SessionManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds what the employee's access depends on: the auth interactor and the session. The Dagger
 * factory builds it from both; nothing reads it back yet.
 */
public final class EmployeeAccessType {
    private final AuthInteractor repository;
    private final SessionManager sessionManager;

    public EmployeeAccessType(AuthInteractor repository, SessionManager sessionManager) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.repository = repository;
        this.sessionManager = sessionManager;
    }
}
