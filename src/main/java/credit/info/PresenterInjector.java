/*
 * Writes the given presenter into the fragment's public field, which getPresenter then returns.
 */
package credit.info;

import credit.presenter.CreditInfoPresenter;

public final class PresenterInjector {

    public static void setPresenter(CreditInfoFragment instance, CreditInfoPresenter value) {
        instance.presenter = value;
    }
}
