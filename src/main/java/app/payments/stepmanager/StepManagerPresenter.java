/*
 * Drives a multi-step flow held in a StepFlow and mirrors it on a StepManagerView. On attach it
 * registers its listener with the flow and loads step status for the ErrorState parameter. On
 * success that load stores the model into the flow, shows the manager and highlights the first
 * step. When the flow reports it is finished, the flow's model goes to the service for processing,
 * and the result is routed to a view method chosen by its type. Both requests toggle the loading
 * indicator, show errors with the parameter's error text, and are kept as disposables of the base
 * presenter.
 */
package app.payments.stepmanager;

import io.reactivex.rxjava3.disposables.Disposable;
import app.rx.ObservableUtils;
import app.api2.ExchangeService;
import app.base.BasePresenter;
import app.changepassword.model.ChangePasswordSuccess;
import app.createes2.CreateEsEndParam;
import app.resources.ResourceIds;
import app.steps.StepFlow;
import app.steps.StepListener;
import app.util.ThrowableKt;
import common.result.ErrorState;
import common.result.ParcelableEvent;
import app.issue.IssueParams;
import app.docstatus.DocStatus;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import rx.errors.SingleErrorsKt;

public final class StepManagerPresenter extends BasePresenter<StepManagerView, ExchangeService> {
    /**
     * Serves both as the request for loadStepStatus and as the fallback error text in both error
     * handlers.
     */
    private final ErrorState stepParam;
    /**
     * Shared state: the status load writes its model here, and loadStepManager later reads that
     * model back for processing.
     */
    private final StepFlow stepManagerOwner;
    private final StepManagerListener stepManagerListener;

