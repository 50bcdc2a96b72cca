/*
 * Runs a counterparty check screen for a payment document. The constructor reads the recipient INN
 * and name from the document content, and attaching a view renders the document and its mapped
 * attachments, then starts an indicator check when the INN is not empty. Each Rx chain is built
 * from Kotlin Function1 objects that small static bridges adapt to RxJava consumers. Each chain
 * runs through the project scheduler helpers and is stored with addDisposable. loadIndicatorResult
 * fetches a text for the INN and raises the view's loading flag around the request.
 * onContractorFavoriteClick saves a contractor from the document and reports failures through
 * onFailure.
 */
package app.counterparty;

import app.validation.InnValidator;

import app.rx.ObservableUtils;
import app.rx.SingleUtils;

import app.attachment.mapper.CounterpartyMapper;

import app.indicator.IndicatorCheckResultMapper;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.disposables.Disposable;

import logging.Logger;

import app.api2.DocumentService;
import app.attachment.AttachmentItemModel;
import app.document.model.DocModel.Attachment;
import app.base.BasePresenter;
import app.base.BaseView;
import app.document.model.DocModel;
import app.document.params.DocumentViewAddParams;
import app.indicator.IndicatorCheckResultScreenModel;
import app.model.IndicatorCheckModel;
import app.model.IndicatorRights;
import app.resources.ResourceIds;
import app.util.ThrowableKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rx.errors.SingleErrorsKt;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Single;

import kotlin.text.StringsKt;

public final class CounterpartyCheckPresenter extends BasePresenter<CounterpartyCheckView, DocumentService> {

    /**
     * Used by showDocument for rendering and its attachments, and by onContractorFavoriteClick for
     * its id.
     */
    private final DocModel document;
    private final DocumentViewAddParams actionParams;
    /**
     * Holds "RCPT_INN" from the content, or "" when it is absent. Indicator paths test length() >
     * 0 first, so an empty value skips the check in showDocument and makes loadIndicatorResult
     * show an error instead.
     */
    private String recipientInn;
    private final String recipientName;

    /**
     * A missing key yields an empty string rather than null. A value that is not a String fails
     * the cast with ClassCastException.
     */
    public CounterpartyCheckPresenter(DocumentService interactor, DocModel document, DocumentViewAddParams actionParams) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(document, "document");
        Intrinsics.checkNotNullParameter(actionParams, "actionParams");

        this.document = document;
        this.actionParams = actionParams;

        String inn = (String) document.getContent().get("RCPT_INN");
        this.recipientInn = inn == null ? "" : inn;

