/*
 * Callbacks StepFlow fires with the index of each step navigated to, and on completion.
 */
package app.steps;

public interface StepListener {

    void onStepSelected(int step);

    void onFinished();
}
