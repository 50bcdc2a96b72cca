/*
 * Hands a PinChangePresenter to a PinResetActivity by writing it straight into the activity's
 * presenter field, with no checks.
 */
package feature.pinreset;

import androidx.annotation.NonNull;

import app.pin3.PinChangePresenter;

import com.melrinia.mobile.presentation.feature.authorization.pin.reset.PinResetActivity;

public final class PinResetActivityBinder {

    public static void bindViewModel(
            @NonNull PinResetActivity activity,
            @NonNull PinChangePresenter viewModel
    ) {
        activity.presenter = viewModel;
    }
}
