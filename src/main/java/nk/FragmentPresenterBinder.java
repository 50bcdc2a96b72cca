/*
 * Assigns the presenter field of a currency payment fragment; getPresenter throws until this or
 * some other write sets it.
 */
package nk;

import sk.CurrencyPaymentPresenter;

public final class FragmentPresenterBinder {
    public static void bindPresenter(CurrencyPaymentFragment source, CurrencyPaymentPresenter toBind) {
        source.presenter = toBind;
    }
}
