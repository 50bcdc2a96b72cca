/*
 * Presenter for a screen that edits a merchant customer's client id and name and then submits
 * them. Attaching a view loads a map for the fixed key "sbp_qr_code_reg" and shows the initial
 * customer plus the CUSTOMER_ID and CUSTOMER_NAME field configs. Each edit replaces the edited
 * model with a copy and turns saving on or off by comparing it against the initial model.
 * Submitting sends the edited inn, id and name through the interactor. Both requests show loading
 * for their lifetime, report errors through the view and register their subscription with the base
 * presenter.
 */
package ui.qrregistration;

import app.api2.MapFetcher;
import app.base.BasePresenter;
import customers.MerchantCustomerItemModel;
import app.resources.ResourceIds;
import app.rx.ObservableUtils;
import app.util.ThrowableKt;
import java.util.Objects;
import org.jetbrains.annotations.NotNull;

public final class QrRegistrationPresenter extends BasePresenter<QrRegistrationView, MapFetcher> {

    /**
     * Kept as the baseline for hasClientChanges and shown on load; never reassigned.
     */
    private final MerchantCustomerItemModel initialClientModel;
    /**
     * Starts as the same instance as the initial model, then is replaced by a copy on each edit.
     */
    private MerchantCustomerItemModel editedClientModel;

    public QrRegistrationPresenter(@NotNull MapFetcher interactor, MerchantCustomerItemModel clientModel) {
        super(interactor);
        this.initialClientModel = clientModel;
        this.editedClientModel = clientModel;
    }

    public void attachView(@NotNull QrRegistrationView view) {
        super.attachView(view);
        // Runs on every attach, so attaching a view again reloads the data.
        loadQrRegistration();
    }

    public final void submitRegistration() {
        // The edited values at this moment are captured when the request is built.
        var create$ = ObservableUtils.toSingle(getInteractor().getRecord(
                editedClientModel.getInn(),
                editedClientModel.getClientId(),
                editedClientModel.getClientName()));

        var disposable = create$
                .doOnSubscribe(d -> {
                    QrRegistrationView view = getView();
                    if (view != null) {
                        view.setLoading(true);
                    }
                })
                .doFinally(() -> {
                    QrRegistrationView view = getView();
                    if (view != null) {
                        view.setLoading(false);
                    }
                })
                .subscribe(
                        resp -> {
                            QrRegistrationView view = getView();
                            if (view != null) {
                                view.onRegistrationCompleted();
                            }
                        },
                        err -> {
                            QrRegistrationView view = getView();
                            if (view != null) {
                                // The error is turned into an API error, with the default message
                                // resource as fallback.
                                view.showError(ThrowableKt.toApiError(err, ResourceIds.defaultErrorMessage));
                            }
                        });
        // Registered so the base presenter can dispose of the request.
        addDisposable(disposable);
    }

    // The edit screen calls the three actions by these names.
    public final void onNextClicked() {
        submitRegistration();
    }

    public final void setClientId(String clientId) {
        changeClientId(clientId);
    }

    public final void setClientName(String clientName) {
        changeClientName(clientName);
    }

    public final void changeClientId(String newClientId) {
        // only the client id is replaced, the other fields keep their values
        editedClientModel = MerchantCustomerItemModel.copy$default(editedClientModel, null, null, null,
                newClientId, null, null, null, null, null, null,
                null, null, null, null, null, null, false, null, null, null, 1048567, null);
        QrRegistrationView view = getView();
        if (view != null) {
            // Saving stays on only while the id or the name differs from the initial model;
            // changing the id and then back turns it off again.
            view.setSaveEnabled(hasClientChanges());
        }
    }

    public final void changeClientName(String newClientName) {
        // only the client name is replaced, the other fields keep their values
        editedClientModel = MerchantCustomerItemModel.copy$default(editedClientModel, null, null, null,
                null, newClientName, null, null, null, null, null,
                null, null, null, null, null, null, false, null, null, null, 1048559, null);
        QrRegistrationView view = getView();
        if (view != null) {
            view.setSaveEnabled(hasClientChanges());
        }
    }

    private boolean hasClientChanges() {
        // Objects.equals is null-safe, so two null ids or names count as unchanged.
        return !Objects.equals(initialClientModel.getClientId(), editedClientModel.getClientId()) ||
                !Objects.equals(initialClientModel.getClientName(), editedClientModel.getClientName());
    }

    private void loadQrRegistration() {
        var observable = ObservableUtils.toSingle(getInteractor().getRates("sbp_qr_code_reg"));
        var stream = observable
                .doOnSubscribe(d -> {
                    QrRegistrationView view = getView();
                    if (view != null) {
                        view.setLoading(true);
                    }
                })
                .doFinally(() -> {
                    QrRegistrationView view = getView();
                    if (view != null) {
                        view.setLoading(false);
                    }
                })
                .subscribe(
                        map -> {
                            QrRegistrationView view = getView();
                            if (view != null) {
                                view.showClientModel(initialClientModel);
                            }
                            // Read again, so the second call checks the view as it is at that
                            // point.
                            view = getView();
                            if (view != null) {
                                // A key missing from the map gives null, which is passed on to the
                                // view.
                                view.showCustomerNames(map.get("CUSTOMER_ID"), map.get("CUSTOMER_NAME"));
                            }
                        },
                        // loading errors are shown to the user
                        err -> {
                            QrRegistrationView view = getView();
                            if (view != null) {
                                view.showError(ThrowableKt.toApiError(err, ResourceIds.defaultErrorMessage));
                            }
                        }
                );
        // Disposed of with the presenter's other subscriptions.
        addDisposable(stream);
    }
}
