/*
 * Drives the employee list screen. On attach it checks the save and delete permissions, then loads
 * the employees and builds the filter categories that apply to them. Every filter change goes
 * through a subject that re-filters the stored list off the main thread and hands the result to
 * the view. The full list lives in employees and the criteria in filter, and the filtering step
 * reads both when it runs. Deleting records the chosen employee and asks for confirmation, and
 * saveSignKey later uses that recorded employee to log in with a signing key and drop it from the
 * list.
 */
package app.employee.list;

import app.api2.AuthService;
import app.auth.AuthMethod;
import app.base.BasePresenter;
import app.base.BaseView;
import app.document.model.AccountStatus;
import app.document.model.SigningLevel;
import app.documents.DocAction;
import app.employee.model.EmployeeItem;
import app.model.EmployeeModel;
import app.resources.ResourceIds;
import signkey.SignKeyParam;
import app.util.ThrowableKt;
import employee.filter.EmployeeFilterType;
import employee.filter.model.EmployeeFilter;
import employeecategory.EmployeeFilterCategory;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.Singles;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import mapper.detail.DetailItemMapper;
import rx.errors.SingleErrorsKt;
import app.rx.ObservableUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import io.reactivex.rxjava3.subjects.PublishSubject;

public final class EmployeeListPresenter extends BasePresenter<ScreenView, AuthService> {

    /**
     * Carries filter requests to the switchMap pipeline built in loadFilteredEmployees. A
     * PublishSubject only reaches current subscribers, so any value sent before that subscription
     * exists is lost.
     */
    private final PublishSubject<EmployeeFilter> filterSubject;
    /**
     * Current filter criteria; starts empty. onSearchQueryChanged and loadEmployees overwrite it
     * directly, and the pipeline overwrites it with each value it receives, so onCategorySelected
     * changes it only once its emission is processed.
     */
    private EmployeeFilter filter;
    /**
     * Full, unfiltered list from the last successful load. It starts empty, so any filtering done
     * before a load yields an empty list.
     */
    private List<EmployeeItem> employees;
    /**
     * Employee recorded by the last onDeleteClicked that got past the isOn check. saveSignKey does
     * nothing while it is null, and it is not cleared after a save.
     */
    private EmployeeItem employeeItem;

    public EmployeeListPresenter(AuthService interactor) {
        super(interactor);
        this.filter = EmployeeFilter.COMPANION.empty();
        PublishSubject<EmployeeFilter> subject = PublishSubject.create();
        this.filterSubject = subject;
        this.employees = CollectionsKt.emptyList();
    }

