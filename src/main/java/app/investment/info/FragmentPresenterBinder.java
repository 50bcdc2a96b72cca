package app.investment.info;

import evrator.EvraTorPresenter;

// Sets the injected presenter on the fragment
public final class FragmentPresenterBinder {
    /**
     * Writes the public field directly. getPresenter throws until this has run.
     */
    public static void bindPresenter(EvraTorFragment fragment, EvraTorPresenter presenter) {
        fragment.presenter = presenter;
    }
}
