/*
 * Drives the employee access screen: it loads the employee's key orders and keys, works out which
 * sign, certificate, block and create-key controls the view shows, and runs the actions the view
 * sends back. Two employee objects are kept: employee holds the saved state and cachedEmployee the
 * copy the user edits, set on attachView and replaced by onLoginChanged, onPhoneChanged and
 * toggleKey. Saving runs setKeyRequested, a permission check, checkUsage and confirmUsage; the key
 * the view then chooses reaches onSignKeySaved, which makes the edited copy the saved employee.
 * Each async call is registered with addDisposable, and each view update first checks that a view
 * is attached.
 */
package app.employee;

import app.documents.DocAction;

import io.reactivex.rxjava3.disposables.Disposable;

import rx.errors.CompletableErrorsKt;
import rx.errors.SingleErrorsKt;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import app.util.ThrowableKt;

import app.rx.CompletableAdapter;
import app.rx.ObservableUtils;

import app.changepassword.model.ChangeEsPasswordStartParam;

import app.createes2.CreateEsStartParam;

import app.auth.AuthMethod;

import app.api2.DeviceService;

import android.content.Context;

import app.model.ClientInfo;
import app.model.EmployeeKeysModel;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

import app.model.enums.IsEmployeeActiveResponse;

import signkey.SignKeyParam;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import employee.Employee;
import employee.EmployeeOrderViewModel;

import app.issue.IssueParams;

import app.base.BasePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.certificate.mapper.CertificateItemMapper;
import app.certificate.mapper.CryptoKeyItemMapper;
import app.certificate.mapper.ResponsibleEmployeeMapper;

import renteno.EmployeeKeyItemModel;
import renteno.EmployeeOrderItemModel;
import renteno.ItemModel;

import app.accessdialog.DialogType;
import mb.UsageStatus;

import app.docstatus.DocStatus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.resources.ResourceIds;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import kotlin.text.StringsKt;

/**
 * PaymentFormView is the view this presenter drives, and DeviceService is the interactor that
 * getInteractor returns.
 */
public final class EmployeeManagementPresenter extends BasePresenter<PaymentFormView, DeviceService> {
    public static final Companion Companion = new Companion(null);
    public static final int MAX_ITEMS;
    /**
     * Status codes that count a key as visible: ACTIVE and NOT_CONFIRMED_VIEW_ONLY. loadEmployees
     * tests each key against this array to get hasVisibleKeys.
     */
    private static final Integer[] VISIBLE_STATUS_CODES;
    /**
     * The editable copy of the employee. It is null until attachView, then receives login, phone
     * and enable edits; validation and saving read it, and onSignKeySaved promotes it to employee.
     */
    private Employee cachedEmployee;
    /**
     * Set by setKeyRequested before validation runs; showSignKeyError reads it to decide whether
     * to call showEmpty.
     */
    private boolean keyRequested;
    private final Context context;
    /**
     * Saved state of the employee, replaced only when onSignKeySaved completes. Most eligibility
     * checks read this object rather than the edited copy.
     */
    private Employee employee;
    /**
     * Invoked afresh on each load to get the view model that fetches orders and keys.
     */
    private final Function0<EmployeeOrderViewModel> employeeEsKeysManager;

    static {
        MAX_ITEMS = 8;
        VISIBLE_STATUS_CODES = new Integer[]{IsEmployeeActiveResponse.ACTIVE.getCode(), IsEmployeeActiveResponse.NOT_CONFIRMED_VIEW_ONLY.getCode()};
    }

