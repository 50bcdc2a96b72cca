package base;

import app.interactor.Interactor;

/**
 * An interactor of a screen that needs no calls of its own.
 */
public interface BaseInteractor extends Interactor {
}
