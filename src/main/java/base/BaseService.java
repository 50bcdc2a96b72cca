package base;

import app.interactor.Interactor;

/**
 * A screen's service: the interactor contract its presenter works with.
 */
public interface BaseService extends Interactor {
}
