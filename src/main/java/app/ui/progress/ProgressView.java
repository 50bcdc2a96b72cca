/*
 * Shows or hides a progress indicator and reports whether it is shown.
 */
package app.ui.progress;

public interface ProgressView {
    void hideProgress();
    void showProgress();
    boolean isProgressShown();
}
