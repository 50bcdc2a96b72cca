/*
 * Screen contract for the key details step: step data, password rules, the live validation result
 * and a map of field errors.
 */
package app.password;

import stepvisitor.KeyDetailsStepVisitor;

import app.password.PasswordRules;
import app.password.PasswordValidationResult;

import app.base.BaseView;

import java.util.Map;

public interface PasswordSetupView extends BaseView {
    void showStepData(KeyDetailsStepVisitor step);
    void showCardInfo(PasswordRules info);
    void showResult(PasswordValidationResult result);
    void showErrors(Map<String, String> errors);
}