    /**
     * Stores the collaborators only; nothing is loaded until attachView.
     */
    public EmployeeManagementPresenter(DeviceService interactor, Context ctx, Employee employee, Function0<EmployeeOrderViewModel> employeeEsKeysManager) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(employee, "employee");
        Intrinsics.checkNotNullParameter(employeeEsKeysManager, "employeeEsKeysManager");
        this.context = ctx;
        this.employee = employee;
        this.employeeEsKeysManager = employeeEsKeysManager;
    }

    /**
     * A key can sign only if it is not a token and the interactor allows its id. onSignKeySaved
     * uses this to choose between showOptions and showSignKeyError.
     */
    private final boolean canSignWithKey(SignKeyParam signKeyParam) {
        return signKeyParam.getType() != AuthMethod.TOKEN && getInteractor().isAllowed(signKeyParam.getId());
    }

    /**
     * Pushes the saved employee's sign and certificate state to the view, then refreshes the
     * action buttons. The active and certificate flags also need an active employee: an inactive
     * employee gets setActive(false) even when a key is required.
     */
    private final void updateSignState() {
        PaymentFormView view = getView();
        if (view != null) {
            view.setVisible(showSignKey(this.employee));
        }
        PaymentFormView view2 = getView();
        if (view2 != null) {
            view2.setCheckEnabled(isSignKeyAvailable(this.employee));
        }
        PaymentFormView view3 = getView();
        if (view3 != null) {
            view3.showDocument(this.employee);
        }
        PaymentFormView view4 = getView();
        if (view4 != null) {
            view4.setActive(this.employee.isActive() && isSignKeyRequired(this.employee));
        }
        PaymentFormView view5 = getView();
        if (view5 != null) {
            view5.setCertificateEnabled(this.employee.isActive() && isCertificateRequired(this.employee));
        }
        updateActionButtons();
    }

    /**
     * True when the interactor reports the employee id as blocked. canSignEmployee, showSignKey,
     * isNewCheck, CloudEsPermissionMapper and the save flow all use this as their registered
     * condition.
     */
    private final boolean isEmployeeRegistered(Employee employee2) {
        return getInteractor().isBlocked(employee2.getId());
    }

    /**
     * Fetches the responsible employees, maps them to names, shows progress while the call runs,
     * and then shows either the names or a message. Called when the view picks the
     * RESPONSIBLE_EMPLOYEE dialog type.
     */
    private final void loadResponsibleEmployees() {
        Single single = getInteractor().getResponsibleEmployees();
        Function1 mapper = new ResponsibleEmployeesMapperReference(ResponsibleEmployeeMapper.INSTANCE);
        // ResponsibleEmployeeMapper is applied to the whole list in one call rather than item by
        // item.
        Single mapped = single.map(value -> loadResponsibleEmployees$lambda$0(mapper, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        Single adapted = ObservableUtils.adapt(mapped);
        final class ResponsibleEmployeesSubscribeCallback extends Lambda implements Function1 {
            ResponsibleEmployeesSubscribeCallback() {
                super(1);
            }

            /**
             * Turns the progress indicator on at subscription; doFinally below turns it off after
             * success, error or disposal.
             */
            public final void invoke(Disposable disposable) {
                PaymentFormView view = EmployeeManagementPresenter.access$getView(EmployeeManagementPresenter.this);
                if (view != null) {
                    view.showProgress(true);
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((Disposable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onSubscribe = new ResponsibleEmployeesSubscribeCallback();
        EmployeeManagementPresenter presenter = this;
        Single withProgress = adapted.doOnSubscribe(value -> loadResponsibleEmployees$lambda$1(onSubscribe, value)).doFinally(() -> loadResponsibleEmployees$lambda$2(presenter));
        final class ResponsibleEmployeesSuccessCallback extends Lambda implements Function1 {
            ResponsibleEmployeesSuccessCallback() {
                super(1);
            }

            public final void invoke(List<String> names) {
                Intrinsics.checkNotNull(names);
                Collection collection = (Collection) names;
                // An empty list is not treated as an error: the view gets the
                // no_responsible_employees message instead of an empty name array.
                if (!collection.isEmpty()) {
                    PaymentFormView view = EmployeeManagementPresenter.access$getView(EmployeeManagementPresenter.this);
                    if (view != null) {
                        // The view takes an array, so the list is copied into a String array.
                        view.showResponsibleEmployees((String[]) collection.toArray(new String[0]));
                    }
                } else {
                    PaymentFormView view = EmployeeManagementPresenter.access$getView(EmployeeManagementPresenter.this);
                    if (view != null) {
                        view.showMessageById(ResourceIds.no_responsible_employees);
                    }
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((List) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onSuccess = new ResponsibleEmployeesSuccessCallback();
        Consumer successConsumer = value -> loadResponsibleEmployees$lambda$3(onSuccess, value);
        final class ResponsibleEmployeesErrorCallback extends Lambda implements Function1 {
            ResponsibleEmployeesErrorCallback() {
                super(1);
            }

            public final void invoke(Throwable error) {
                PaymentFormView view = EmployeeManagementPresenter.access$getView(EmployeeManagementPresenter.this);
                if (view != null) {
                    Intrinsics.checkNotNull(error);
                    view.showError(ThrowableKt.toErrorMessage(error, ResourceIds.error_load_responsible_employees));
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new ResponsibleEmployeesErrorCallback();
        // Registered through addDisposable together with the presenter's other calls.
        Disposable subscription = withProgress.subscribe(successConsumer, value -> loadResponsibleEmployees$lambda$4(onError, value));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    /**
     * Decides the view's highlight. Sign must be on, the employee not registered, and the access
     * enabled flag set to either value; in addition the employee needs either full credentials
     * with edit rights or a visible key, and the login must not be locked. Example: sign on,
     * unregistered, enabled false, no credentials but an ACTIVE key, and a free login give true.
     */
    private final boolean isNewCheck(Employee employee2, boolean hasVisibleKeys) {
        return getInteractor().isSignEnabled() && !isEmployeeRegistered(employee2) && employee2.getAccess().getEnabled() != null && (hasCredentials(employee2) && getInteractor().canEditCredentials() || hasVisibleKeys) && !getInteractor().isLoginLocked(employee2.getExternalId());
    }

    /**
     * Adapts the Kotlin function to RxJava's map. Like the other adapters below, it rejects a null
     * function or value and casts the result to the stage's type.
     */
    private static final List loadResponsibleEmployees$lambda$0(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) $tmp0.invoke(p0);
    }

    /**
     * Decides whether the sign key control is shown. Without credential edit rights it is always
     * hidden, and a registered employee always sees it. An unregistered employee does not see it
     * when the login is empty and signing is not allowed, or when the login is locked. Example:
     * edit rights, unregistered, empty login, signing allowed and not locked: the control is
     * shown.
     */
    private final boolean showSignKey(Employee employee2) {
        if (getInteractor().canEditCredentials()) {
            if (!isEmployeeRegistered(employee2)) {
                Employee.Credentials credentials = employee2.getAccess().getCredentials();
                CharSequence login;
                if (credentials != null) {
                    login = credentials.getLogin();
                } else {
                    login = null;
                }
                // && binds tighter than ||, so the empty-login test hides the control only when
                // signing is also disallowed, while a locked login hides it on its own.
                if ((login == null || login.length() == 0) && !getInteractor().isSignAllowed() || getInteractor().isLoginLocked(employee2.getExternalId())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the subscribe callback; the Kotlin function is wrapped so that doOnSubscribe can take
     * it as a Consumer.
     */
    private static final void loadResponsibleEmployees$lambda$1(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    /**
     * The sign key can be chosen when the login is non-empty or the employee can sign, the control
     * is shown, and the login is not locked. The lock test repeats the one inside showSignKey for
     * unregistered employees and also covers registered ones.
     */
    private final boolean isSignKeyAvailable(Employee employee2) {
        Employee.Credentials credentials = employee2.getAccess().getCredentials();
        CharSequence login;
        if (credentials != null) {
            login = credentials.getLogin();
        } else {
            login = null;
        }
        return (login != null && login.length() != 0 || canSignEmployee(employee2)) && showSignKey(employee2) && !getInteractor().isLoginLocked(employee2.getExternalId());
    }

    /**
     * Clears the progress indicator from doFinally, whatever the outcome of the call.
     */
    private static final void loadResponsibleEmployees$lambda$2(EmployeeManagementPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        PaymentFormView view = presenter.getView();
        if (view != null) {
            view.showProgress(false);
        }
    }

    private static final void loadResponsibleEmployees$lambda$3(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    /**
     * Compares the key's status code with NEW's code; onItemSelected opens the issue screen only
     * on a match.
     */
    private final boolean isNewStatus(EmployeeKeyItemModel item) {
        return item.getStatus().getCode() == IsEmployeeActiveResponse.NEW.getCode();
    }

    private static final void loadResponsibleEmployees$lambda$4(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    /**
     * Loads orders and keys for the saved employee, builds the list items and flags, asks
     * canCreateEs, then updates the whole key section. forced goes to the view model's load
     * unchanged: attachView passes false and reloadEmployees passes true. The triple changes
     * meaning on the way: it is (items, hasVisibleKeys, hasActiveKeys) after the first map and
     * (items, hasVisibleKeys, canCreateEs) after the flatMap.
     */
    private final void loadEmployees(boolean forced) {
        Single single = this.employeeEsKeysManager.invoke().load(this.employee.getId(), forced);
        final class KeysResponseMapper extends Lambda implements Function1 {
            KeysResponseMapper() {
                super(1);
            }

            /**
             * Orders come first, sorted so that the highest id is first by OrderDateComparator,
             * then keys in service order. The pair's date goes to CertificateItemMapper together
             * with the key config, the registered check and the employee's active flag.
             */
            public final Triple<List<ItemModel>, Boolean, Boolean> invoke(Pair<EmployeeKeysModel, ? extends Date> pair) {
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                EmployeeKeysModel response = pair.component1();
                Date date = pair.component2();
                Iterable<EmployeeKeysModel.EmployeeOrderModel> orders = (Iterable) response.getOrders();
                CryptoKeyItemMapper orderMapper = new CryptoKeyItemMapper(EmployeeManagementPresenter.access$getContext$p(EmployeeManagementPresenter.this), EmployeeManagementPresenter.access$getInteractor(EmployeeManagementPresenter.this).isSignEnabled());
                // collectionSizeOrDefault sizes the list from the source when it is a collection,
                // and uses 10 otherwise.
                Collection orderItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orders, 10));
                for (EmployeeKeysModel.EmployeeOrderModel order : orders) {
                    orderItems.add(orderMapper.map(order));
                }
                List sortedOrders = CollectionsKt.sortedWith(orderItems, new OrderDateComparator<>());
                EmployeeManagementPresenter presenter;
                CertificateItemMapper keyMapper = new CertificateItemMapper(EmployeeManagementPresenter.access$getContext$p(EmployeeManagementPresenter.this), EmployeeManagementPresenter.access$getInteractor(EmployeeManagementPresenter.this).getKeyConfig(), date, EmployeeManagementPresenter.access$isEmployeeRegistered(presenter = EmployeeManagementPresenter.this, EmployeeManagementPresenter.access$getEmployee$p(presenter)),
                        EmployeeManagementPresenter.access$getEmployee$p(EmployeeManagementPresenter.this).isActive());
                Iterable<EmployeeKeysModel.EmployeeKeyModel> keys = (Iterable) response.getKeys();
                ArrayList keyItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
                for (EmployeeKeysModel.EmployeeKeyModel key : keys) {
                    keyItems.add(keyMapper.map(key));
                }
                boolean empty = keyItems.isEmpty();
                // Starts true and is cleared only when the scan below finds no visible status.
                boolean hasVisibleKeys = true;
                boolean hasActiveKeys;
                // Looks for a key with the active status
                activeFound: {
                    activeMissing: {
                        // An empty list skips the search and leaves hasActiveKeys false. The first
                        // key with the ACTIVE code sets it true; a full scan without one ends at
                        // false.
                        if (!empty) {
                            Iterator iterator = keyItems.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break activeMissing;
                                }
                            } while (((EmployeeKeyItemModel) iterator.next()).getStatus().getCode() != IsEmployeeActiveResponse.ACTIVE.getCode());
                            hasActiveKeys = true;
                            break activeFound;
                        }
                    }
                    hasActiveKeys = false;
                }
                // Looks for a key whose status is one of the visible ones
                visibleFound: {
                    visibleMissing: {
                        // Example: keys with statuses NEW and NOT_CONFIRMED_VIEW_ONLY give
                        // hasVisibleKeys true and hasActiveKeys false.
                        if (!keyItems.isEmpty()) {
                            Iterator iterator = keyItems.iterator();
                            EmployeeKeyItemModel keyItem;
                            do {
                                if (!iterator.hasNext()) {
                                    break visibleMissing;
                                }
                                keyItem = (EmployeeKeyItemModel) iterator.next();
                            } while (!ArraysKt.contains(EmployeeManagementPresenter.access$getVISIBLE_STATUS_CODES$cp(), keyItem.getStatus().getCode()));
                            break visibleFound;
                        }
                    }
                    hasVisibleKeys = false;
                }
                // plus returns a new list holding the orders first and the keys after them.
                return new Triple<>(CollectionsKt.plus((Collection) sortedOrders, keyItems), hasVisibleKeys, hasActiveKeys);
            }

            @Override
            public Object invoke(Object value) {
                return invoke((Pair) value);
            }
        }
        Function1 responseMapper = new KeysResponseMapper();
        Single mapped = single.map(value -> loadEmployees$lambda$0(responseMapper, value));
        final class CanCreateEsFlatMapper extends Lambda implements Function1 {
            CanCreateEsFlatMapper() {
                super(1);
            }

            private static final Triple invoke$lambda$0(Function1 $tmp0, Object p0) {
                Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Triple) $tmp0.invoke(p0);
            }

            /**
             * Runs canCreateEs with the saved employee and the active-key flag, then repackages
             * its answer with the items and hasVisibleKeys through EmployeesResultMapper.
             */
            public final SingleSource<? extends Triple<List<ItemModel>, Boolean, Boolean>> invoke(Triple<? extends List<? extends ItemModel>, Boolean, Boolean> triple) {
                Intrinsics.checkNotNullParameter(triple, "<name for destructuring parameter 0>");
                List items = triple.component1();
                boolean hasVisibleKeys = triple.component2().booleanValue();
                boolean hasActiveKeys = triple.component3().booleanValue();
                EmployeeManagementPresenter presenter = EmployeeManagementPresenter.this;
                Single canCreateEs = EmployeeManagementPresenter.access$canCreateEs(presenter, EmployeeManagementPresenter.access$getEmployee$p(presenter), hasActiveKeys);
                Function1 resultMapper = new EmployeesResultMapper(items, hasVisibleKeys);
                return canCreateEs.map(value -> invoke$lambda$0(resultMapper, value));
            }

            @Override
            public Object invoke(Object value) {
                return invoke((Triple) value);
            }
        }
        Function1 flatMapper = new CanCreateEsFlatMapper();
        Single flatMapped = mapped.flatMap(value -> loadEmployees$lambda$1(flatMapper, value));
        Intrinsics.checkNotNullExpressionValue(flatMapped, "flatMap(...)");
        // ObservableUtils.adapt wraps the whole chain once, before progress handling and
        // subscription are added.
        Single adapted = ObservableUtils.adapt(flatMapped);
        final class EmployeesSubscribeCallback extends Lambda implements Function1 {
            EmployeesSubscribeCallback() {
                super(1);
            }

            public final void invoke(Disposable disposable) {
                PaymentFormView view = EmployeeManagementPresenter.access$getView(EmployeeManagementPresenter.this);
                if (view != null) {
                    view.showProgress(true);
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((Disposable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onSubscribe = new EmployeesSubscribeCallback();
        EmployeeManagementPresenter presenter = this;
        Single withProgress = adapted.doOnSubscribe(value -> loadEmployees$lambda$2(onSubscribe, value)).doFinally(() -> loadEmployees$lambda$3(presenter));
        final class EmployeesSuccessCallback extends Lambda implements Function1 {
            EmployeesSuccessCallback() {
                super(1);
            }

            /**
             * The order is fixed: setEmployeeBlocked and updateSignState run first, then the keys
             * section, the items, the create button and the enabled state are set. Example: no
             * items and canCreateEs false hide the section; one item, or canCreateEs true, shows
             * it.
             */
            public final void invoke(Triple<? extends List<? extends ItemModel>, Boolean, Boolean> triple) {
                List items = triple.component1();
                boolean hasVisibleKeys = triple.component2().booleanValue();
                Boolean canCreateEs = triple.component3();
                EmployeeManagementPresenter.access$setEmployeeBlocked(EmployeeManagementPresenter.this, hasVisibleKeys);
                EmployeeManagementPresenter.access$updateSignState(EmployeeManagementPresenter.this);
                PaymentFormView view = EmployeeManagementPresenter.access$getView(EmployeeManagementPresenter.this);
                boolean enabledState = false;
                if (view != null) {
                    boolean keysSectionVisible;
                    if (((Collection) items).isEmpty()) {
                        Intrinsics.checkNotNull(canCreateEs);
                        if (!canCreateEs) {
                            keysSectionVisible = false;
                        } else {
                            keysSectionVisible = true;
                        }
                    } else {
                        keysSectionVisible = true;
                    }
                    view.setKeysSectionVisible(keysSectionVisible);
                }
                PaymentFormView view2 = EmployeeManagementPresenter.access$getView(EmployeeManagementPresenter.this);
                if (view2 != null) {
                    view2.showItems(items);
                }
                PaymentFormView view3 = EmployeeManagementPresenter.access$getView(EmployeeManagementPresenter.this);
                if (view3 != null) {
                    Intrinsics.checkNotNull(canCreateEs);
                    view3.setCreateEsEnabled(canCreateEs);
                }
                PaymentFormView view4 = EmployeeManagementPresenter.access$getView(EmployeeManagementPresenter.this);
                if (view4 != null) {
                    // The enabled state needs an active saved employee whose sign key is
                    // available; in every other case it is set false.
                    if (EmployeeManagementPresenter.access$getEmployee$p(EmployeeManagementPresenter.this).isActive()) {
                        EmployeeManagementPresenter presenter = EmployeeManagementPresenter.this;
                        if (EmployeeManagementPresenter.access$isSignKeyAvailable(presenter, EmployeeManagementPresenter.access$getEmployee$p(presenter))) {
                            enabledState = true;
                        }
                    }
                    view4.setEnabledState(enabledState);
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((Triple) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onSuccess = new EmployeesSuccessCallback();
        Consumer successConsumer = value -> loadEmployees$lambda$4(onSuccess, value);
        final class EmployeesErrorCallback extends Lambda implements Function1 {
            EmployeesErrorCallback() {
                super(1);
            }

            /**
             * On failure the keys section is hidden, and onViewFlagsReset clears the blocked,
             * active, certificate and enabled flags so that no controls from an earlier load
             * remain switched on.
             */
            public final void invoke(Throwable error) {
                PaymentFormView view = EmployeeManagementPresenter.access$getView(EmployeeManagementPresenter.this);
                if (view != null) {
                    view.setKeysSectionVisible(false);
                }
                PaymentFormView view2 = EmployeeManagementPresenter.access$getView(EmployeeManagementPresenter.this);
                if (view2 != null) {
                    Intrinsics.checkNotNull(error);
                    view2.showError(ThrowableKt.toErrorMessage(error, ResourceIds.error_load_employee_keys));
                }
                EmployeeManagementPresenter.access$onViewFlagsReset(EmployeeManagementPresenter.this);
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new EmployeesErrorCallback();
        Disposable subscription = withProgress.subscribe(successConsumer, value -> loadEmployees$lambda$5(onError, value));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    /**
     * Asks the service whether the target's login and phone are used elsewhere, and passes the
     * parsed UsageStatus to callback. Missing login or phone values are sent as empty strings. The
     * callback runs in doOnSuccess, so an exception it throws reaches the error branch; the
     * success consumer given to subscribe does nothing.
     */
    private final void checkUsage(Employee target, Function1<? super UsageStatus, Unit> callback) {
        DeviceService interactor = getInteractor();
        long employeeId = target.getId();
        Employee.Credentials credentials = target.getAccess().getCredentials();
        String phone = null;
        String login;
        if (credentials != null) {
            login = credentials.getLogin();
        } else {
            login = null;
        }
        String empty = "";
        if (login == null) {
            login = "";
        }
        Employee.Credentials credentials2 = target.getAccess().getCredentials();
        if (credentials2 != null) {
            phone = credentials2.getPhone();
        }
        // Failures pass through ThrowableMapper before the error callback builds its message.
        Single single = SingleErrorsKt.mapErrors(interactor.checkCredentialsUsage(employeeId, login, phone != null ? phone : empty), ThrowableMapper.INSTANCE);
        Function1 parser = UsageStatusParser.INSTANCE;
        Single mapped = single.map(value -> checkUsage$lambda$0(parser, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        Single withCallback = ObservableUtils.adapt(mapped).doOnSuccess(value -> checkUsage$lambda$1(callback, value));
        final class CheckUsageErrorCallback extends Lambda implements Function1 {
            CheckUsageErrorCallback() {
                super(1);
            }

            public final void invoke(Throwable error) {
                PaymentFormView view = EmployeeManagementPresenter.access$getView(EmployeeManagementPresenter.this);
                if (view != null) {
                    Intrinsics.checkNotNull(error);
                    view.showError(ThrowableKt.toErrorMessage(error, ResourceIds.error_check_credentials));
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new CheckUsageErrorCallback();
        Disposable subscription = withCallback.subscribe(value -> {}, value -> checkUsage$lambda$2(onError, value));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    /**
     * Default-argument bridge of loadEmployees: bit 1 of mask sets forced to false. attachView
     * calls it with mask 1, so the first load after attach is never forced.
     */
    static void loadEmployees$default(EmployeeManagementPresenter presenter, boolean forced, int mask, Object marker) {
        presenter.loadEmployees((mask & 1) != 0 ? false : forced);
    }

    private static final UsageStatus checkUsage$lambda$0(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (UsageStatus) $tmp0.invoke(p0);
    }

    private static final Triple loadEmployees$lambda$0(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Triple) $tmp0.invoke(p0);
    }

    /**
     * Calls the usage callback with the parsed status; this is where confirmUsage or
     * handleUsageStatus starts.
     */
    private static final void checkUsage$lambda$1(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final SingleSource loadEmployees$lambda$1(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) $tmp0.invoke(p0);
    }

    private static final void checkUsage$lambda$2(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final void loadEmployees$lambda$2(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final void loadEmployees$lambda$3(EmployeeManagementPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        PaymentFormView view = presenter.getView();
        if (view != null) {
            view.showProgress(false);
        }
    }

    private static final void loadEmployees$lambda$4(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final void loadEmployees$lambda$5(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    /**
     * Resends the edited employee's credentials for its login. When cachedEmployee or its login is
     * missing, nothing is sent and no message appears. Called from retryInitialization and from
     * showSignKeyError.
     */
    private final void reloadSignKeys() {
        Employee cached = this.cachedEmployee;
        String login = null;
        Long employeeId;
        if (cached != null) {
            employeeId = cached.getId();
        } else {
            employeeId = null;
        }
        Employee cached2 = this.cachedEmployee;
        if (cached2 != null) {
            Employee.Access access = cached2.getAccess();
            if (access != null) {
                Employee.Credentials credentials = access.getCredentials();
                if (credentials != null) {
                    login = credentials.getLogin();
                }
            }
        }
        if (employeeId != null && login != null) {
            Completable completable = CompletableAdapter.adapt(getInteractor().sendCredentials(employeeId, login));
            EmployeeManagementPresenter presenter = this;
            Action onComplete = () -> reloadSignKeys$lambda$0(presenter);
            final class ReloadSignKeysErrorCallback extends Lambda implements Function1 {
                ReloadSignKeysErrorCallback() {
                    super(1);
                }

                public final void invoke(Throwable error) {
                    PaymentFormView view = EmployeeManagementPresenter.access$getView(EmployeeManagementPresenter.this);
                    if (view != null) {
                        Intrinsics.checkNotNull(error);
                        view.showError(ThrowableKt.toErrorMessage(error, ResourceIds.error_send_credentials));
                    }
                }

                @Override
                public Object invoke(Object value) {
                    invoke((Throwable) value);
                    return Unit.INSTANCE;
                }
            }
            Function1 onError = new ReloadSignKeysErrorCallback();
            Disposable subscription = completable.subscribe(onComplete, value -> reloadSignKeys$lambda$1(onError, value));
            Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
            addDisposable(subscription);
        }
    }

    /**
     * Confirms the send with the credentials_sent message; the key list is not reloaded
     * afterwards.
     */
    private static final void reloadSignKeys$lambda$0(EmployeeManagementPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        PaymentFormView view = presenter.getView();
        if (view != null) {
            view.showMessageById(ResourceIds.credentials_sent);
        }
    }

    /**
     * The static forwarders below let the local callback classes and the separate mapper classes
     * reach private members; each one only passes its arguments on.
     */
    public static final Single access$canCreateEs(EmployeeManagementPresenter presenter, Employee target, boolean hasActiveKeys) {
        return presenter.canCreateEs(target, hasActiveKeys);
    }

    private static final void reloadSignKeys$lambda$1(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    public static final void access$handleUsageStatus(EmployeeManagementPresenter presenter, UsageStatus status) {
        presenter.handleUsageStatus(status);
    }

    public static final void access$confirmUsage(EmployeeManagementPresenter presenter, Employee target, UsageStatus status) {
        presenter.confirmUsage(target, status);
    }

    public static final void access$onViewFlagsReset(EmployeeManagementPresenter presenter) {
        presenter.onViewFlagsReset();
    }

    private static final void toggleKey$lambda$0(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    public static final Context access$getContext$p(EmployeeManagementPresenter presenter) {
        return presenter.context;
    }

    private static final void toggleKey$lambda$1(EmployeeManagementPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        PaymentFormView view = presenter.getView();
        if (view != null) {
            view.showProgress(false);
        }
    }

    public static final Employee access$getEmployee$p(EmployeeManagementPresenter presenter) {
        return presenter.employee;
    }

    /**
     * Runs after the block flag is saved: it records enabled in the edited copy and recomputes
     * three flags. Signing rights come from the saved employee, while the required checks read the
     * edited copy, which now carries the new flag. Example: enabled false makes all three flags
     * false; enabled true with no cachedEmployee still sets the enabled state from canSignEmployee
     * alone.
     */
    private static final void toggleKey$lambda$2(EmployeeManagementPresenter presenter, boolean enabled) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Employee cached = presenter.cachedEmployee;
        if (cached != null) {
            // Only the edited copy receives the new enabled value; employee keeps its old access
            // until a save promotes the copy.
            presenter.cachedEmployee = Employee.copy$default(cached, 0L, null, null, null, null, null, null, null,
                    Employee.Access.copy$default(cached.getAccess(), enabled, null, null, null, 14, null), false, false, false, false, false, 16127, null);
        }
        PaymentFormView view = presenter.getView();
        if (view != null) {
            Employee cached2;
            boolean active;
            if (presenter.canSignEmployee(presenter.employee) && enabled && (cached2 = presenter.cachedEmployee) != null && presenter.isSignKeyRequired(cached2)) {
                active = true;
            } else {
                active = false;
            }
            view.setActive(active);
        }
        PaymentFormView view2 = presenter.getView();
        if (view2 != null) {
            Employee cached2;
            boolean certificateEnabled;
            if (presenter.canSignEmployee(presenter.employee) && enabled && (cached2 = presenter.cachedEmployee) != null && presenter.isCertificateRequired(cached2)) {
                certificateEnabled = true;
            } else {
                certificateEnabled = false;
            }
            view2.setCertificateEnabled(certificateEnabled);
        }
        PaymentFormView view3 = presenter.getView();
        if (view3 != null) {
            view3.setEnabledState(presenter.canSignEmployee(presenter.employee) && enabled);
        }
    }

    public static final DeviceService access$getInteractor(EmployeeManagementPresenter presenter) {
        return presenter.getInteractor();
    }

    private static final void toggleKey$lambda$3(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    public static final Integer[] access$getVISIBLE_STATUS_CODES$cp() {
        return VISIBLE_STATUS_CODES;
    }

    public static final PaymentFormView access$getView(EmployeeManagementPresenter presenter) {
        return presenter.getView();
    }

    public static final boolean access$hasCredentials(EmployeeManagementPresenter presenter, Employee target) {
        return presenter.hasCredentials(target);
    }

    public static final boolean access$isEmployeeRegistered(EmployeeManagementPresenter presenter, Employee target) {
        return presenter.isEmployeeRegistered(target);
    }

    /**
     * Same default handling as setKeyRequestedDefault$default at the end of the class: bit 1 of
     * mask gives requested false.
     */
    public static void setKeyRequestedDefault(EmployeeManagementPresenter presenter, boolean requested, int mask, Object marker) {
        presenter.setKeyRequested((mask & 1) != 0 ? false : requested);
    }

    public static final boolean access$isSignKeyAvailable(EmployeeManagementPresenter presenter, Employee target) {
        return presenter.isSignKeyAvailable(target);
    }

    private static final void setKeyRequested$lambda$0(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    public static final void access$setEmployeeBlocked(EmployeeManagementPresenter presenter, boolean hasVisibleKeys) {
        presenter.setEmployeeBlocked(hasVisibleKeys);
    }

    private static final void setKeyRequested$lambda$1(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    public static final void access$updateSignState(EmployeeManagementPresenter presenter) {
        presenter.updateSignState();
    }

    public static final void access$checkUsage(EmployeeManagementPresenter presenter, Employee target, Function1 callback) {
        presenter.checkUsage(target, callback);
    }

    private static final void checkClientInfo$lambda$3(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    /**
     * fromCallable reads isControlOneActiveEsKey when the load subscribes, not when this method is
     * called, and an exception thrown there becomes an error of the load. CanCreateEsMapper then
     * chooses between the local answer and the permission request.
     */
    private final Single<Boolean> canCreateEs(Employee target, boolean hasActiveKeys) {
        EmployeeManagementPresenter presenter = this;
        Single single = Single.fromCallable(() -> canCreateEs$lambda$0(presenter));
        Function1 mapper = new CanCreateEsMapper(hasActiveKeys, target, this);
        Single result = single.flatMap(value -> canCreateEs$lambda$1(mapper, value));
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }

    private static final void checkClientInfo$lambda$4(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final Boolean canCreateEs$lambda$0(EmployeeManagementPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        return presenter.getInteractor().isControlOneActiveEsKey();
    }

    private static final Boolean checkClientInfo$lambda$0(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) $tmp0.invoke(p0);
    }

    private static final SingleSource canCreateEs$lambda$1(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) $tmp0.invoke(p0);
    }

    private static final void checkClientInfo$lambda$1(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    /**
     * A key is required when access is not explicitly disabled, the employee can sign, and one
     * more test passes: with signing enabled the auth method must not be expired, and with signing
     * off it must not be supported. Example: signing off with a supported method gives false.
     */
    private final boolean isSignKeyRequired(Employee employee2) {
        return !isDisabled(employee2) && canSignEmployee(employee2) && (getInteractor().isSignEnabled() ? !isKeyExpired(employee2) : !isStatusSupported(employee2));
    }

    private static final void checkClientInfo$lambda$2(EmployeeManagementPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        PaymentFormView view = presenter.getView();
        if (view != null) {
            view.showProgress(false);
        }
    }

    /**
     * Works like isSignKeyRequired but always uses the expiry test, whatever the sign setting.
     */
    private final boolean isCertificateRequired(Employee employee2) {
        return !isDisabled(employee2) && canSignEmployee(employee2) && !isKeyExpired(employee2);
    }

    /**
     * The save control is editable only when the edited login and phone pass areCredentialsValid
     * and at least one of them differs from the saved value.
     */
    private final void updateSaveButton() {
        boolean saveEnabled = areCredentialsValid() && (hasLoginChanged() || hasPhoneChanged());
        PaymentFormView view = getView();
        if (view != null) {
            view.setEditable(saveEnabled);
        }
    }

    /**
     * The WhenMappings table maps USED_WITH_DIFFERENT_PHONE to 1, USED_BY_ANOTHER_EMPLOYEE to 2,
     * and every other constant to 0; a null status becomes -1. Only 1 and 2 show errors, and 1
     * also marks the phone field. Any other value, null included, accepts the credentials.
     */
    private final void handleUsageStatus(UsageStatus status) {
        int index;
        if (status == null) {
            index = -1;
        } else {
            index = WhenMappings.$SwitchMap$mb$UsageStatus[status.ordinal()];
        }
        if (index != 1) {
            if (index != 2) {
                PaymentFormView view = getView();
                if (view != null) {
                    view.onCredentialsAccepted();
                }
            } else {
                PaymentFormView view = getView();
                if (view != null) {
                    view.showErrorById(ResourceIds.error_login_used_by_another_employee);
                }
            }
        } else {
            PaymentFormView view = getView();
            if (view != null) {
                view.showErrorById(ResourceIds.error_login_used_with_different_phone);
            }
            PaymentFormView view2 = getView();
            if (view2 != null) {
                view2.showPhoneError(ResourceIds.error_phone);
            }
        }
    }

    /**
     * For USED_WITH_DIFFERENT_PHONE or USED, the user is first asked to confirm a changed login,
     * or failing that a changed phone; confirming the dialog runs ContinueAction. When both are
     * unchanged, no dialog appears and nothing else runs. Any other status, FREE included, runs
     * ContinueAction at once.
     */
    private final void confirmUsage(Employee target, UsageStatus status) {
        final class ContinueAction extends Lambda implements Function0 {
            ContinueAction() {
                super(0);
            }

            /**
             * Repeats checkUsage on the edited employee and passes the fresh status to
             * handleUsageStatus through UsageStatusCallback.
             */
            public final void proceed() {
                EmployeeManagementPresenter presenter = EmployeeManagementPresenter.this;
                EmployeeManagementPresenter.access$checkUsage(presenter, target, new UsageStatusCallback(presenter));
            }

            @Override
            public Object invoke() {
                proceed();
                return Unit.INSTANCE;
            }
        }
        Function0<Unit> onConfirm = new ContinueAction();
        if (ArraysKt.contains(new UsageStatus[]{UsageStatus.USED_WITH_DIFFERENT_PHONE, UsageStatus.USED}, status)) {
            Employee current = this.employee;
            Employee.Credentials credentials = target.getAccess().getCredentials();
            String noValue = null;
            // Compares the saved login with the edited one; a missing value is null and matches
            // only null.
            if (!isLoginEqual(current, credentials != null ? credentials.getLogin() : null)) {
                PaymentFormView view = getView();
                if (view != null) {
                    Context ctx = this.context;
                    int messageId = ResourceIds.confirm_login_change;
                    // Format arguments: the saved login first, then the edited one; either may be
                    // null.
                    Object[] args = new Object[2];
                    Employee.Credentials oldCredentials = this.employee.getAccess().getCredentials();
                    args[0] = oldCredentials != null ? oldCredentials.getLogin() : null;
                    Employee.Credentials newCredentials = target.getAccess().getCredentials();
                    args[1] = newCredentials != null ? newCredentials.getLogin() : noValue;
                    String string = ctx.getString(messageId, args);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    view.showConfirmDialog(string, onConfirm);
                }
            } else {
                Employee current2 = this.employee;
                Employee.Credentials newCredentials = target.getAccess().getCredentials();
                if (!isPhoneEqual(current2, newCredentials != null ? newCredentials.getPhone() : noValue)) {
                    PaymentFormView view = getView();
                    if (view != null) {
                        String string = this.context.getString(ResourceIds.confirm_phone_change);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        view.showConfirmDialog(string, onConfirm);
                    }
                }
            }
        } else {
            onConfirm.invoke();
        }
    }

    /**
     * Switches off the blocked, active, certificate and enabled flags; loadEmployees calls this
     * when the key list fails to load.
     */
    private final void onViewFlagsReset() {
        PaymentFormView view = getView();
        if (view != null) {
            view.setBlocked(false);
        }
        PaymentFormView view2 = getView();
        if (view2 != null) {
            view2.setActive(false);
        }
        PaymentFormView view3 = getView();
        if (view3 != null) {
            view3.setCertificateEnabled(false);
        }
        PaymentFormView view4 = getView();
        if (view4 != null) {
            view4.setEnabledState(false);
        }
    }

    /**
     * Returns RESPONSIBLE_EMPLOYEE when the message text contains that type's purpose text,
     * compared case-sensitively, and BANK for everything else. The result goes to showItem with
     * the message, and onDialogTypeSelected acts on the type the view later passes back.
     */
    private final DialogType resolveDialogType(int messageId) {
        String string = this.context.getString(messageId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Context ctx = this.context;
        DialogType dialogType = DialogType.RESPONSIBLE_EMPLOYEE;
        String purpose = ctx.getString(dialogType.getPurpose());
        Intrinsics.checkNotNullExpressionValue(purpose, "getString(...)");
        return !StringsKt.contains(string, purpose, false) ? DialogType.BANK : dialogType;
    }

    /**
     * True when signing is both enabled and allowed, or when the registered check passes and
     * self-signing is allowed; && binds before ||. Example: signing enabled but not allowed,
     * registered, and self-signing allowed give true.
     */
    private final boolean canSignEmployee(Employee employee2) {
        return getInteractor().isSignEnabled() && getInteractor().isSignAllowed() || isEmployeeRegistered(employee2) && getInteractor().isSelfSignAllowed();
    }

    /**
     * A null login on either side counts as empty, so a saved null and an edited empty string
     * compare as equal. With no cachedEmployee, the edited login is also taken as empty.
     */
    private final boolean hasLoginChanged() {
        Employee.Credentials credentials = this.employee.getAccess().getCredentials();
        String editedLogin = null;
        String login;
        if (credentials != null) {
            login = credentials.getLogin();
        } else {
            login = null;
        }
        String empty = "";
        if (login == null) {
            login = "";
        }
        Employee cached = this.cachedEmployee;
        if (cached != null) {
            Employee.Access access = cached.getAccess();
            if (access != null) {
                Employee.Credentials cachedCredentials = access.getCredentials();
                if (cachedCredentials != null) {
                    editedLogin = cachedCredentials.getLogin();
                }
            }
        }
        return !Intrinsics.areEqual(login, editedLogin != null ? editedLogin : empty);
    }

    /**
     * True only when both the login and the phone are non-empty. Whitespace counts as content
     * here, unlike in areCredentialsValid.
     */
    private final boolean hasCredentials(Employee employee2) {
        Employee.Credentials credentials = employee2.getAccess().getCredentials();
        CharSequence phone = null;
        CharSequence login;
        if (credentials != null) {
            login = credentials.getLogin();
        } else {
            login = null;
        }
        if (login != null && login.length() != 0) {
            Employee.Credentials credentials2 = employee2.getAccess().getCredentials();
            if (credentials2 != null) {
                phone = credentials2.getPhone();
            }
            if (phone != null && phone.length() != 0) {
                return true;
            }
        }
        return false;
    }

    private static final void downloadCertificate$lambda$0(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    /**
     * Same comparison as hasLoginChanged, applied to the phone.
     */
    private final boolean hasPhoneChanged() {
        Employee.Credentials credentials = this.employee.getAccess().getCredentials();
        String editedPhone = null;
        String phone;
        if (credentials != null) {
            phone = credentials.getPhone();
        } else {
            phone = null;
        }
        String empty = "";
        if (phone == null) {
            phone = "";
        }
        Employee cached = this.cachedEmployee;
        if (cached != null) {
            Employee.Access access = cached.getAccess();
            if (access != null) {
                Employee.Credentials cachedCredentials = access.getCredentials();
                if (cachedCredentials != null) {
                    editedPhone = cachedCredentials.getPhone();
                }
            }
        }
        return !Intrinsics.areEqual(phone, editedPhone != null ? editedPhone : empty);
    }

    private static final void downloadCertificate$lambda$1(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    /**
     * Only an explicit FALSE disables access; a null enabled flag counts as not disabled.
     */
    private final boolean isDisabled(Employee employee2) {
        return Intrinsics.areEqual(employee2.getAccess().getEnabled(), Boolean.FALSE);
    }

    /**
     * Reads the edited copy, with missing values taken as empty. The login must not be blank, and
     * the phone must be neither blank nor just "+". Example: login "a" with phone "+" gives false;
     * phone "+1" passes.
     */
    private final boolean areCredentialsValid() {
        Employee cached = this.cachedEmployee;
        String phone = null;
        Employee.Access access;
        Employee.Credentials credentials;
        String login;
        if (cached != null && (access = cached.getAccess()) != null && (credentials = access.getCredentials()) != null) {
            login = credentials.getLogin();
        } else {
            login = null;
        }
        String checkedPhone = "";
        if (login == null) {
            login = "";
        }
        Employee cached2 = this.cachedEmployee;
        if (cached2 != null) {
            Employee.Access access2 = cached2.getAccess();
            if (access2 != null) {
                Employee.Credentials credentials2 = access2.getCredentials();
                if (credentials2 != null) {
                    phone = credentials2.getPhone();
                }
            }
        }
        if (phone != null) {
            checkedPhone = phone;
        }
        return !StringsKt.isBlank(login) && !StringsKt.isBlank(checkedPhone) && !Intrinsics.areEqual(checkedPhone, "+");
    }

    /**
     * A TRUE value in either flag counts as having a key; null flags count as no key.
     */
    private final boolean hasSignKey(Employee employee2) {
        Boolean hasSignKey = employee2.getAccess().getHasSignKey();
        Boolean trueValue = Boolean.TRUE;
        return Intrinsics.areEqual(hasSignKey, trueValue) || Intrinsics.areEqual(employee2.getAccess().getHasCloudSignKey(), trueValue);
    }

    /**
     * Missing credentials give null, and areEqual handles null on both sides, so null matches only
     * a null argument; isPhoneEqual works the same way.
     */
    private final boolean isLoginEqual(Employee employee2, String login) {
        Employee.Credentials credentials = employee2.getAccess().getCredentials();
        return Intrinsics.areEqual(credentials != null ? credentials.getLogin() : null, login);
    }

    /**
     * On a successful save, the edit control is closed and the edited copy becomes the saved
     * employee before the next step runs, so showSignKeyError reads the new login for the title.
     * If canSignWithKey rejects the key, showSignKeyError runs instead of showOptions.
     */
    private static final void onSignKeySaved$lambda$0(EmployeeManagementPresenter presenter, Employee $updatedEmployee, SignKeyParam $signKeyParam) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter($updatedEmployee, "$updatedEmployee");
        Intrinsics.checkNotNullParameter($signKeyParam, "$signKeyParam");
        PaymentFormView view = presenter.getView();
        if (view != null) {
            view.setEditable(false);
        }
        presenter.employee = $updatedEmployee;
        if (presenter.canSignWithKey($signKeyParam)) {
            PaymentFormView view2 = presenter.getView();
            if (view2 != null) {
                view2.showOptions($signKeyParam);
            }
        } else {
            presenter.showSignKeyError();
        }
    }

    private final boolean isPhoneEqual(Employee employee2, String phone) {
        Employee.Credentials credentials = employee2.getAccess().getCredentials();
        return Intrinsics.areEqual(credentials != null ? credentials.getPhone() : null, phone);
    }

    private static final void onSignKeySaved$lambda$1(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    /**
     * Asks the interactor about the saved auth method; without credentials it is asked about null.
     */
    private final boolean isStatusSupported(Employee employee2) {
        DeviceService interactor = getInteractor();
        Employee.Credentials credentials = employee2.getAccess().getCredentials();
        return interactor.isAuthMethodSupported(credentials != null ? credentials.getAuthMethod() : null);
    }

    /**
     * With a sign key, signing is blocked and the block and refresh flags are cleared, overriding
     * the values setEmployeeBlocked set earlier in the same update. If the employee cannot sign,
     * the reason id, when there is one, is shown with its dialog type; if the employee can sign
     * and the auth method is supported, the method's message becomes the current step. The login
     * becomes the title when shouldShowLogin allows it.
     */
    private final void updateActionButtons() {
        if (hasSignKey(this.employee)) {
            PaymentFormView view = getView();
            if (view != null) {
                view.setSignBlocked(true);
            }
            PaymentFormView view2 = getView();
            if (view2 != null) {
                view2.setBlocked(false);
            }
            PaymentFormView view3 = getView();
            if (view3 != null) {
                view3.setRefreshing(false);
            }
        }
        if (!canSignEmployee(this.employee)) {
            // The argument tells whether credentials exist at all; a null reason shows nothing.
            Number reason = getInteractor().getSignUnavailableReason(this.employee.getAccess().getCredentials() != null);
            if (reason != null) {
                int intValue = reason.intValue();
                PaymentFormView view4 = getView();
                if (view4 != null) {
                    view4.showItem(intValue, resolveDialogType(intValue));
                }
            }
        } else if (isStatusSupported(this.employee)) {
            DeviceService interactor = getInteractor();
            Employee.Credentials credentials = this.employee.getAccess().getCredentials();
            Number message = interactor.getAuthMethodMessage(credentials != null ? credentials.getAuthMethod() : null);
            if (message != null) {
                int intValue2 = message.intValue();
                PaymentFormView view5 = getView();
                if (view5 != null) {
                    view5.setCurrentStep(intValue2);
                }
            }
        }
        DeviceService interactor = getInteractor();
        Employee.Credentials credentials = this.employee.getAccess().getCredentials();
        if (interactor.shouldShowLogin(credentials != null ? credentials.getAuthMethod() : null)) {
            Employee.Credentials credentials2 = this.employee.getAccess().getCredentials();
            if (credentials2 != null) {
                String login = credentials2.getLogin();
                if (login != null) {
                    PaymentFormView view6 = getView();
                    if (view6 != null) {
                        view6.showTitle(login);
                    }
                }
            }
        }
    }

    private final boolean isKeyExpired(Employee employee2) {
        DeviceService interactor = getInteractor();
        Employee.Credentials credentials = employee2.getAccess().getCredentials();
        return interactor.isAuthMethodExpired(credentials != null ? credentials.getAuthMethod() : null);
    }

    /**
     * The highlight follows isNewCheck. Refresh shows when there is no sign key and access is not
     * disabled; blocked shows for an active employee without a sign key. Example: an active
     * employee with no key and a null enabled flag gets both refresh and blocked.
     */
    private final void setEmployeeBlocked(boolean hasVisibleKeys) {
        PaymentFormView view = getView();
        if (view != null) {
            view.setHighlighted(isNewCheck(this.employee, hasVisibleKeys));
        }
        PaymentFormView view2 = getView();
        if (view2 != null) {
            view2.setRefreshing(!hasSignKey(this.employee) && !isDisabled(this.employee));
        }
        PaymentFormView view3 = getView();
        if (view3 != null) {
            view3.setBlocked(this.employee.isActive() && !hasSignKey(this.employee));
        }
    }

    /**
     * The edited copy starts as the saved employee before the first unforced load, so each attach
     * drops any edit in progress.
     */
    public void attachView(PaymentFormView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        this.cachedEmployee = this.employee;
        loadEmployees$default(this, false, 1, null);
    }

    /**
     * In read-only mode this stops with an error. Otherwise the service receives the opposite of
     * enabled as its blocked flag, so enabling sends false. Progress is shown during the call;
     * success updates the flags through toggleKey$lambda$2, and failure sets refresh to !enabled
     * and shows the error.
     */
    public final void toggleKey(boolean enabled) {
        if (getInteractor().isReadOnly()) {
            PaymentFormView view = getView();
            if (view != null) {
                view.showErrorById(ResourceIds.error_read_only);
            }
            return;
        }
        Completable completable = CompletableAdapter.adapt(getInteractor().updateEmployeeBlocked(this.employee.getId(), !enabled));
        final class ToggleKeySubscribeCallback extends Lambda implements Function1 {
            ToggleKeySubscribeCallback() {
                super(1);
            }

            public final void invoke(Disposable disposable) {
                PaymentFormView view = EmployeeManagementPresenter.access$getView(EmployeeManagementPresenter.this);
                if (view != null) {
                    view.showProgress(true);
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((Disposable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onSubscribe = new ToggleKeySubscribeCallback();
        EmployeeManagementPresenter presenter = this;
        Completable withProgress = completable.doOnSubscribe(value -> toggleKey$lambda$0(onSubscribe, value)).doFinally(() -> toggleKey$lambda$1(presenter));
        Action onComplete = () -> toggleKey$lambda$2(presenter, enabled);
        final class ToggleKeyErrorCallback extends Lambda implements Function1 {
            ToggleKeyErrorCallback() {
                super(1);
            }

            public final void invoke(Throwable error) {
                PaymentFormView view = EmployeeManagementPresenter.access$getView(EmployeeManagementPresenter.this);
                if (view != null) {
                    view.setRefreshing(!enabled);
                }
                PaymentFormView view2 = EmployeeManagementPresenter.access$getView(EmployeeManagementPresenter.this);
                if (view2 != null) {
                    Intrinsics.checkNotNull(error);
                    view2.showError(ThrowableKt.toErrorMessage(error, ResourceIds.error_action_failed));
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new ToggleKeyErrorCallback();
        Disposable subscription = withProgress.subscribe(onComplete, value -> toggleKey$lambda$3(onError, value));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    /**
     * RESPONSIBLE_EMPLOYEE loads the names and BANK shows success; any other type does nothing.
     */
    public final void onDialogTypeSelected(DialogType dialogType) {
        Intrinsics.checkNotNullParameter(dialogType, "dialogType");
        switch (dialogType) {
            case RESPONSIBLE_EMPLOYEE:
                loadResponsibleEmployees();
                break;
            case BANK:
                {
                    PaymentFormView view = getView();
                    if (view != null) {
                        view.showSuccess();
                    }
                    break;
                }
            default:
                break;
        }
    }

    /**
     * In read-only mode an error is shown instead of the password dialog; otherwise the dialog
     * receives the key id and its title.
     */
    public final void onItemMenuRequested(EmployeeKeyItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (getInteractor().isReadOnly()) {
            PaymentFormView view = getView();
            if (view != null) {
                view.showErrorById(ResourceIds.error_read_only);
            }
        } else {
            PaymentFormView view2 = getView();
            if (view2 != null) {
                String id = item.getId();
                String string = this.context.getString(ResourceIds.change_es_password_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                view2.showDialog(new ChangeEsPasswordStartParam(id, string));
            }
        }
    }

    /**
     * keyRequested is stored before validation, so it keeps its value even when validation fails.
     * Both edited values are validated, and any error goes to showRange and ends the call. With no
     * cachedEmployee nothing more happens; otherwise the employee management save permission
     * decides the path.
     */
    public final void setKeyRequested(boolean requested) {
        if (getInteractor().isReadOnly()) {
            PaymentFormView view = getView();
            if (view != null) {
                view.showErrorById(ResourceIds.error_read_only);
            }
            return;
        }
        this.keyRequested = requested;
        DeviceService interactor = getInteractor();
        Employee cached = this.cachedEmployee;
        String phone = null;
        Employee.Access access;
        Employee.Credentials credentials;
        String login;
        if (cached != null && (access = cached.getAccess()) != null && (credentials = access.getCredentials()) != null) {
            login = credentials.getLogin();
        } else {
            login = null;
        }
        Integer loginError = interactor.validateLogin(login);
        DeviceService interactor2 = getInteractor();
        Employee cached2 = this.cachedEmployee;
        if (cached2 != null) {
            Employee.Access access2 = cached2.getAccess();
            if (access2 != null) {
                Employee.Credentials credentials2 = access2.getCredentials();
                if (credentials2 != null) {
                    phone = credentials2.getPhone();
                }
            }
        }
        Integer phoneError = interactor2.validatePhone(phone);
        if (loginError == null && phoneError == null) {
            Employee employeeToSave = this.cachedEmployee;
            if (employeeToSave != null) {
                Single single = ObservableUtils.adapt(getInteractor().hasPermission("employee_management", DocAction.SAVE));
                final class PermissionCallback extends Lambda implements Function1 {
                    PermissionCallback() {
                        super(1);
                    }

                    /**
                     * A registered employee with full saved credentials gets a usage check, then
                     * confirmation. A registered employee without them is confirmed at once with
                     * FREE, which leads straight to the check. An unregistered employee is
                     * checked, and the status goes to handleUsageStatus. Without permission,
                     * error_no_permission is shown.
                     */
                    public final void invoke(Boolean allowed) {
                        Intrinsics.checkNotNull(allowed);
                        if (allowed) {
                            if (EmployeeManagementPresenter.access$isEmployeeRegistered(EmployeeManagementPresenter.this, employeeToSave)) {
                                EmployeeManagementPresenter presenter = EmployeeManagementPresenter.this;
                                if (EmployeeManagementPresenter.access$hasCredentials(presenter, EmployeeManagementPresenter.access$getEmployee$p(presenter))) {
                                    EmployeeManagementPresenter presenter2 = EmployeeManagementPresenter.this;
                                    // The check sends the saved employee's credentials, while the
                                    // confirmation compares the edited copy with the saved one.
                                    EmployeeManagementPresenter.access$checkUsage(presenter2, EmployeeManagementPresenter.access$getEmployee$p(presenter2), new ConfirmUsageStatusCallback(EmployeeManagementPresenter.this, employeeToSave));
                                } else {
                                    EmployeeManagementPresenter.access$confirmUsage(EmployeeManagementPresenter.this, employeeToSave, UsageStatus.FREE);
                                }
                            } else {
                                EmployeeManagementPresenter presenter = EmployeeManagementPresenter.this;
                                EmployeeManagementPresenter.access$checkUsage(presenter, employeeToSave, new SaveUsageStatusCallback(presenter));
                            }
                        } else {
                            PaymentFormView view = EmployeeManagementPresenter.access$getView(EmployeeManagementPresenter.this);
                            if (view != null) {
                                view.showErrorById(ResourceIds.error_no_permission);
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object value) {
                        invoke((Boolean) value);
                        return Unit.INSTANCE;
                    }
                }
                Function1 onResult = new PermissionCallback();
                Single withCallback = single.doOnSuccess(value -> setKeyRequested$lambda$0(onResult, value));
                final class PermissionErrorCallback extends Lambda implements Function1 {
                    PermissionErrorCallback() {
                        super(1);
                    }

                    public final void invoke(Throwable error) {
                        PaymentFormView view = EmployeeManagementPresenter.access$getView(EmployeeManagementPresenter.this);
                        if (view != null) {
                            view.showErrorById(ResourceIds.error_check_permission);
                        }
                    }

                    @Override
                    public Object invoke(Object value) {
                        invoke((Throwable) value);
                        return Unit.INSTANCE;
                    }
                }
                Function1 onError = new PermissionErrorCallback();
                // Errors that reach doOnError, including a failed permission request, show
                // error_check_permission.
                Disposable subscription = withCallback.doOnError(value -> setKeyRequested$lambda$1(onError, value)).subscribe();
                Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
                addDisposable(subscription);
            }
        } else {
            PaymentFormView view2 = getView();
            if (view2 != null) {
                view2.showRange(loginError, phoneError);
            }
        }
    }

    /**
     * Checks that the client record is complete enough before opening key creation: the tax id, or
     * the address chosen by the interactor's address type, must be non-empty. Example: an empty
     * tax id, address type "actual" and a filled actual address give true.
     */
    public final void checkClientInfo() {
        Single single = getInteractor().getClientInfo();
        final class ClientInfoMapper extends Lambda<Boolean> implements Function1<ClientInfo, Boolean> {
            ClientInfoMapper() {
                super(1);
            }

            @Override
            public final Boolean invoke(ClientInfo clientInfo) {
                Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
                // Address type "actual" selects the actual address; any other value selects the
                // legal one.
                CharSequence address = Intrinsics.areEqual(EmployeeManagementPresenter.access$getInteractor(EmployeeManagementPresenter.this).getAddressType(), "actual") ? clientInfo.getCompany().getActualAddress() : clientInfo.getCompany().getLegalAddress();
                return clientInfo.getCompany().getTaxId().length() > 0 || address.length() > 0;
            }
        }
        Function1 mapper = new ClientInfoMapper();
        Single mapped = single.map(value -> checkClientInfo$lambda$0(mapper, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        Single adapted = ObservableUtils.adapt(mapped);
        final class ClientInfoSubscribeCallback extends Lambda implements Function1 {
            ClientInfoSubscribeCallback() {
                super(1);
            }

            public final void invoke(Disposable disposable) {
                PaymentFormView view = EmployeeManagementPresenter.access$getView(EmployeeManagementPresenter.this);
                if (view != null) {
                    view.showProgress(true);
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((Disposable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onSubscribe = new ClientInfoSubscribeCallback();
        EmployeeManagementPresenter presenter = this;
        Single withProgress = adapted.doOnSubscribe(value -> checkClientInfo$lambda$1(onSubscribe, value)).doFinally(() -> checkClientInfo$lambda$2(presenter));
        final class ClientInfoSuccessCallback extends Lambda implements Function1 {
            ClientInfoSuccessCallback() {
                super(1);
            }

            /**
             * Complete data opens key creation for the saved employee's id; incomplete data shows
             * error_client_info_incomplete.
             */
            public final void invoke(Boolean complete) {
                Intrinsics.checkNotNull(complete);
                if (complete) {
                    PaymentFormView view = EmployeeManagementPresenter.access$getView(EmployeeManagementPresenter.this);
                    if (view != null) {
                        long employeeId = EmployeeManagementPresenter.access$getEmployee$p(EmployeeManagementPresenter.this).getId();
                        String string = EmployeeManagementPresenter.access$getContext$p(EmployeeManagementPresenter.this).getString(ResourceIds.create_es_title);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        view.openCreateEs(new CreateEsStartParam(employeeId, string));
                    }
                } else {
                    PaymentFormView view = EmployeeManagementPresenter.access$getView(EmployeeManagementPresenter.this);
                    if (view != null) {
                        view.showErrorById(ResourceIds.error_client_info_incomplete);
                    }
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((Boolean) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onSuccess = new ClientInfoSuccessCallback();
        Consumer successConsumer = value -> checkClientInfo$lambda$3(onSuccess, value);
        final class ClientInfoErrorCallback extends Lambda implements Function1 {
            ClientInfoErrorCallback() {
                super(1);
            }

            public final void invoke(Throwable error) {
                PaymentFormView view = EmployeeManagementPresenter.access$getView(EmployeeManagementPresenter.this);
                if (view != null) {
                    view.showErrorById(ResourceIds.error_load_client_info);
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new ClientInfoErrorCallback();
        Disposable subscription = withProgress.subscribe(successConsumer, value -> checkClientInfo$lambda$4(onError, value));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    /**
     * Only keys with NEW status open the issue screen, which receives the key id and the saved
     * employee's id; taps on other keys do nothing.
     */
    public final void onItemSelected(EmployeeKeyItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (isNewStatus(item)) {
            PaymentFormView view = getView();
            if (view != null) {
                view.showStatus(new IssueParams(item.getId(), this.employee.getId()));
            }
        }
    }

    /**
     * Forced reload, unlike the unforced first load in attachView.
     */
    public final void reloadEmployees() {
        loadEmployees(true);
    }

    /**
     * Writes the typed login into the edited copy and refreshes the save control. If the copy has
     * no credentials, its access gets null credentials and the typed login is lost; with no copy
     * at all, only the save control is refreshed.
     */
    public final void onLoginChanged(String login) {
        Intrinsics.checkNotNullParameter(login, "login");
        Employee cached = this.cachedEmployee;
        if (cached != null) {
            Employee.Access access = cached.getAccess();
            Employee.Credentials credentials = cached.getAccess().getCredentials();
            this.cachedEmployee = Employee.copy$default(cached, 0L, null, null, null, null, null, null, null,
                    Employee.Access.copy$default(access, null, null, null,
                    credentials != null ? Employee.Credentials.copy$default(credentials, login, null, null, null, null, null, 62, null) : null, 7, null), false,
                    false, false, false, false, 16127, null);
        }
        updateSaveButton();
    }

    /**
     * Opens the document of the tapped order, passing the saved employee's id and active flag.
     */
    public final void onItemActionClick(EmployeeOrderItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        PaymentFormView view = getView();
        if (view != null) {
            view.showSuccessMessage(new DocStatus(item.getDocType(), item.getId(), this.employee.getId(), this.employee.isActive()));
        }
    }

    /**
     * Same as onLoginChanged, applied to the phone.
     */
    public final void onPhoneChanged(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Employee cached = this.cachedEmployee;
        if (cached != null) {
            Employee.Access access = cached.getAccess();
            Employee.Credentials credentials = cached.getAccess().getCredentials();
            this.cachedEmployee = Employee.copy$default(cached, 0L, null, null, null, null, null, null, null,
                    Employee.Access.copy$default(access, null, null, null,
                    credentials != null ? Employee.Credentials.copy$default(credentials, null, phone, null, null, null, null, 61, null) : null, 7, null), false,
                    false, false, false, false, 16127, null);
        }
        updateSaveButton();
    }

    /**
     * Downloads the key's certificate and opens the file; unlike the other calls, this one shows
     * no progress indicator.
     */
    public final void downloadCertificate(EmployeeKeyItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Single single = ObservableUtils.adapt(getInteractor().downloadCertificate(item.getId()));
        final class CertificateSuccessCallback extends Lambda implements Function1 {
            CertificateSuccessCallback() {
                super(1);
            }

            public final void invoke(File file) {
                PaymentFormView view = EmployeeManagementPresenter.access$getView(EmployeeManagementPresenter.this);
                if (view != null) {
                    Intrinsics.checkNotNull(file);
                    view.openFile(file);
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((File) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onSuccess = new CertificateSuccessCallback();
        Consumer successConsumer = value -> downloadCertificate$lambda$0(onSuccess, value);
        final class CertificateErrorCallback extends Lambda implements Function1 {
            CertificateErrorCallback() {
                super(1);
            }

            public final void invoke(Throwable error) {
                PaymentFormView view = EmployeeManagementPresenter.access$getView(EmployeeManagementPresenter.this);
                if (view != null) {
                    Intrinsics.checkNotNull(error);
                    view.showError(ThrowableKt.toErrorMessage(error, ResourceIds.error_action_failed));
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new CertificateErrorCallback();
        Disposable subscription = single.subscribe(successConsumer, value -> downloadCertificate$lambda$1(onError, value));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    /**
     * Retries only the credential send; the key list is not reloaded.
     */
    public final void retryInitialization() {
        reloadSignKeys();
    }

    /**
     * Resends the credentials, reports the employee as saved, shows the saved login as the title
     * and, when a key was requested, shows the empty state. onSignKeySaved reaches this only after
     * employee has been replaced.
     */
    public final void showSignKeyError() {
        reloadSignKeys();
        PaymentFormView view = getView();
        if (view != null) {
            view.showMessageById(ResourceIds.employee_saved);
        }
        Employee.Credentials credentials = this.employee.getAccess().getCredentials();
        if (credentials != null) {
            String login = credentials.getLogin();
            if (login != null) {
                PaymentFormView view2 = getView();
                if (view2 != null) {
                    view2.showTitle(login);
                }
            }
        }
        if (this.keyRequested) {
            PaymentFormView view3 = getView();
            if (view3 != null) {
                view3.showEmpty();
            }
        }
    }

    /**
     * Saves the chosen key together with the saved name and position and the old and new login and
     * phone. Old values come from employee and new ones from the edited copy, with missing values
     * sent as empty strings. Nothing happens without an edited copy, and failures pass through
     * SignKeyErrorMapper before the message is shown.
     */
    public final void onSignKeySaved(SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        Employee updatedEmployee = this.cachedEmployee;
        if (updatedEmployee != null) {
            DeviceService interactor = getInteractor();
            String id = signKeyParam.getId();
            Long expire = signKeyParam.getExpire();
            String fileUrl = signKeyParam.getFileUrl();
            String fileName = signKeyParam.getFileName();
            String signType = signKeyParam.getType().getValue();
            long employeeId = this.employee.getId();
            String lastName = this.employee.getLastName();
            String firstName = this.employee.getFirstName();
            String middleName = this.employee.getMiddleName();
            String position = this.employee.getPosition();
            Employee.Credentials credentials = this.employee.getAccess().getCredentials();
            String newPhone = null;
            String oldLogin;
            if (credentials != null) {
                oldLogin = credentials.getLogin();
            } else {
                oldLogin = null;
            }
            if (oldLogin == null) {
                oldLogin = "";
            }
            Employee.Credentials newCredentials = updatedEmployee.getAccess().getCredentials();
            String newLogin;
            if (newCredentials != null) {
                newLogin = newCredentials.getLogin();
            } else {
                newLogin = null;
            }
            if (newLogin == null) {
                newLogin = "";
            }
            Employee.Credentials credentials2 = this.employee.getAccess().getCredentials();
            String oldPhone;
            if (credentials2 != null) {
                oldPhone = credentials2.getPhone();
            } else {
                oldPhone = null;
            }
            if (oldPhone == null) {
                oldPhone = "";
            }
            Employee.Credentials newCredentials2 = updatedEmployee.getAccess().getCredentials();
            if (newCredentials2 != null) {
                newPhone = newCredentials2.getPhone();
            }
            Completable completable = CompletableErrorsKt.mapErrors(CompletableAdapter.adapt(interactor.saveSignKey(id, expire, fileUrl, fileName, signType, employeeId, lastName, firstName, middleName, position, oldLogin, newLogin, oldPhone,
                    newPhone == null ? "" : newPhone)), SignKeyErrorMapper.INSTANCE);
            EmployeeManagementPresenter presenter = this;
            // updatedEmployee is captured now, so edits made to cachedEmployee while the save runs
            // do not change what becomes employee.
            Action onComplete = () -> onSignKeySaved$lambda$0(presenter, updatedEmployee, signKeyParam);
            final class SaveSignKeyErrorCallback extends Lambda implements Function1 {
                SaveSignKeyErrorCallback() {
                    super(1);
                }

                public final void invoke(Throwable error) {
                    PaymentFormView view = EmployeeManagementPresenter.access$getView(EmployeeManagementPresenter.this);
                    if (view != null) {
                        Intrinsics.checkNotNull(error);
                        view.showError(ThrowableKt.toErrorMessage(error, ResourceIds.error_save_employee));
                    }
                }

                @Override
                public Object invoke(Object value) {
                    invoke((Throwable) value);
                    return Unit.INSTANCE;
                }
            }
            Function1 onError = new SaveSignKeyErrorCallback();
            Disposable subscription = completable.subscribe(onComplete, value -> onSignKeySaved$lambda$1(onError, value));
            Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
            addDisposable(subscription);
        }
    }

    /**
     * Holds no members; the constructor that takes a marker only forwards to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    /**
     * Ordinal-to-case tables for switches on DialogType and UsageStatus; ordinals that are not
     * listed stay 0.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$mb$DialogType;
        public static final int[] $SwitchMap$mb$UsageStatus;

        static {
            int[] dialogTypes = new int[DialogType.values().length];
            // A constant missing from the enum at run time throws NoSuchFieldError; catching it
            // leaves that slot 0, so handleUsageStatus takes its default branch for it.
            try {
                dialogTypes[DialogType.RESPONSIBLE_EMPLOYEE.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                dialogTypes[DialogType.BANK.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            $SwitchMap$mb$DialogType = dialogTypes;
            int[] usageStatuses = new int[UsageStatus.values().length];
            try {
                usageStatuses[UsageStatus.USED_WITH_DIFFERENT_PHONE.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                usageStatuses[UsageStatus.USED_BY_ANOTHER_EMPLOYEE.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            $SwitchMap$mb$UsageStatus = usageStatuses;
        }
    }

    // The access screen's names for the calls above (its item click handlers, the save button
    // and the chosen key).

    /**
     * A tap on a key.
     */
    public final void onKeyClick(EmployeeKeyItemModel item) {
        onItemSelected(item);
    }

    /**
     * The key's menu: its password change.
     */
    public final void onChangePasswordClick(EmployeeKeyItemModel item) {
        onItemMenuRequested(item);
    }

    /**
     * The key's certificate to print.
     */
    public final void onPrintCertificateKeyClick(EmployeeKeyItemModel item) {
        downloadCertificate(item);
    }

    /**
     * A tap on a key order.
     */
    public final void onOrderClick(EmployeeOrderItemModel item) {
        onItemActionClick(item);
    }

    /**
     * The key chosen to sign the login and phone change with.
     */
    public final void saveSignKey(SignKeyParam signKeyParam) {
        // Follows the same path as onSignKeySaved, so nothing happens when there is no edited
        // copy.
        onSignKeySaved(signKeyParam);
    }

    /**
     * Kotlin default-argument bridge of setKeyRequested: bit 1 of mask leaves requested at its
     * default, false (the save button; the screen stays open after saving).
     */
    public static void setKeyRequestedDefault$default(EmployeeManagementPresenter presenter, boolean requested, int mask, Object marker) {
        if ((mask & 1) != 0) {
            requested = false;
        }
        presenter.setKeyRequested(requested);
    }
}
