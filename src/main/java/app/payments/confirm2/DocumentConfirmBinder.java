/*
 * Injects a DocumentSignPresenter by assigning it straight to the activity's presenter field, so
 * that field must stay reachable from this package.
 */
package app.payments.confirm2;

import com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmActivity;
import document.sign.DocumentSignPresenter;

public final class DocumentConfirmBinder {
    public static void injectPresenter(DocumentConfirmActivity instance, DocumentSignPresenter presenter) {
        instance.presenter = presenter;
    }
}
