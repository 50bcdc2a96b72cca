package core;

import app.interactor.Interactor;

/**
 * Common supertype of the client API contracts (app.api2). It declares no members; ApiClient hands
 * one out as the entry point of the API client. Presenters take these contracts as their
 * interactor, so each one is an Interactor.
 */
public interface Api extends Interactor {
}
