/*
 * Stores the presenter in the fragment's public field; it must run before onViewCreated, or
 * getPresenter throws.
 */
package changepassword;

import passwordchange.ChangePasswordPresenter;

public final class PresenterInjector {
    public static void injectPresenter(ChangePasswordFragment fragment, ChangePasswordPresenter presenter) {
        fragment.presenter = presenter;
    }
}
