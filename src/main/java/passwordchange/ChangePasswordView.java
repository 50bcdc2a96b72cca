package passwordchange;

import app.base.BaseView;
import app.password.PasswordRules;
import app.password.PasswordValidationResult;
import app.tabs.TabDescriptor;

import java.util.Map;

/**
 * The password change step's screen: the password rules, the check of the new password as it is
 * typed, and the per-field errors of a submit ("oldPassword", "newPassword", "newRepeatPassword").
 */
public interface ChangePasswordView extends BaseView {
    void applyConfig(PasswordRules config);

    void openStep(TabDescriptor step);

    void showResult(PasswordValidationResult result);

    void showErrors(Map<String, String> errors);
}