        String name = (String) document.getContent().get("RCPT_NAME");
        this.recipientName = name != null ? name : "";
    }

    /**
     * Adapts a Function1 to RxJava's Consumer by invoking it and dropping the Unit it returns.
     * checkIndicator uses it to deliver mapped results.
     */
    private static final void acceptIndicatorRights(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(o);
    }

    /**
     * Same bridge, used by checkIndicator for the error side, which goes to the handler that
     * ignores errors.
     */
    private static final void acceptDone(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(o);
    }

    /**
     * Same bridge, used by loadIndicatorResult's doOnSubscribe to raise the loading flag.
     */
    private static final void acceptLoading(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(o);
    }

    /**
     * Runs from doFinally, so the loading flag clears after success, after error and after
     * disposal alike.
     */
    private static final void hideLoading(CounterpartyCheckPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        BaseView view = (CounterpartyCheckView) presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    /**
     * Same bridge, used by loadIndicatorResult to deliver the loaded name.
     */
    private static final void acceptIndicatorName(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(o);
    }

    /**
     * Same bridge, used by loadIndicatorResult to deliver the load error.
     */
    private static final void acceptIndicatorError(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(o);
    }

    /**
     * These static accessors let the local classes and lambdas in this file reach the interactor,
     * the recipient fields and the view.
     */
    public static final DocumentService getInteractor(CounterpartyCheckPresenter presenter) {
        return presenter.getInteractor();
    }

    public static final String getRecipientInn(CounterpartyCheckPresenter presenter) {
        return presenter.recipientInn;
    }

    public static final String getRecipientName(CounterpartyCheckPresenter presenter) {
        return presenter.recipientName;
    }

    public static final CounterpartyCheckView getView(CounterpartyCheckPresenter presenter) {
        return presenter.getView();
    }

    /**
     * The view is fetched again before each step, so a view detached in between is skipped rather
     * than dereferenced.
     */
    private final void showDocument() {
        CounterpartyCheckView counterpartyCheckView = (CounterpartyCheckView) getView();
        if (counterpartyCheckView != null) {
            counterpartyCheckView.showDocument(this.document, getInteractor().getPaymentAddServicesRight());
        }
        CounterpartyCheckView counterpartyCheckView2 = (CounterpartyCheckView) getView();
        if (counterpartyCheckView2 != null) {
            String id = this.document.getId();
            Iterable<DocModel.Attachment> iterable = (Iterable) this.document.getAttachments();
            CounterpartyMapper mapper = CounterpartyMapper.INSTANCE;
            // collectionSizeOrDefault gives a Collection's size as capacity, or 10 for other
            // iterables.
            ArrayList<AttachmentItemModel> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Attachment item : iterable) {
                destination.add(mapper.map(item));
            }
            counterpartyCheckView2.showSignatories(id, destination);
        }
        // A document without RCPT_INN makes no indicator request at all.
        if (this.recipientInn.length() > 0) {
            checkIndicator(this.recipientInn);
        }
    }

    /**
     * Rights come first: only a rights result that allows the check leads to
     * checkIndicatorValue(inn). The value is mapped to a screen model, moved through the scheduler
     * helper and then passed to the view.
     */
    private final void checkIndicator(final String inn) {
        Single rightsSingle = getInteractor().getIndicatorRights();

        final class RightsCheck extends Lambda<MaybeSource<? extends IndicatorCheckModel>> implements Function1<IndicatorRights, MaybeSource<? extends IndicatorCheckModel>> {
            RightsCheck() {
                super(1);
            }

            @Override
            public final MaybeSource<? extends IndicatorCheckModel> invoke(IndicatorRights indicatorRights) {
                Intrinsics.checkNotNullParameter(indicatorRights, "indicatorRights");
                // Denied rights give Maybe.empty(), so the chain completes without a value and
                // neither subscribe callback runs; nothing is shown.
                return indicatorRights.isIndicatorCheckAllowed() ? getInteractor(CounterpartyCheckPresenter.this).checkIndicatorValue(inn).toMaybe() : Maybe.empty();
            }
        }
        final Function1 rightsCheck = new RightsCheck();

        Maybe rightsObservable = rightsSingle.flatMapMaybe(value -> flatMapIndicator(rightsCheck, value));

        final Function1<IndicatorCheckModel, IndicatorCheckResultScreenModel> indicatorMapper = new Function1<IndicatorCheckModel, IndicatorCheckResultScreenModel>() {
            @Override
            public IndicatorCheckResultScreenModel invoke(IndicatorCheckModel model) {
                Intrinsics.checkNotNullParameter(model, "p0");
                return IndicatorCheckResultMapper.INSTANCE.map(model);
            }
        };

        Maybe mappedObservable = rightsObservable.map(value -> mapIndicatorResult(indicatorMapper, value));

        Intrinsics.checkNotNullExpressionValue(mappedObservable, "map(...)");
        Maybe resultObservable = SingleUtils.applySchedulers(mappedObservable);

        final Function1<IndicatorCheckResultScreenModel, Unit> resultConsumer = new Function1<IndicatorCheckResultScreenModel, Unit>() {
            @Override
            public Unit invoke(IndicatorCheckResultScreenModel result) {
                // skipCheck is true only for a valid INN whose recipient name lacks the "ИП"
                // prefix. For example, a valid INN with the name "ИП Smith" gives false and the
                // result can show, while the same INN with the name "ООО Alpha" gives true and it
                // stays hidden.
                boolean skipCheck = InnValidator.INSTANCE.isValid(inn) && !StringsKt.startsWith(getRecipientName(CounterpartyCheckPresenter.this), "ИП", false);

                // The result reaches the view only when its error code is null and skipCheck is
                // false.
                if (result.getErrorCode() == null && !skipCheck) {
                    CounterpartyCheckView view = getView(CounterpartyCheckPresenter.this);
                    if (view != null) {
                        Intrinsics.checkNotNull(result);
                        view.showCheckResult(result);
                    }
                }
                return Unit.INSTANCE;
            }
        };

        // Failures of the indicator check are silently ignored
        final class IgnoreError extends Lambda implements Function1 {
            IgnoreError() {
                super(1);
            }

            public final void handle(Throwable error) {
            }

            @Override
            public Object invoke(Object o) {
                handle((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        final Function1 errorHandler = new IgnoreError();

        // Errors go to IgnoreError and are dropped. An empty Maybe calls neither consumer.
        Disposable subscription = resultObservable.subscribe(
            (Consumer) value -> acceptIndicatorRights(resultConsumer, value),
            (Consumer) value -> acceptDone(errorHandler, value)
        );
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    /**
     * Casts the Function1 result to MaybeSource for flatMapMaybe and rejects a null input first.
     */
    private static final MaybeSource flatMapIndicator(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (MaybeSource) $tmp0.invoke(p0);
    }

    private static final IndicatorCheckResultScreenModel mapIndicatorResult(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (IndicatorCheckResultScreenModel) $tmp0.invoke(p0);
    }

    /**
     * super.attachView runs first so that getView() is non-null when showDocument runs.
     */
    public void attachView(CounterpartyCheckView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        showDocument();
        // The checked state comes from the action params, not from any request, and is set after
        // the document is shown.
        view.setChecked(this.actionParams.isConfirmErrorVisible());
    }

    /**
     * Shows the failure message and hides the progress indicator; each step checks the view
     * separately.
     */
    public final void onFailure() {
        BaseView view = (CounterpartyCheckView) getView();
        if (view != null) {
            view.showMessageById(ResourceIds.failureMessage);
        }

        CounterpartyCheckView view2 = (CounterpartyCheckView) getView();
        if (view2 != null) {
            view2.setProgressVisible(false);
        }
    }

    /**
     * onIndicatorClicked reaches this as well. An empty INN makes no request; it logs and shows
     * indicatorLoadError instead.
     */
    public final void loadIndicatorResult() {
        if (this.recipientInn.length() > 0) {
            // mapErrors runs ErrorTranslator on failures before the scheduler helper, so the error
            // handler below receives the translated throwable.
            Single observable = SingleErrorsKt.mapErrors(getInteractor().getText(this.recipientInn), ErrorTranslator.instance);

            Single indicatorNameSingle = ObservableUtils.applySchedulers(observable);

            final class ShowLoading extends Lambda implements Function1 {
                ShowLoading() {
                    super(1);
                }

                public final void onSubscribe(final Disposable subscription) {
                    final BaseView view = CounterpartyCheckPresenter.getView(CounterpartyCheckPresenter.this);

                    if (view != null) {
                        view.setLoading(true);
                    }
                }

                @Override
                public Object invoke(Object o) {
                    onSubscribe((Disposable) o);
                    return Unit.INSTANCE;
                }
            }
            final Function1 showLoading = new ShowLoading();

            final CounterpartyCheckPresenter presenter = this;
            // doOnSubscribe sets loading to true. doFinally sets it to false on every exit, so the
            // two stay paired.
            Single subscribedSingle = indicatorNameSingle
                .doOnSubscribe((Consumer) value -> acceptLoading(showLoading, value))
                .doFinally(() -> hideLoading(presenter));

            final class NameHandler extends Lambda implements Function1 {
                NameHandler() {
                    super(1);
                }

                public final void onNameLoaded(final String name) {
                    CounterpartyCheckView view = CounterpartyCheckPresenter.getView(CounterpartyCheckPresenter.this);

                    if (view != null) {
                        Intrinsics.checkNotNull(name);
                        // The INN passed with the name is the same one the request used.
                        view.showIndicatorName(name, getRecipientInn(CounterpartyCheckPresenter.this));
                    }
                }

                @Override
                public Object invoke(Object o) {
                    onNameLoaded((String) o);
                    return Unit.INSTANCE;
                }
            }
            final Function1 nameHandler = new NameHandler();

            final class ErrorHandler extends Lambda implements Function1 {
                ErrorHandler() {
                    super(1);
                }

                public final void onError(final Throwable error) {
                    Logger.logError(CounterpartyCheckPresenter.this, "Ошибка при загрузке данных индикатора по контрагенту", null, 2, null);

                    BaseView view = CounterpartyCheckPresenter.getView(CounterpartyCheckPresenter.this);
                    if (view != null) {
                        Intrinsics.checkNotNull(error);
                        // toErrorMessage receives indicatorLoadError as the resource to use
                        // alongside the throwable.
                        view.showError(ThrowableKt.toErrorMessage(error, ResourceIds.indicatorLoadError));
                    }
                }

                @Override
                public Object invoke(Object o) {
                    onError((Throwable) o);
                    return Unit.INSTANCE;
                }
            }
            final Function1 errorHandler = new ErrorHandler();

            Disposable subscription = subscribedSingle.subscribe(
                (Consumer) value -> acceptIndicatorName(nameHandler, value),
                (Consumer) value -> acceptIndicatorError(errorHandler, value)
            );
            Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
            addDisposable(subscription);
        } else {
            Logger.logError(this, "Ошибка при загрузке данных индикатора по контрагенту", null, 2, null);

            BaseView view = (CounterpartyCheckView) getView();
            if (view != null) {
                view.showErrorById(ResourceIds.indicatorLoadError);
            }
        }
    }

    /**
     * A tap on the indicator result opens the indicator page for the recipient INN.
     */
    public final void onIndicatorClicked() {
        // Takes the same path as loadIndicatorResult, including its error message when the INN is
        // empty.
        loadIndicatorResult();
    }

    /**
     * The star saves the recipient as a contractor. A document without a numeric id can't be
     * saved; that and a failed request both end in onFailure, which unticks the star.
     */
    public final void onContractorFavoriteClick() {
        // toLongOrNull turns "12345" into 12345, but gives null for "" or "A-1". That null leads
        // straight to onFailure, which shows the failure message and hides progress.
        Long docId = StringsKt.toLongOrNull(this.document.getId());
        if (docId == null) {
            onFailure();
            return;
        }
        // The completable goes through the project scheduler helper. Only its error path has an
        // effect here.
        Disposable subscription = app.rx.CompletableAdapter.applySchedulers(getInteractor().createContractorFromDocument(docId.longValue()))
            .subscribe(() -> {
                // Saved: the star the user ticked stays ticked.
            }, error -> onFailure());
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addDisposable(subscription);
    }
}
