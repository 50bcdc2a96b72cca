/*
 * View contract for the OTP screen; OtpPresenter passes millisecond values to both timer methods
 * and calls showEmptyCodeError when the entered code is empty.
 */
package app.auth.otp;

import app.base.BaseView;
import pinset.PinSetScreenParam;
import selection.args.SelectionArgs;

public interface OtpView extends BaseView {

    void updateResendTimer(long secondsPassed);

    void showResendTimer(long secondsPassed);

    void showBindSuccess(
            PinSetScreenParam bindData,
            SelectionArgs selectionArgs
    );

    //код не должен быть пустым
    void showEmptyCodeError();
}
