package app.interactor;

/**
 * The business side of a screen: what a presenter calls to load and change data.
 */
public interface Interactor {
}
