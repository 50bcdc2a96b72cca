/*
 * Assigns a DocumentActionPresenter to the fragment's public presenter field, which getPresenter
 * then returns.
 */
package sbp.b2b.transfer;

import app.document.action.DocumentActionPresenter;

public final class PresenterBinder {
    public static void bindPresenter(SbpB2bTransferFragment inst, DocumentActionPresenter presenter) {
        inst.presenter = presenter;

    }}
