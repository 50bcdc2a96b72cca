/*
 * Drives the employee edit screen. attachView starts a background load of the employee's keys and
 * orders, then pushes the sign, rights and certificate flags and the employee to the view. Edits
 * come back through readEmployee into updatedEmployee whenever onDataChanged or onClickSave runs.
 * Saving checks the lock and the required fields, then asks the interactor for save permission.
 * onSignKeySelected sends saved and edited values together to saveEmployeeWithSignKey, and on
 * success the edited copy becomes the new baseline. Every Rx subscription is registered through
 * addDisposable, and each view call is skipped when getView() returns null.
 */
package employee.edit;

import app.api2.EmployeeInteractor;
import app.auth.AuthMethod;
import app.base.BasePresenter;
import app.base.BaseView;
import app.documents.DocAction;
import app.model.enums.CardStatus;
import app.resources.ResourceIds;
import app.util.ThrowableKt;

import io.reactivex.rxjava3.disposables.Disposable;

import app.rx.CompletableAdapter;
import app.rx.ObservableUtils;

import rx.errors.CompletableErrorsKt;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import employee.Employee;
import employee.EmployeeOrderViewModel;

import signkey.SignKeyParam;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmployeeEditPresenter extends BasePresenter<EmployeeEditView, EmployeeInteractor> {

    /**
     * Status codes that HasActiveKeyPredicate counts as a matching key; for example, a key whose
     * status code equals ACTIVE's makes the load result true.
     */
    private static final Integer[] ALLOWED_STATUS_CODES = {
            CardStatus.ACTIVE.getCode(),
            CardStatus.NOT_CONFIRMED_VIEW_ONLY.getCode()
    };

    /**
     * Called on each loadKeys run to get the model that loads orders; the constructor only stores
     * it.
     */
    private final Function0<EmployeeOrderViewModel> employeeEsKeysManager;
    /**
     * Baseline for change detection and for the saved side of the sign-key call; finishSignKey
     * replaces it with the edited copy.
     */
    private Employee employee;
    /**
     * Latest snapshot read from the view, or null if no view was attached at read time;
     * onSignKeySelected does nothing while it is null.
     */
    private Employee updatedEmployee;
    /**
     * Set by onClickSave and read by onFingerprintPasswordSet to decide whether to close the
     * screen at the end of the save flow.
     */
    private boolean closeAfterSave;

    public EmployeeEditPresenter(
            EmployeeInteractor interactor,
            Employee employee,
            Function0<EmployeeOrderViewModel> employeeEsKeysManager
    ) {
        super(interactor);
        this.employee = employee;
        this.employeeEsKeysManager = employeeEsKeysManager;
    }

    /**
     * Returns the shared array, not a copy; HasActiveKeyPredicate only reads it.
     */
    public static final Integer[] getAllowedStatusCodes() {
        return ALLOWED_STATUS_CODES;
    }

    /**
     * An empty last name, first name or login counts as missing. So does an empty password when
     * the employee has no certificate; with a certificate, an empty password is accepted.
     */
    private boolean hasMissingFields(Employee employee) {
        if (employee.getLastName().length() == 0) return true;
        if (employee.getFirstName().length() == 0) return true;
        if (employee.getLogin().length() == 0) return true;
        return isLoginMissing(employee);
    }

    /**
     * True when first name, last name, password, login, role or certificate flag differs from the
     * baseline. Email is not compared here; onDataChanged checks it separately. When
     * updatedEmployee is null, the final clause is false, so the result is true.
     */
    private boolean hasChanges() {
        Employee updated = updatedEmployee;
        return !(Intrinsics.areEqual(updated != null ? updated.getFirstName() : null, employee.getFirstName())
                && Intrinsics.areEqual(updated != null ? updated.getLastName() : null, employee.getLastName())
                && Intrinsics.areEqual(updated != null ? updated.getPassword() : null, employee.getPassword())
                && Intrinsics.areEqual(updated != null ? updated.getLogin() : null, employee.getLogin())
                && (updated != null ? updated.getRole() : null) == employee.getRole()
                && (updated != null && updated.hasCertificate() == employee.hasCertificate()));
    }

    /**
     * finishSignKey opens the sign-key dialog only for a key that is not of TOKEN type and whose
     * id the interactor reports as available.
     */
    private boolean isKeyUsable(SignKeyParam keyParam) {
        return keyParam.getType() != AuthMethod.TOKEN
                && getInteractor().isAvailable(keyParam.getId());
    }

    private boolean isCurrentEmployee(Employee employee) {
        return getInteractor().isCurrentUser(employee.getEmployeeId());
    }

    /**
     * A password is required only when the employee has no certificate.
     */
    private boolean isLoginMissing(Employee employee) {
        return !employee.hasCertificate() && employee.getPassword().length() == 0;
    }

    /**
     * Editing oneself needs own rights and editing anyone else needs admin rights. For example, an
     * admin without own rights editing their own card gets false.
     */
    private boolean canEditRights(Employee employee) {
        return (isCurrentEmployee(employee) && getInteractor().hasOwnRights())
                || (getInteractor().hasAdminRights() && !isCurrentEmployee(employee));
    }

    /**
     * msBank goes straight to loadEmployeeOrders, and attachView passes false. The loaded pair is
     * reduced to a boolean by HasActiveKeyPredicate before the view is updated.
     */
    private final void loadKeys(final boolean msBank) {
        Single loaded = employeeEsKeysManager.invoke()
                .loadEmployeeOrders(employee.getId(), msBank)
                .map(o -> mapToBoolean(HasActiveKeyPredicate.INSTANCE, o));
        Intrinsics.checkNotNullExpressionValue(loaded, "map(...)");
        final Single loadingSubscription = ObservableUtils.applySchedulers(loaded);
        final class OnKeysLoaded extends Lambda implements Function1 {

            OnKeysLoaded() {
                super(1);
            }

            /**
             * Runs on subscription, before any result arrives, to show the loading state.
             */
            public final void accept(Disposable it) {
                BaseView view = getView();
                if (view != null) {
                    view.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object o) {
                accept((Disposable) o);
                return Unit.INSTANCE;
            }

        }
        OnKeysLoaded onKeysLoaded = new OnKeysLoaded();
        Single withLoadingState = loadingSubscription.doOnSubscribe(o -> acceptFilter(onKeysLoaded, o))
                .doFinally(() -> onLoadFinished(EmployeeEditPresenter.this));
        final class OnFilterResult extends Lambda implements Function1 {
            OnFilterResult() {
                super(1);
            }

            public final void accept(Boolean canSignKey) {
                // canSignKey is true when the employee has orders or a key with an allowed status.
                // A key is required only for a signing employee when needsSignKey also holds. For
                // example, an admin viewing another sign-allowed employee with no orders or
                // allowed keys, whose role the admin cannot assign, gets true.
                boolean needsKey = employee.hasSignature()
                        && needsSignKey(employee, canSignKey);
                EmployeeEditView view = getView();
                if (view != null) {
                    view.setSignKeyRequired(needsKey);
                }
                EmployeeEditView view1 = getView();
                if (view1 != null) {
                    // Editing is enabled only for employees with a signature, when the user is an
                    // admin or has own rights but cannot assign the employee's role.
                    boolean editEnabled = employee.hasSignature()
                            && (getInteractor().hasAdminRights()
                            || (getInteractor().hasOwnRights()
                            && !getInteractor().canAssignRole(employee.getRole())));
                    view1.setEditEnabled(editEnabled);
                }
            }

            @Override
            public Object invoke(Object o) {
                accept((Boolean) o);
                return Unit.INSTANCE;
            }
        }
        OnFilterResult onFilterResult = new OnFilterResult();
        Consumer consumer = o -> acceptCheck(onFilterResult, o);
        final class OnLoadError extends Lambda implements Function1 {
            OnLoadError() {
                super(1);
            }

            public final void accept(Throwable e) {
                BaseView view = getView();
                if (view != null) {
                    Intrinsics.checkNotNull(e);
                    // The throwable is converted by toApiError with the key-load error resource
                    // before being shown.
                    view.showError(ThrowableKt.toApiError(e, ResourceIds.employee_keys_load_error));
                }
            }

            @Override
            public Object invoke(Object o) {
                accept((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        OnLoadError onLoadError = new OnLoadError();
        Disposable disposable =
                withLoadingState.subscribe(consumer, o -> acceptKeys(onLoadError, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Bridges the Rx map call to the Kotlin predicate; the cast expects the predicate to return a
     * Boolean.
     */
    private static final Boolean mapToBoolean(Function1 tmp, Object p0) {
        Intrinsics.checkNotNullParameter(tmp, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        Boolean result = (Boolean) tmp.invoke(p0);
        return result;
    }

    /**
     * Forwards a key-load error to the OnLoadError lambda.
     */
    private static final void acceptKeys(Function1 tmp, Object p0) {
        Intrinsics.checkNotNullParameter(tmp, "$tmp0");
        tmp.invoke(p0);
    }

    /**
     * Gets the presenter explicitly from the doFinally Action and hides loading only if a view is
     * still attached.
     */
    private static final void onLoadFinished(EmployeeEditPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        EmployeeEditView view = presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    /**
     * Forwards the subscribe-time Disposable to the OnKeysLoaded lambda.
     */
    private static final void acceptFilter(Function1 tmp, Object p0) {
        Intrinsics.checkNotNullParameter(tmp, "$tmp0");
        tmp.invoke(p0);
    }

    /**
     * Every condition must hold: the user has admin or own rights, signing is allowed, the
     * employee is someone else, no key or order is available, and the role is not assignable by
     * the user.
     */
    private final boolean needsSignKey(Employee employee, boolean keysAvailable) {
        return (getInteractor().hasAdminRights() || getInteractor().hasOwnRights())
                && this.employee.isSignAllowed()
                && !isCurrentEmployee(employee)
                && !keysAvailable
                && !getInteractor().canAssignRole(employee.getRole());
    }

    /**
     * Forwards the loaded boolean to the OnFilterResult lambda.
     */
    private static final void acceptCheck(Function1 tmp, Object p0) {
        Intrinsics.checkNotNullParameter(tmp, "$tmp0");
        tmp.invoke(p0);
    }

    /**
     * Signing is offered only to employees with a signature, when the user is an admin or cannot
     * assign their role.
     */
    private boolean isSignable(Employee employee) {
        return employee.hasSignature()
                && (getInteractor().hasAdminRights() || !getInteractor().canAssignRole(employee.getRole()));
    }

    public void attachView(EmployeeEditView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        // The key load only starts here; its results reach the view later through the callbacks
        // above, while the calls below run at once.
        loadKeys(false);
        // These flags use the baseline employee, not an edited snapshot.
        view.setSignAllowed(isSignable(employee));
        view.showEmployee(employee);
        view.setRightsEditable(canEditRights(employee));
        view.setCertificateVisible(employee.hasSignature() && getInteractor().hasAdminRights());
    }

    public final void onNoMiddleNameChanged(boolean inEditMode) {
        EmployeeEditView view = getView();
        if (view != null) {
            // The save action is hidden while inEditMode is true; the save-button state is then
            // recomputed from the current edits.
            view.setSaveVisible(!inEditMode);
        }
        onDataChanged();
    }

    /**
     * Bit 1 of mask selects the default. For example, mask 1 calls onClickSave(false) whatever
     * closeAfterSave was, while mask 0 passes it through.
     */
    public static void onClickSave$default(EmployeeEditPresenter presenter, boolean closeAfterSave, int mask, Object marker) {
        presenter.onClickSave(((mask & 1) != 0 ? false : closeAfterSave));
    }

    public final void onClickSave(boolean closeAfterSave) {
        BaseView view;
        // A locked interactor stops the save before closeAfterSave or updatedEmployee change.
        if (getInteractor().isLocked()) {
            view = (EmployeeEditView) getView();
            if (view != null) {
                view.showErrorById(ResourceIds.employee_save_unavailable);
            }
            return;
        }
        this.closeAfterSave = closeAfterSave;
        EmployeeEditView view1 = getView();
        // The snapshot is null when no view is attached. The field check is then skipped and the
        // permission request still runs.
        this.updatedEmployee = view1 != null ? view1.readEmployee(this.employee) : null;
        Employee updated = updatedEmployee;
        if (updated != null && hasMissingFields(updated)) {
            // Incomplete data goes to confirmEmployee and no permission request is made.
            Employee incomplete = updatedEmployee;
            if (incomplete == null) {
                return;
            }
            EmployeeEditView view2 = getView();
            if (view2 != null) {
                view2.confirmEmployee(incomplete);
            }

            return;
        }

        // OnSaveSuccess ignores the emitted Boolean, so any successful emission calls
        // onSaveSucceeded.
        final Single observable = getInteractor()
                .checkPermission("employee_management", DocAction.SAVE);
        Single schedulers = ObservableUtils.applySchedulers(observable);
        final class OnSaveSuccess extends Lambda implements Function1 {
            OnSaveSuccess() {
                super(1);
            }

            public final void accept(Boolean it) {
                EmployeeEditView view = getView();
                if (view != null) {
                    view.onSaveSucceeded();
                }
            }

            @Override
            public Object invoke(Object o) {
                accept((Boolean) o);
                return Unit.INSTANCE;
            }

        }
        OnSaveSuccess onSaveSuccess = new OnSaveSuccess();
        Consumer consumer = o -> acceptSaveSuccess(onSaveSuccess, o);
        final class OnSaveError extends Lambda implements Function1 {
            OnSaveError() {
                super(1);
            }

            public final void accept(Throwable e) {
                BaseView view = getView();
                if (view != null) {
                    Intrinsics.checkNotNull(e);
                    // The throwable is converted by toApiError with the save error resource.
                    view.showError(ThrowableKt.toApiError(e, ResourceIds.employee_save_error));
                }
            }

            @Override
            public Object invoke(Object o) {
                accept((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        OnSaveError onSaveError = new OnSaveError();
        Disposable disposable =
                schedulers.subscribe(consumer, o -> acceptSaveResult(onSaveError, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Forwards the permission result to the OnSaveSuccess lambda.
     */
    private static final void acceptSaveSuccess(Function1 tmp, Object p0) {
        Intrinsics.checkNotNullParameter(tmp, "$tmp0");
        tmp.invoke(p0);
    }

    /**
     * Forwards a permission-check error to the OnSaveError lambda.
     */
    private static final void acceptSaveResult(Function1 tmp, Object p0) {
        Intrinsics.checkNotNullParameter(tmp, "$tmp0");
        tmp.invoke(p0);
    }

    /**
     * Save is enabled when hasChanges is true or, failing that, when the email differs. For
     * example, editing only the email gives true. With no view, updatedEmployee becomes null and
     * nothing is set.
     */
    public final void onDataChanged() {
        boolean enabled;
        EmployeeEditView view = getView();
        this.updatedEmployee = view != null ? view.readEmployee(this.employee) : null;

        EmployeeEditView view1 = getView();
        if (view1 != null) {
            boolean email;
            if (!hasChanges()) {
                Employee updated = updatedEmployee;
                email = !Intrinsics.areEqual(
                        updated != null ? updated.getEmail() : null,
                        employee.getEmail()
                );
                enabled = email;
            } else {
                enabled = true;
            }
            view1.setSaveButtonEnabled(enabled);
        }
    }

    /**
     * Puts the baseline back into the view and disables save; updatedEmployee keeps its last
     * snapshot.
     */
    public final void onSaveCancelled() {
        EmployeeEditView view = getView();
        if (view != null) {
            view.showEmployee(employee);
        }
        EmployeeEditView view1 = getView();
        if (view1 != null) {
            view1.setSaveButtonEnabled(false);
        }
    }

    /**
     * Ends a save: shows the saved message, restores the view from employee and disables save.
     * When called from finishSignKey, employee is already the edited copy. The screen closes only
     * if onClickSave asked for it.
     */
    public final void onFingerprintPasswordSet() {
        BaseView view = (EmployeeEditView) getView();
        if (view != null) {
            view.showMessageById(ResourceIds.employee_saved);
        }
        EmployeeEditView view1 = getView();
        if (view1 != null) {
            view1.restoreEmployee(employee);
        }
        EmployeeEditView view2 = getView();
        if (view2 != null) {
            view2.setSaveButtonEnabled(false);
        }
        if (closeAfterSave) {
            EmployeeEditView view3 = getView();
            if (view3 != null) {
                view3.closeScreen();
            }
        }
    }

    /**
     * Pairs each saved value with its edited one, for example lastName from employee and lastName2
     * from the snapshot. Employee id, sign flag and secure flag come only from the baseline, and
     * position only from the edit.
     */
    public final void onSignKeySelected(final SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        final Employee employee = updatedEmployee;
        if (employee == null) {
            return;
        }
        final EmployeeInteractor interactor = this.getInteractor();
        final String uuid = signKeyParam.getId();
        // A null external id stays null instead of becoming the text "null" through
        // String.valueOf.
        final String externalId = signKeyParam.getExternalId() != null ? String.valueOf(signKeyParam.getExternalId()) : null;
        final String password = signKeyParam.getPassword();
        final String storageType = signKeyParam.getStorageType();
        final String value = signKeyParam.getType().getValue();
        final String uuid2 = this.employee.getEmployeeId();
        final String lastName = this.employee.getLastName();
        final String lastName2 = employee.getLastName();
        final String firstName = this.employee.getFirstName();
        final String firstName2 = employee.getFirstName();
        final String password2 = this.employee.getPassword();
        final String password3 = employee.getPassword();
        final String login = this.employee.getLogin();
        final String login2 = employee.getLogin();
        final String email = this.employee.getEmail();
        final String email2 = employee.getEmail();
        final String position = employee.getPosition();
        final boolean signAllowed = this.employee.isSignAllowed();
        final boolean secure = this.employee.isSecure();
        Completable adapted = CompletableAdapter.adapt(
                interactor.saveEmployeeWithSignKey(
                        uuid, externalId, password, storageType, value, uuid2, lastName, lastName2, firstName,
                        firstName2, password2, password3, login, login2, email, email2, position,
                        signAllowed, secure
                )
        );
        // Errors pass through ErrorTranslator before OnSignError sees them.
        Completable withErrorMapping = CompletableErrorsKt.mapErrors(adapted, ErrorTranslator.INSTANCE);
        // The snapshot held in the final local is what becomes the baseline, even if
        // updatedEmployee changes before completion.
        Action action = () -> finishSignKey(EmployeeEditPresenter.this, employee, signKeyParam);
        final class OnSignError extends Lambda implements Function1 {
            OnSignError() {
                super(1);
            }

            public final void accept(Throwable e) {
                BaseView view = getView();
                if (view != null) {
                    Intrinsics.checkNotNull(e);
                    view.showError(ThrowableKt.toApiError(e, ResourceIds.employee_sign_error));
                }
            }

            @Override
            public Object invoke(Object o) {
                accept((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        OnSignError onSignError = new OnSignError();
        Disposable disposable =
                withErrorMapping.subscribe(action, o -> acceptSignResult(onSignError, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);

    }

    /**
     * Forwards a sign-save error to the OnSignError lambda.
     */
    private static final void acceptSignResult(
            Function1 tmp,
            Object p0) {
        Intrinsics.checkNotNullParameter(tmp, "$tmp0");
        tmp.invoke(p0);
    }

    /**
     * Commits the edit as the new baseline, then either opens the key dialog for a usable key or
     * finishes the save directly. With no view attached, a usable key ends the flow here without
     * calling onFingerprintPasswordSet.
     */
    private static final void finishSignKey(
            EmployeeEditPresenter presenter,
            Employee employee,
            SignKeyParam signKeyParam
    ) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(employee, "$updatedEmployee");
        Intrinsics.checkNotNullParameter(signKeyParam, "$signKeyParam");
        presenter.employee = employee;
        if (presenter.isKeyUsable(signKeyParam)) {
            EmployeeEditView view = presenter.getView();
            if (view != null) {
                view.showSignKeyDialog(signKeyParam);
                return;
            }
            return;
        }
        presenter.onFingerprintPasswordSet();
    }
}
