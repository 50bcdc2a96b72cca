/*
 * Navigation bridge a WizardPresenter drives: it receives step indices, per-step validity flags,
 * forwarded button actions, back and reset requests, and supplies the progress stream.
 */
package app.wizard5;

import buttonaction.ButtonAction;

import java.util.Map;

public interface TellaRia {
    void goBack();

    io.reactivex.rxjava3.subjects.BehaviorSubject<Integer> getProgressStream();

    void onAction(ButtonAction action);

    void reset();

    void setFields(Map<String, String> fields);

    void setScheme(WizardScheme scheme);

    void setValidity(Boolean[] validity);

    void showError(String message);

    void showStep(int index);
}
