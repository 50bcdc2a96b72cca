/*
 * Screen contract for the agreement step: the step itself and a hint text.
 */
package app.password;

import stepvisitor.AgreementStepVisitor;

import app.base.BaseView;

public interface PasswordStepView extends BaseView {
    void showStep(AgreementStepVisitor step);
    void showHint(String hint);
}
