/*
 * Assigns a presenter to a SelfTransferFragment's public field, which getPresenter then returns.
 */
package app.transfer.self;

import brilarel.DocumentPresenter;

public final class PresenterInjector {
    public static void injectPresenter(SelfTransferFragment instance, DocumentPresenter presenter) {
        instance.presenter = presenter;
    }
}
