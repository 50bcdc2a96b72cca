/*
 * Static setter that writes a SignTimerPresenter into the fragment's public presenter field.
 */
package sbp.transfer.privateperson;

import app.docsign.SignTimerPresenter;

public final class PresenterInjector {

    public static void injectPresenter(PrivatePersonSbpTransferFragment instance, SignTimerPresenter presenter) {
        instance.presenter = presenter;
    }
}
