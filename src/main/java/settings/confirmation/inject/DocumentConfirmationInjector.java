/*
 * Declares the injection entry point for the document confirmation settings activity.
 */
package settings.confirmation.inject;

import com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation.SettingsDocumentConfirmationActivity;

public interface DocumentConfirmationInjector {
    void inject(SettingsDocumentConfirmationActivity activity);
}
