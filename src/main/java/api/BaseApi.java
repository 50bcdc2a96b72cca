package api;

import app.interactor.Interactor;

/**
 * Common supertype of the document APIs (print forms, transfers, verification and the like). It
 * declares nothing itself; each sub-interface adds its own calls. Presenters take these APIs as
 * their interactor, so each one is an Interactor.
 */
public interface BaseApi extends Interactor {
}
