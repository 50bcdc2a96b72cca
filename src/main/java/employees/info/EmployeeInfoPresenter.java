/*
 * Drives the employee details screen: attaching a view first checks two permissions, then loads
 * the employee by id, maps it and picks its tabs before showing the header and the tabs. The
 * permission results live in fields that later steps read, so the loader is started only from the
 * permission callback, after both flags are set. Save-button and status updates are stored as a
 * single pending action. showOrRetry runs it at once only for an attached view that is not active,
 * and runPendingAction runs it again later.
 */
package employees.info;

import app.api2.CardService2;
import app.base.BasePresenter;
import app.documents.DocAction;
import app.mapper.payment.PaymentDetailsMapper;
import app.resources.ResourceIds;
import app.rx.ObservableUtils;
import app.util.ThrowableKt;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.Singles;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import employee.Employee;
import employee.EmployeeTab;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EmployeeInfoPresenter extends BasePresenter<EmployeeInfoView, CardService2> {
    /**
     * Id of the employee fetched on every load; fixed at construction.
     */
    private final long employeeId;
    /**
     * Last action set by updateSaveState or showStatus. Each call replaces the previous one, and
     * running it does not clear it, so runPendingAction can repeat it.
     */
    private Function0<Unit> retryAction;
    /**
     * Result of the pending check, false until the permission check succeeds; read only when the
     * mapper is built in loadEmployeeInfo.
     */
    private boolean salaryAllowed;
    /**
     * Result of the payroll read-access check; in buildTabs it decides whether an editable
     * employee can get a salary tab.
     */
    private boolean payrollAllowed;
    /**
     * Set only by markDataChanged and never cleared here, so once true the save button stays
     * enabled for later save-state updates.
     */
    private boolean dataChanged = false;

    private final void loadEmployeeInfo() {
        // The pipeline is getCard, then the mapper, then tab selection, and it produces a pair of
        // the employee and its tabs.
        Single employeeInfo = this.getInteractor().getCard(this.employeeId);
        // The mapper is built now with the current salaryAllowed, which is why this method must
        // run after the permission check has stored it.
        Function1 mapFunc = new EmployeeInfoMapperRef(new PaymentDetailsMapper(this.salaryAllowed));
        Single screenModel = employeeInfo.map(o -> mapFunc.invoke(o));
        Function1 tabsFunc = new EmployeeTabsFunction(this);
        Single employeeWithTabs = screenModel.map(o -> tabsFunc.invoke(o));
        // Loading is switched on at subscription and off in doFinally, which runs after success,
        // error or disposal, so the spinner is cleared in each case.
        Disposable disposable = ObservableUtils.applySchedulers(employeeWithTabs)
                .doOnSubscribe(new Consumer<Disposable>() {
                    public final void accept(Disposable subscription) {
                        EmployeeInfoView view = EmployeeInfoPresenter.this.getView();
                        if (view != null) {
                            view.setLoading(true);
                        }
                    }
                })
                .doFinally(new Action() {
                    public final void run() {
                        EmployeeInfoView view = EmployeeInfoPresenter.this.getView();
                        if (view != null) {
                            view.setLoading(false);
                        }
                    }
                })
                .subscribe(new Consumer<Pair<Employee, List<EmployeeTab>>>() {
                    public final void accept(Pair<Employee, List<EmployeeTab>> result) {
                        Employee employee = result.component1();
                        List<EmployeeTab> tabs = result.component2();
                        EmployeeInfoView view = EmployeeInfoPresenter.this.getView();
                        // Each use fetches and null-checks the view again, so a detached view is
                        // skipped without an error.
                        if (view != null) {
                            view.showHeader(employee);
                        }
                        EmployeeInfoView tabsView = EmployeeInfoPresenter.this.getView();
                        if (tabsView != null) {
                            tabsView.showTabs(employee, tabs);
                        }
                    }
                }, new Consumer<Throwable>() {
                    public final void accept(Throwable e) {
                        EmployeeInfoView view = EmployeeInfoPresenter.this.getView();
                        if (view != null) {
                            // A failed load only shows a message and stores no retry, so reloading
                            // needs a new attach.
                            view.showErrorById(ResourceIds.employeeLoadError);
                        }
                    }
                });
        // Registered with the base presenter, like the permission subscription.
        this.addDisposable(disposable);
    }

    private final void checkPayrollPermissions(Function0<Unit> onComplete) {
        // The pending flag is stored as salaryAllowed and passed to the mapper.
        Single<Boolean> salaryCheck = this.getInteractor().isPending();
        Single<Boolean> payrollCheck = this.getInteractor().checkAccess("weblite_payroll", DocAction.READ);
        // Each check subscribes on an io thread, so zip can wait on both at once rather than one
        // after the other.
        Single<Boolean> salaryCheckOnIo = salaryCheck.subscribeOn(Schedulers.io());
        Single<Boolean> payrollCheckOnIo = payrollCheck.subscribeOn(Schedulers.io());

        // zip emits one pair only when both checks succeed. If either fails, the error consumer
        // runs and onComplete is never called, so the employee is not loaded.
        Single permissions = ObservableUtils.applySchedulers(Singles.INSTANCE.zip(salaryCheckOnIo, payrollCheckOnIo));
        Disposable disposable = permissions.subscribe(new Consumer<Pair<Boolean, Boolean>>() {
                    public final void accept(Pair<Boolean, Boolean> pair) {
                        boolean canSeeSalary = pair.component1().booleanValue();
                        boolean canSeeAllEmployees = pair.component2().booleanValue();
                        // Both flags are written before onComplete, so the load it starts sees
                        // them.
                        EmployeeInfoPresenter.this.salaryAllowed = canSeeSalary;
                        EmployeeInfoPresenter.this.payrollAllowed = canSeeAllEmployees;
                        onComplete.invoke();
                    }
                }, new Consumer<Throwable>() {
                    public final void accept(Throwable it) {
                        EmployeeInfoView view = EmployeeInfoPresenter.this.getView();
                        if (view != null) {
                            // On failure the screen gets both an API error built from the
                            // throwable with the permissions message id and the generic load
                            // error.
                            view.showError(ThrowableKt.toApiError(it, ResourceIds.permissionsCheckError));
                        }

                        EmployeeInfoView errorView = EmployeeInfoPresenter.this.getView();
                        if (errorView != null) {
                            errorView.showLoadError();
                        }
                    }
                });
        this.addDisposable(disposable);
    }

    /**
     * Runs the stored action without clearing it; before any update, that action is the no-op.
     */
    public final void runPendingAction() {
        this.retryAction.invoke();
    }

    // An active view only shows its content; otherwise the pending action runs.
    private final void showOrRetry() {
        // With no view attached nothing runs, but the action stays stored for runPendingAction.
        EmployeeInfoView view = this.getView();
        if (view != null) {
            if (view.isViewActive()) {
                view.showContent();
            } else {
                this.runPendingAction();
            }
        }

    }

    // Chooses the tabs from the access rights and the employee's salary data.
    private final Pair<Employee, List<EmployeeTab>> buildTabs(Employee employee) {
        // Example: an editable employee with payroll read allowed, the card not blocked and salary
        // value "1000" fails the first three checks, and the fourth gives the data, salary and
        // access tabs. With an empty salary it would end with data and access only.
        List<EmployeeTab> tabs;
        CharSequence salaryValue;
        // Without payroll read access, an editable employee never gets a salary tab, whatever its
        // salary data.
        if (employee.isEditable() && !this.payrollAllowed) {
            tabs = CollectionsKt.listOf(new EmployeeTab[]{EmployeeTab.PERSONAL_DATA, EmployeeTab.PERSONAL_ACCESS});
        } else if (employee.isEditable() && this.getInteractor().isCardBlocked()) {
            tabs = CollectionsKt.listOf(new EmployeeTab[]{EmployeeTab.PERSONAL_DATA, EmployeeTab.PERSONAL_SALARY_EDIT, EmployeeTab.PERSONAL_ACCESS});
        } else if (this.getInteractor().isCardBlocked() && (salaryValue = employee.getSalaryInfo().getValue()) != null && salaryValue.length() != 0) {
            tabs = CollectionsKt.listOf(new EmployeeTab[]{EmployeeTab.PERSONAL_DATA, EmployeeTab.PERSONAL_SALARY, EmployeeTab.PERSONAL_ACCESS});
        } else if ((salaryValue = employee.getSalaryInfo().getValue()) != null && salaryValue.length() != 0) {
            tabs = CollectionsKt.listOf(new EmployeeTab[]{EmployeeTab.PERSONAL_DATA, EmployeeTab.PERSONAL_SALARY, EmployeeTab.PERSONAL_ACCESS});
        } else {
            tabs = CollectionsKt.listOf(new EmployeeTab[]{EmployeeTab.PERSONAL_DATA, EmployeeTab.PERSONAL_ACCESS});
        }



        // Pairs the employee with its tabs, the shape the subscriber in loadEmployeeInfo unpacks.
        return TuplesKt.to(employee, tabs);
    }

    // Entry point for EmployeeTabsFunction, which cannot reach the private buildTabs.
    public static final Pair getEmployeeInfoTabs(EmployeeInfoPresenter presenter, Employee employee) {
        return presenter.buildTabs(employee);
    }

    public void attachView(EmployeeInfoView view) {
        // The base attach runs first, so getView is non-null in the callbacks below.
        super.attachView(view);
        // Each attach starts a fresh permission check and, when it succeeds, a fresh load.
        this.checkPayrollPermissions(new Function0<Unit>() {
            public Unit invoke() {
                this.run();
                return Unit.INSTANCE;
            }

            public final void run() {
                EmployeeInfoPresenter.this.loadEmployeeInfo();
            }
        });
    }

    public final void updateSaveState() {
        // The action reads dataChanged when it runs, not when it is created, so a later
        // markDataChanged still takes effect on a retry.
        this.retryAction = new Function0<Unit>() {
            public Unit invoke() {
                this.run();
                return Unit.INSTANCE;
            }

            public final void run() {
                EmployeeInfoView view = EmployeeInfoPresenter.this.getView();
                if (view != null) {
                    view.setSaveEnabled(EmployeeInfoPresenter.this.dataChanged);
                }

            }
        };
        this.showOrRetry();
    }

    public final void showStatus(int status) {
        // The status code is captured, so a retry shows this status until another call replaces
        // the action.
        this.retryAction = new Function0<Unit>() {
            public Unit invoke() {
                this.run();
                return Unit.INSTANCE;
            }

            public final void run() {
                EmployeeInfoView view = EmployeeInfoPresenter.this.getView();
                if (view != null) {
                    view.showStatusCode(status);
                }

            }
        };
        this.showOrRetry();
    }

    public final void markDataChanged() {
        this.dataChanged = true;
    }

    public EmployeeInfoPresenter(CardService2 interactor, long employeeId) {
        super(interactor);
        this.employeeId = employeeId;
        // Starting with the no-op keeps runPendingAction from calling a null action before any
        // update.
        this.retryAction = EmployeePresenterNoOp.NO_OP;
    }
}