    public StepManagerPresenter(ExchangeService interactor, ErrorState param,
                                StepFlow stepManagerOwner) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(param, "param");
        Intrinsics.checkNotNullParameter(stepManagerOwner, "stepManagerOwner");
        this.stepParam = param;
        this.stepManagerOwner = stepManagerOwner;
        // One listener per presenter, so every attach registers the same instance with the flow.
        this.stepManagerListener = new StepManagerListener();
    }

    /**
     * Only forwards the number to the flow; the view is not touched here.
     */
    public final void selectStep(int stepNumber) {
        this.stepManagerOwner.openStep(stepNumber);
    }

    @Override
    public void attachView(StepManagerView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        // The listener is registered on every attach, before the status load begins.
        this.stepManagerOwner.setListener(this.stepManagerListener);
        loadStepsFromParam();
    }

    private void loadStepsFromParam() {
        // Bound to the flow; because doOnSuccess runs before the subscriber's success handler, the
        // model is already stored when showManager and highlightStep run.
        Function1 putModel = new PutModelFunction(this.stepManagerOwner);
        Disposable loadStatusSubscription =
                ObservableUtils.applySchedulers(
                        SingleErrorsKt.mapErrors(
                                        getInteractor().loadStepStatus(stepParam),
                                        ThrowableMapper.instance)

                                .doOnSuccess(it -> putModel.invoke(it)))

                        .doOnSubscribe(it -> {
                            // Turned on at subscription; the doFinally below turns it off after
                            // success, error or disposal alike.
                            StepManagerView view = (StepManagerPresenter.this).getViewState();
                            if (view != null) {
                                view.setLoading(true);
                            }
                        })
                        .doFinally(() -> {
                            StepManagerView view = (StepManagerPresenter.this).getViewState();
                            if (view != null) {
                                view.setLoading(false);
                            }
                        })

                        .subscribe(it -> {
                            StepManagerView view = (StepManagerPresenter.this).getViewState();
                            if (view != null) {
                                view.showManager(StepManagerPresenter.this.stepManagerOwner);
                            }
                            StepManagerView view1 = (StepManagerPresenter.this).getViewState();
                            if (view1 != null) {
                                // Highlights the step at index 0 by its id, so the flow is
                                // expected to hold at least one step once loaded.
                                view1.highlightStep(StepManagerPresenter.this.stepManagerOwner.getStep(0).getId());
                            }
                        }, it -> {
                            StepManagerView view = (StepManagerPresenter.this).getViewState();
                            if (view != null) {
                                // Errors have already passed through ThrowableMapper;
                                // toApiErrorWithText pairs them with the parameter's error
                                // message.
                                view.showError(ThrowableKt.toApiErrorWithText(it, StepManagerPresenter.this.stepParam.getErrorMessage()));
                            }
                        });
        Intrinsics.checkNotNullExpressionValue(loadStatusSubscription, "subscribe(...)");
        addDisposable(loadStatusSubscription);
    }

    /**
     * Runs only from the listener's onFinished. It sends the flow's current model for processing
     * and maps errors with ErrorTranslator rather than ThrowableMapper.
     */
    private void loadStepManager() {
        Disposable stepsSubscription =
                ObservableUtils.applySchedulers(
                                SingleErrorsKt.mapErrors(
                                        getInteractor().processStepModel(this.stepManagerOwner.getModel()),
                                        ErrorTranslator.instance))
                        .doOnSubscribe(it -> {
                            StepManagerView view = (StepManagerPresenter.this).getViewState();
                            if (view != null) {
                                view.setLoading(true);
                            }
                        })
                        .doFinally(() -> {
                            StepManagerView view = (StepManagerPresenter.this).getViewState();
                            if (view != null) {
                                view.setLoading(false);
                            }
                        })
                        .subscribe(it -> {
                            ParcelableEvent result = it;
                            // The result must be non-null before it is dispatched by type.
                            Intrinsics.checkNotNull(result);
                            StepManagerPresenter.this.handleStepResult(result);
                        }, it -> {
                            StepManagerView view = (StepManagerPresenter.this).getViewState();
                            if (view != null) {
                                view.showError(ThrowableKt.toApiErrorWithText(it, StepManagerPresenter.this.stepParam.getErrorMessage()));
                            }
                        });
        Intrinsics.checkNotNullExpressionValue(stepsSubscription, "subscribe(...)");
        addDisposable(stepsSubscription);
    }

    /**
     * Chooses the view call by result type. Example: a CreateEsEndParam with docId "d1", docType
     * "t" and employeeId 7 gives DocStatus("t", "d1", 7, true), with the doc type placed first.
     * When docId is null, the same type yields IssueParams(keyId, employeeId) instead.
     */
    private void handleStepResult(ParcelableEvent result) {
        if (result instanceof CreateEsEndParam) {
            if (((CreateEsEndParam) result).getDocId() != null) {
                StepManagerView view = getViewState();
                if (view != null) {
                    String docId = ((CreateEsEndParam) result).getDocId();
                    String keyId = ((CreateEsEndParam) result).getDocType();
                    long j = ((CreateEsEndParam) result).getEmployeeId();
                    view.showStepData(new DocStatus(keyId, docId, j, true));
                }
            } else {
                StepManagerView view2 = getViewState();
                if (view2 != null) {
                    view2.showStepItem(new IssueParams(((CreateEsEndParam) result).getKeyId(), ((CreateEsEndParam) result).getEmployeeId()));
                }
            }
        } else {
            // A password change success first shows the fixed message and then still passes the
            // result to showResult, like any other type.
            if (result instanceof ChangePasswordSuccess) {
                StepManagerView view3 = getViewState();
                if (view3 != null) {
                    view3.showMessageById(ResourceIds.passwordChangedMessage);
                }
                StepManagerView view4 = getViewState();
                if (view4 != null) {
                    view4.showResult(result);
                }
            } else {
                StepManagerView view5 = getViewState();
                if (view5 != null) {
                    view5.showResult(result);
                }
            }
        }
    }

    /**
     * Receives step events from the flow. A selection shows that step and highlights it, and
     * finishing starts the model processing request.
     */
    public final class StepManagerListener implements StepListener {
        @Override // app.steps.StepListener
        public void onStepSelected(int stepNumber) {
            StepManagerView view = (StepManagerPresenter.this).getViewState();
            if (view != null) {
                // showStep receives the raw step number, while highlightStep below receives the id
                // of the step at that index.
                view.showStep(stepNumber);
            }
            StepManagerView view1 = (StepManagerPresenter.this).getViewState();
            if (view1 != null) {
                view1.highlightStep(StepManagerPresenter.this.stepManagerOwner.getStep(stepNumber).getId());
            }
        }

        @Override // app.steps.StepListener
        public void onFinished() {
            StepManagerPresenter.this.loadStepManager();
        }
    }
}
