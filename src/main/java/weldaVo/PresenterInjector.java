/*
 * Assigns a DocumentFormPresenter to a WeldaVoFragment by writing its public presenter field
 * directly.
 */
package weldaVo;

import app.document.form.DocumentFormPresenter;

public final class PresenterInjector {
    public static void setPresenter(WeldaVoFragment instance, DocumentFormPresenter presenter) {
        instance.presenter = presenter;
    }
}
