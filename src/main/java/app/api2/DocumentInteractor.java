package app.api2;

import app.interactor.Interactor;

/**
 * Interactor of the document action screen.
 */
public interface DocumentInteractor extends Interactor {
}