    @Override
    public void attachView(ScreenView view) {
        // super.attachView must run first so that getView returns this view for the calls below.
        super.attachView(view);
        view.showEmptyState();

        // The load is passed as a callback so it starts only after both permission checks succeed.
        // If either check fails, only the access error is shown and no load is started from here.
        observePermissions(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                refresh();
                return Unit.INSTANCE;
            }

            private void refresh() {
                loadEmployeesOf(EmployeeListPresenter.this);
            }
        });

        // Subscribes the filter pipeline; the filter that loadEmployees emits after each load goes
        // through it.
        loadFilteredEmployees();
    }

    public final void onCategorySelected(EmployeeFilterType category) {
        // Bitmask 2 tells the Kotlin default-argument helper that the second argument, passed as
        // null, takes its default, so only the category is supplied. The filter field is not
        // written here but when the pipeline receives this value.
        filterSubject.onNext(EmployeeFilter.copyDefaults$default(filter, category, null, 2, null));
    }

    public final void onEmployeeSelected(EmployeeItem employee) {
        ScreenView view = getView();
        if (view != null) {
            view.showItemById(employee.getId());
        }
    }

    public final void onCreateClicked() {
        // While isOn reports true, creating is blocked with action_unavailable; otherwise the
        // view's errors are only cleared.
        if (getInteractor().isOn()) {
            BaseView view = (ScreenView) getView();
            if (view != null) {
                view.showErrorById(ResourceIds.action_unavailable);
                return;
            }
            return;
        }
        ScreenView view2 = getView();
        if (view2 != null) {
            view2.clearErrors();
        }
    }

    public final void onDeleteClicked(EmployeeItem employee) {
        // Same isOn gate as onCreateClicked; when it blocks, no employee is recorded.
        if (getInteractor().isOn()) {
            BaseView view = (ScreenView) getView();
            if (view != null) {
                view.showErrorById(ResourceIds.action_unavailable);
                return;
            }
            return;
        }
        // Recorded before the dialog is shown, so it stays set whether or not the user confirms,
        // and saveSignKey reads it later.
        this.employeeItem = employee;
        ScreenView view2 = getView();
        if (view2 != null) {
            // Mask 2 leaves the dialog's second parameter at its default; the first argument is
            // the action run on confirmation.
            ScreenView.showConfirm$default(view2, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    deleteEmployee();
                    return Unit.INSTANCE;
                }

                private void deleteEmployee() {
                    EmployeeListPresenter employeeListPresenter = EmployeeListPresenter.this;
                    // On confirmation the DELETE permission for employee_management is checked
                    // again. A result goes to DeleteAllowedHandler and a failure goes to
                    // DeleteErrorHandler.
                    Single<Boolean> allowed = ObservableUtils.applySchedulers(interactorOf(employeeListPresenter).checkAccess("employee_management", DocAction.DELETE));
                    Function1<Boolean, Unit> onAllowed = new DeleteAllowedHandler(EmployeeListPresenter.this);
                    Consumer<Boolean> consumer = value -> onAllowed.invoke(value);
                    Function1<Throwable, Unit> onError = new DeleteErrorHandler(EmployeeListPresenter.this);
                    Disposable subscription = allowed.subscribe(consumer, error -> onError.invoke(error));
                    addSubscriptionOf(employeeListPresenter, subscription);
                }
            }, null, 2, null);
        }
    }

    public final void onSearchQueryChanged(String query) {

        // Mask 1 marks the first argument as defaulted, so only the query is supplied. Unlike
        // onCategorySelected, the field is written at once and also emitted.
        EmployeeFilter employeeFilter = EmployeeFilter.copyDefaults$default(filter, null, query, 1, null);
        filter = employeeFilter;
        filterSubject.onNext(employeeFilter);
    }

    public final void onRefreshRequested() {
        // Reloads from the interactor; the new list reaches the view through the filter emitted in
        // onLoaded, not directly.
        loadEmployees();
    }

    /**
     * Re-emits the unchanged filter so the pipeline filters the current employees list again, for
     * example after an employee was removed.
     */
    public final void reapplyFilter() { filterSubject.onNext(filter);
    }

    public final void saveSignKey(SignKeyParam signKeyParam) {
        // The success handler captures this local, so it removes the same employee even if
        // onDeleteClicked records another one while the request is running.
        final EmployeeItem employeeItem = this.employeeItem;
        if (employeeItem != null) {
            AuthService interactor = getInteractor();
            // The id is sent as text. A null position is sent as an empty string, because the
            // login call receives non-null strings here.
            String employeeId = String.valueOf(employeeItem.getId());
            String name = employeeItem.getName();
            EmployeeItem selected = this.employeeItem;
            String position;
            if (selected != null) {
                position = selected.getPosition();
            } else {
                position = null;
            }
            // The key type is sent as its getValue. Errors pass through ErrorMapper before onError
            // sees them, so access failures arrive already mapped.
            Single<String> request = SingleErrorsKt.mapErrors(ObservableUtils.applySchedulers(interactor.login(employeeId, name, position == null ? "" : position, signKeyParam.getId(), signKeyParam.getAlias(), signKeyParam.getCertificate(), signKeyParam.getPublicKey(), signKeyParam.getType().getValue())), ErrorMapper.INSTANCE);
            final Function1<String, Unit> onSaved = new Function1<String, Unit>() {
                @Override
                public Unit invoke(String tokenSign) {
                    EmployeeListPresenter presenter = EmployeeListPresenter.this;
                    // minus returns a new list without the first element equal to the saved
                    // employee. The stored list changes here, but the displayed list changes only
                    // when the filter is emitted again.
                    setEmployees(presenter, CollectionsKt.minus((Iterable<EmployeeItem>) getEmployees(presenter), employeeItem));
                    BaseView view = viewOf(EmployeeListPresenter.this);
                    if (view != null) { view.showMessageById(ResourceIds.sign_key_saved); }

                    // An eligible key is shown back to the view as a message. Otherwise
                    // reapplyFilter re-emits the filter, so the shown list drops the removed
                    // employee; only that branch refreshes the list.
                    if (checkEligible(EmployeeListPresenter.this, signKeyParam)) {
                        ScreenView view2 = viewOf(EmployeeListPresenter.this);
                        if (view2 != null) {
                            view2.showMessage(signKeyParam);
                        }
                    } else {
                        EmployeeListPresenter.this.reapplyFilter();
                    }
                    return Unit.INSTANCE;
                }
            };
            Consumer<String> consumer = value -> onSaved.invoke(value);
            final Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
                @Override
                public Unit invoke(Throwable it) {
                    BaseView view = viewOf(EmployeeListPresenter.this);
                    if (view != null) {
                        view.showError(ThrowableKt.toApiError(it, ResourceIds.sign_key_save_error));
                    }
                    return Unit.INSTANCE;
                }
            };
            Disposable subscription = request.subscribe(consumer, error -> onError.invoke(error));
            addDisposable(subscription);
        }
    }

    // Token-based keys are never treated as eligible.
    private final boolean isEligible(SignKeyParam signParam) {
        // Because && stops at the first false, isAllowed is never called for TOKEN keys.
        return signParam.getType() != AuthMethod.TOKEN && getInteractor().isAllowed(signParam.getId());
    }

    private final void observePermissions(Function0<Unit> refresh) {
        Singles singles = Singles.INSTANCE;
        Single<Boolean> saveCheck = getInteractor().checkAccess("employee_management", DocAction.SAVE);
        Single<Boolean> deleteCheck = getInteractor().checkAccess("employee_management", DocAction.DELETE);
        // Each check subscribes on the io scheduler, so the zip can run both at once. The zip
        // emits a single pair once both have a value and fails if either check fails.
        Single<Boolean> allowedSave = saveCheck.subscribeOn(Schedulers.io());
        Single<Boolean> allowedDelete = deleteCheck.subscribeOn(Schedulers.io());
        Single<Pair<Boolean, Boolean>> singlePermission = ObservableUtils.applySchedulers(singles.zip(allowedSave, allowedDelete));

        Function1<Pair<Boolean, Boolean>, Unit> onPermissions = new Function1<Pair<Boolean, Boolean>, Unit>() {
            @Override
            public Unit invoke(Pair<Boolean, Boolean> p) {
                boolean saveAllowed = p.component1().booleanValue();
                boolean deleteAllowed = p.component2().booleanValue();
                final boolean authorized = interactorOf(EmployeeListPresenter.this).isAuthorized();
                boolean expiredAuth = interactorOf(EmployeeListPresenter.this).isExpiredAuth();
                // Example: with save allowed, auth expired and not authorized, the view is made
                // visible and the keyboard hidden. If authorized is true, or save is not allowed,
                // this step is skipped.
                if (saveAllowed && expiredAuth && !authorized) {
                    ScreenView view = viewOf(EmployeeListPresenter.this);
                    if (view != null) {
                        view.setVisible(true);
                    }
                    ScreenView view2 = viewOf(EmployeeListPresenter.this);
                    if (view2 != null) {
                        view2.hideKeyboard();
                    }
                }
                ScreenView view3 = viewOf(EmployeeListPresenter.this);
                if (view3 != null) {
                    // Delete availability is pushed to the view on every successful check, before
                    // the refresh callback starts the load.
                    view3.setDeleteAllowed(deleteAllowed);
                }
                refresh.invoke();
                return Unit.INSTANCE;
            }
        };
        Consumer<Pair<Boolean, Boolean>> consumer = pair -> onPermissions.invoke(pair);
        final Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                BaseView view = viewOf(EmployeeListPresenter.this);
                if (view != null) {
                    view.showErrorById(ResourceIds.employee_access_error);
                }
                return Unit.INSTANCE;
            }
        };
        Disposable subscription = singlePermission.subscribe(consumer, error -> onError.invoke(error));
        addDisposable(subscription);
    }

    private final void loadEmployees() {
        // Chain: the users are mapped to items through DetailItemMapper, paired with the
        // categories built from those items, scheduled, and then wrapped with the
        // search-visibility side effects.
        Single<List<EmployeeModel>> users = getInteractor().listUsers();
        Function1<List<EmployeeModel>, List<EmployeeItem>> mapFunction = new EmployeeMapFunction(DetailItemMapper.INSTANCE);
        Single<List<EmployeeItem>> items = users.map(list -> mapFunction.invoke(list));
        final Function1<List<EmployeeItem>, Pair<List<EmployeeItem>, List<EmployeeFilterCategory>>> withOptions = new Function1<List<EmployeeItem>, Pair<List<EmployeeItem>, List<EmployeeFilterCategory>>>() {
            @Override
            public Pair<List<EmployeeItem>, List<EmployeeFilterCategory>> invoke(List<EmployeeItem> employeeList) {
                return TuplesKt.to(employeeList, buildAccessOptionsOf(EmployeeListPresenter.this, employeeList));
            }
        };
        Single<Pair<List<EmployeeItem>, List<EmployeeFilterCategory>>> mapped = items.map(list -> withOptions.invoke(list));
        Single<Pair<List<EmployeeItem>, List<EmployeeFilterCategory>>> scheduled = ObservableUtils.applySchedulers(mapped);
        final Function1<Disposable, Unit> onSubscribe = new Function1<Disposable, Unit>() {
            @Override
            public Unit invoke(Disposable disposable) {
                ScreenView view = viewOf(EmployeeListPresenter.this);
                if (view != null) {
                    view.setSearchVisible(true);
                }
                return Unit.INSTANCE;
            }
        };
        // doOnSubscribe shows the search while loading. doFinally hides it again after success,
        // error or disposal.
        Single<Pair<List<EmployeeItem>, List<EmployeeFilterCategory>>> request = scheduled
                .doOnSubscribe(disposable -> onSubscribe.invoke(disposable))
                .doFinally(() -> loadEmployees$lambda$4(this));
        final Function1<Pair<List<EmployeeItem>, List<EmployeeFilterCategory>>, Unit> onLoaded = new Function1<Pair<List<EmployeeItem>, List<EmployeeFilterCategory>>, Unit>() {
            @Override
            public Unit invoke(Pair<List<EmployeeItem>, List<EmployeeFilterCategory>> pair) {
                List<EmployeeItem> renteNo = pair.component1();
                List<EmployeeFilterCategory> filterTypes = pair.component2();
                EmployeeListPresenter presenter = EmployeeListPresenter.this;
                // The list is stored before the filter is emitted, because EmployeeQueryFilter
                // reads this field and not the emitted value.
                setEmployees(presenter, renteNo);
                // Builds a new filter whose category carries the freshly built options. Mask 1 on
                // the inner call defaults that call's first argument, and mask 2 on the outer call
                // defaults the query argument.
                setFilter(presenter, EmployeeFilter.copyDefaults$default(getFilter(presenter), EmployeeFilterType.copyDefaults$default(getFilter(presenter).getCategory(), null, filterTypes, 1, null), null, 2, null));
                // Emitting runs filtering on the new list, and showFilter then hands the view the
                // updated categories.
                getFilterSubject(presenter).onNext(getFilter(presenter));
                ScreenView view = viewOf(presenter);
                if (view != null) {
                    view.showFilter(getFilter(presenter));
                }
                return Unit.INSTANCE;
            }
        };
        Consumer<Pair<List<EmployeeItem>, List<EmployeeFilterCategory>>> consumer = pair -> onLoaded.invoke(pair);
        final Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                BaseView view = viewOf(EmployeeListPresenter.this);
                if (view != null) {
                    view.showErrorById(ResourceIds.employees_load_error);
                }
                return Unit.INSTANCE;
            }
        };
        Disposable subscription = request.subscribe(consumer, error -> onError.invoke(error));
        addDisposable(subscription);
    }

    /**
     * The doFinally action reads the view when it runs, so it does nothing once the view is gone.
     */
    private static void loadEmployees$lambda$4(EmployeeListPresenter presenter) {
        ScreenView view = presenter.getView();
        if (view != null) {
            view.setSearchVisible(false);
        }
    }

    private final void loadFilteredEmployees() {
        // The token is read once, when the pipeline is built, and only while authorized. Otherwise
        // null goes to every predicate this pipeline creates, until attachView builds the pipeline
        // again.
        final String authToken = getInteractor().isAuthorized() ? getInteractor().getAuthToken() : null;
        final Function1<EmployeeFilter, ObservableSource<? extends List<EmployeeItem>>> applyFilter = new Function1<EmployeeFilter, ObservableSource<? extends List<EmployeeItem>>>() {
            @Override
            public ObservableSource<? extends List<EmployeeItem>> invoke(EmployeeFilter it) {
                // The received filter becomes the current one before filtering, so the field that
                // EmployeeQueryFilter reads matches the emission.
                setFilter(EmployeeListPresenter.this, it);
                Observable<List<EmployeeItem>> current = Observable.just(getEmployees(EmployeeListPresenter.this));
                EmployeeQueryFilter employeeFilter = new EmployeeQueryFilter(EmployeeListPresenter.this, authToken);

                // The filtering map runs on the io scheduler, and a fresh single-item source is
                // built for every filter value.
                return current.map(list -> employeeFilter.invoke(list)).subscribeOn(Schedulers.io());
            }
        };

        // switchMap discards a filtering still in progress when a newer filter arrives, so only
        // the latest filter's list reaches the view, delivered on the Android main thread.
        Observable<List<EmployeeItem>> filtered = filterSubject.<List<EmployeeItem>>switchMap(obj -> applyFilter.invoke(obj)).observeOn(AndroidSchedulers.mainThread());
        final Function1<List<EmployeeItem>, Unit> onFiltered = new Function1<List<EmployeeItem>, Unit>() {
            @Override
            public Unit invoke(List<EmployeeItem> employeeList) {
                ScreenView view = viewOf(EmployeeListPresenter.this);
                if (view != null) {
                    // setEnabled receives true exactly when the filtered list is empty, for
                    // example when a search query matches nobody.
                    view.setEnabled(employeeList.isEmpty());
                }
                ScreenView view2 = viewOf(EmployeeListPresenter.this);
                if (view2 != null) {
                    view2.showItems(employeeList);
                }
                return Unit.INSTANCE;
            }
        };
        Consumer<List<EmployeeItem>> consumer = value -> onFiltered.invoke(value);

        final Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                BaseView view = viewOf(EmployeeListPresenter.this);
                if (view != null) {
                    // In RxJava an error ends this subscription, so later filter emissions are not
                    // processed until the view is attached again.
                    view.showErrorById(ResourceIds.employees_load_error);
                }
                return Unit.INSTANCE;
            }
        };
        Disposable subscription = filtered.subscribe(consumer, error -> onError.invoke(error));
        addDisposable(subscription);
    }

    // Collects the filter options that match at least one employee; ALL is always present.
    private final List<EmployeeFilterCategory> buildAccessOptions(List<EmployeeItem> employees) {
        SigningLevel signingLevel;
        boolean hasTordaRen;
        boolean hasActiveAccess;
        boolean hasSigningRights;
        List lineList = (List) employees;
        Iterable iterable = lineList;
        boolean addSigningOption = true;
        // Each of the three scans is an any-match that stops at the first hit. An empty Collection
        // skips the loop and gives false.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    hasTordaRen = false;
                    break;
                }
                if (((EmployeeItem) it.next()).hasTordaRen()) {
                    hasTordaRen = true;
                    break;
                }
            }
        } else {
            hasTordaRen = false;
        }
        Iterable iterable2 = lineList;
        boolean isCollection = iterable2 instanceof Collection;
        if (!isCollection || !((Collection) iterable2).isEmpty()) {
            Iterator it2 = iterable2.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    hasActiveAccess = false;
                    break;
                }
                if (((EmployeeItem) it2.next()).getAccessStatus() == AccountStatus.ACTIVE) {
                    hasActiveAccess = true;
                    break;
                }
            }
        } else {
            hasActiveAccess = false;
        }
        if (!isCollection || !((Collection) iterable2).isEmpty()) {
            Iterator it3 = iterable2.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    hasSigningRights = false;
                    break;
                }
                signingLevel = ((EmployeeItem) it3.next()).getSigningLevel();
                // Only the SIGN and SIGN_AND_ORDER levels count as signing rights; any other
                // level, including null, does not.
                if (ArraysKt.contains(new SigningLevel[]{SigningLevel.SIGN, SigningLevel.SIGN_AND_ORDER}, signingLevel)) {
                    hasSigningRights = true;
                    break;
                }
            }
        } else {
            hasSigningRights = false;
        }

        // Options come in a fixed order: ALL, salary project, access, then ES. For example, a list
        // with one ACTIVE employee and no hasTordaRen or signing rights gives [ALL, THERE_ACCESS],
        // and an empty list gives [ALL].
        List<EmployeeFilterCategory> options = CollectionsKt.createListBuilder();
        options.add(EmployeeFilterCategory.ALL);

        if (hasTordaRen) { options.add(EmployeeFilterCategory.THERE_SALARY_PROJECT); }

        if (hasActiveAccess) { options.add(EmployeeFilterCategory.THERE_ACCESS);
        }

        // addSigningOption ends up equal to hasSigningRights, so THERE_ES is added only when some
        // employee can sign.
        if (!hasSigningRights) { addSigningOption = false;
        }
        if (addSigningOption) { options.add(EmployeeFilterCategory.THERE_ES); }

        // build finishes the list builder and returns its read-only list.
        return CollectionsKt.build(options);
    }

    /**
     * These static bridges let the anonymous classes and the package handlers reach private
     * members. setFilter and setEmployees change state without emitting on filterSubject, so the
     * view is not updated until a filter is emitted.
     */
    public static final boolean addSubscriptionOf(EmployeeListPresenter presenter, Disposable disposable) {
        return presenter.addDisposable(disposable);
    }

    public static final EmployeeFilter getFilter(EmployeeListPresenter presenter) {
        return presenter.filter;
    }

    public static final List<EmployeeItem> getEmployees(EmployeeListPresenter presenter) {
        return presenter.employees;
    }

    public static final PublishSubject<EmployeeFilter> getFilterSubject(EmployeeListPresenter presenter) {
        return presenter.filterSubject;
    }

    public static final AuthService interactorOf(EmployeeListPresenter presenter) {
        return presenter.getInteractor();
    }

    public static final ScreenView viewOf(EmployeeListPresenter presenter) {
        return presenter.getView();
    }

    public static final boolean checkEligible(EmployeeListPresenter presenter, SignKeyParam signKeyParam) {
        return presenter.isEligible(signKeyParam);
    }

    /**
     * Entry point for the refresh callback passed to observePermissions in attachView.
     */
    public static final void loadEmployeesOf(EmployeeListPresenter presenter) {
        presenter.loadEmployees();
    }

    public static final void setFilter(EmployeeListPresenter presenter, EmployeeFilter filter) {
        presenter.filter = filter;
    }

    public static final void setEmployees(EmployeeListPresenter presenter, List<EmployeeItem> employees) {
        presenter.employees = employees;
    }

    public static final List<EmployeeFilterCategory> buildAccessOptionsOf(EmployeeListPresenter presenter, List<EmployeeItem> list) {
        return presenter.buildAccessOptions(list);
    }
}
