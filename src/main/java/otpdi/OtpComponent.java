package otpdi;

import auth.params.OtpParam;

import com.melrinia.mobile.presentation.feature.authorization.otp.OtpActivity;

import selection.args.SelectionArgs;

/**
 * Component that injects the one-time password screen, built with the screen parameter and the
 * optional deep-link arguments.
 */
public interface OtpComponent {

    void inject(OtpActivity activity);

    /**
     * Builder taking the screen parameter and the deep-link arguments (null when absent) before
     * build.
     */
    interface Builder {
        Builder withParam(OtpParam param);

        Builder withArgs(SelectionArgs args);

        OtpComponent build();
    }
}
