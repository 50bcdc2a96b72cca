package app.ui.progress;

/**
 * A page of the employee card that holds edits of its own (access, personal data, salary
 * project). Before the card leaves a page with unsaved edits (isViewActive), it asks whether to
 * save them (saveChanges) or drop them (hide).
 */
public interface SaveableView {
    void saveChanges();

    void hide();

    boolean isViewActive();
}
