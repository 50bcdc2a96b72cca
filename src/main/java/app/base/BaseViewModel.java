package app.base;

import app.interactor.Interactor;

/**
 * Base of the interactors behind the screens' services: the object a presenter gets as its
 * interactor.
 */
public abstract class BaseViewModel implements Interactor {

    public BaseViewModel() {
    }
}
