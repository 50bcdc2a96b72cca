package app.wizardbase;

import androidx.annotation.NonNull;

import app.base.tabs.BaseTabPresenter;
import app.base.tabs.TabView;
import app.wizard5.WizardPresenter;

/**
 * A wizard step as its fragments and wizards reach it: the tab presenter's calls under the names
 * these callers use.
 */
public abstract class BaseWizardStep extends BaseTabPresenter {

    public final void attachStep(@NonNull TabView view) {
        attachView(view);
    }

    public final void setParent(@NonNull WizardPresenter wizard) {
        setOwner(wizard);
    }

    /**
     * The step is done: the customer wizard's only step goes on to its document's sign (a move
     * forward past the last step is refused).
     */
    public final void goToNextStep() {
        requestClose();
    }
}
