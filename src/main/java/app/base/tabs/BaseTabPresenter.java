package app.base.tabs;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.wizard5.WizardPresenter;

import app.payment.model.PaymentModel;

import app.transfer.viewmodel.TransferViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseTabPresenter {

    /**
     * The view is held weakly, so the tab never keeps it alive; getView is null before attachView
     * or after the view is collected.
     */
    private WeakReference<TabView> viewRef = new WeakReference<>(null);
    private WizardPresenter owner;

    @NonNull
    public abstract String getTitle();

    public abstract Fragment createFragment();

    public final void attachView(@NonNull TabView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.showTitle(getTitle());
        this.viewRef = new WeakReference<>(view);
    }

    public boolean canNavigateBack() {
        TabView view = getView();
        // When no view is attached, back navigation is allowed.
        return view != null ? view.isNavigationAllowed() : true;
    }

    public final void setOwner(@NonNull WizardPresenter owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.owner = owner;
    }

    protected final TabView getView() {
        return viewRef.get();
    }

    @NonNull
    public final String[] getSelectedIds() {
        TabView view = getView();
        String[] ss;
        // Never returns null: a missing view, or a null answer from the view, gives an empty
        // array.
        if (view == null || (ss = view.getSelectedIds()) == null) {
            ss = new String[0];
        }
        return ss;
    }

    public final boolean hasNonEmptyItems() {
        PaymentModel model;
        WizardPresenter weakReference = owner;
        // Throws instead of returning false when setOwner was never called or the owner has no
        // model.
        if (weakReference == null
                || (model = weakReference.getWizardRouter()) == null) {
            throw new IllegalStateException("Модель не инициализирована".toString());
        }

        String[] strings = getSelectedIds();
        List<TransferViewModel> transfers = new ArrayList<>(strings.length);
        for (String s : strings) {
            transfers.add(model.getTransferViewModel(s));
        }

        // Returns true only if some selected transfer has a non-empty message; an empty selection
        // gives false.
        if (transfers.isEmpty()) {
            return false;
        }

        for (TransferViewModel transfer : transfers) {
            if (transfer.getMessage().length() > 0) {
                return true;
            }
        }
        return false;
    }

    public final void requestOpen() {
        WizardPresenter weakReference = owner;
        if (weakReference != null) {
            // The owner receives this tab's runtime class; until setOwner is called, the request
            // methods do nothing.
            weakReference.next(Reflection.getOrCreateKotlinClass(this.getClass()));
        }
    }

    public final void requestRefresh() {
        WizardPresenter weakReference = owner;
        if (weakReference != null) {
            weakReference.save(Reflection.getOrCreateKotlinClass(this.getClass()));
        }
    }

    public final void requestClose() {
        WizardPresenter weakReference = owner;
        if (weakReference != null) {
            weakReference.sign(Reflection.getOrCreateKotlinClass(this.getClass()));
        }
    }

    /**
     * The step's Next button: the wizard moves past this step.
     */
    public void onNextClicked() {
        requestOpen();
    }

    /**
     * The get-payment wizard's only step goes on to its document's sign (a move forward past the
     * last step is refused).
     */
    public final void moveToNextStep() {
        requestClose();
    }

    /**
     * The one-step online conversion goes on from its rate sheet's sign as the get-payment wizard
     * does: its only step is also its last.
     */
    public final void next() {
        moveToNextStep();
    }

    /**
     * The step's Save button: the wizard saves the document.
     */
    public void onSaveClick() {
        requestRefresh();
    }

    /**
     * The step's Sign button: the wizard signs the document.
     */
    public void onSignClick() {
        requestClose();
    }

    public final void attachTo(@NonNull TabView view) {
        attachView(view);
    }

    public final void attach(@NonNull TabView view) {
        attachView(view);
    }

    /**
     * The wizard that owns this step, under the name the wizards give it their steps by.
     */
    public final void attachOwner(@NonNull WizardPresenter owner) {
        setOwner(owner);
    }
}
