/*
 * Assigns the given DocumentPresenter to the fragment's presenter field; there is no null check,
 * so a null is stored as it is.
 */
package construction.inject;

import app.document.presenter.DocumentPresenter;

import com.melrinia.mobile.presentation.feature.construction.list.ConstructorDocumentsFragment;

public final class ConstructionPresenterInjector {
    public static void setPresenter(ConstructorDocumentsFragment constructorDocumentsFragment, DocumentPresenter documentPresenter) {
        constructorDocumentsFragment.presenter = documentPresenter;
    }
}
