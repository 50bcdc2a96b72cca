/*
 * Single-method contract that receives an ErrorFragment to show as an error dialog.
 */
package app.error;

import com.melrinia.mobile.presentation.feature.error.ErrorFragment;

public interface ErrorDialogHandler {
    void showErrorDialog(ErrorFragment errorFragment);
}
