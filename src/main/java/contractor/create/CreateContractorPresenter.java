/*
 * Drives the screen that creates a contractor. It watches typed text, runs an indicator check on
 * values of valid length, looks up a contractor name and saves the entered data. Text from the
 * watcher goes into innSubject, and bindInputStreams, started on each attachView, debounces and
 * filters it and sends it to loadLocale, keeping only the latest request. Saving goes through
 * saveContractor. A server warning that qualifies is offered to the user with a retry that resends
 * the same data plus the warning details in acceptedWarnings. Every subscription is registered
 * with addDisposable, and every view call is skipped when getView yields null.
 */
package contractor.create;

import contractor.create.CreateContractorView.ContractorViewModel;
import io.reactivex.rxjava3.functions.Consumer;
import app.api2.LocaleApi;
import app.base.BasePresenter;
import app.base.BaseView;
import errormapping.ErrorMapper;
import errormapping.ErrorMappings;
import app.errors.AppException;
import app.errors.WarningCodeException;
import app.indicator.IndicatorCheckResultScreenModel;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import logging.Logger;
import app.indicator.IndicatorCheckResultMapper;
import app.model.IndicatorCheckModel;
import app.model.IndicatorRights;
import app.resources.ResourceIds;
import rx.ObservableExtensions;
import app.rx.ObservableUtils;
import rx.errors.SingleErrorsKt;
import app.textmask.NoOpTextWatcher;
import app.util.StringExtKt;
import app.util.ThrowableKt;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.jvm.internal.FunctionReferenceImpl;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class CreateContractorPresenter extends BasePresenter<CreateContractorView, LocaleApi> {

    /**
     * Holds the latest typed text. Starting at "" gives a subscriber a value at once, and that
     * empty value fails innIsValid, so binding clears any shown indicator result.
     */
    private final BehaviorSubject<String> innSubject;
    /**
     * Exposed through getTextWatcher so the view can attach it to an input; every text change
     * feeds innSubject and rechecks comment validity.
     */
    private final NoOpTextWatcher textWatcher;
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    /**
     * Maps a save failure through ErrorMapper to an AppException and falls back to the original
     * throwable when the mapper returns null, so the error callback always receives a non-null
     * Throwable.
     */
    static final class ErrorTranslator extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
        public static final ErrorTranslator INSTANCE = new ErrorTranslator();

        ErrorTranslator() {
            super(1);
        }

        public final Throwable invoke(Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            AppException appError = ErrorMapper.INSTANCE.map(it);
            if (appError == null) {
                return it;
            }
            return appError;
        }
    }

    /**
     * Function reference to innIsValid for the filter step of bindInputStreams; it calls through
     * the static accessor because innIsValid is private.
     */
    static final class InnValidator extends FunctionReferenceImpl implements Function1 {
        InnValidator(Object obj) {
            super(1, obj, CreateContractorPresenter.class, "innIsValid", "innIsValid(Ljava/lang/String;)Z", 0);
        }

        public final Boolean invoke(String p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return Boolean.valueOf(CreateContractorPresenter.access$innIsValid((CreateContractorPresenter) this.receiver, p0));
        }

        @Override
        public Object invoke(Object p0) {
                return invoke((String) p0);
        }
    }

    /**
     * Function reference to IndicatorCheckResultMapper.map, bound to its INSTANCE in
     * bindInputStreams, that turns each loaded IndicatorCheckModel into the screen model.
     */
    static final class IndicatorCheckMapper extends FunctionReferenceImpl implements Function1 {
        IndicatorCheckMapper(Object obj) {
            super(1, obj, IndicatorCheckResultMapper.class, "map", "map(Lcom/example/mobile/domain/model/IndicatorCheckModel;)Lcom/example/mobile/presentation/feature/contractor/create_contractor/model/IndicatorCheckResultScreenModel;", 0);
        }

        public final IndicatorCheckResultScreenModel invoke(IndicatorCheckModel p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return ((IndicatorCheckResultMapper) this.receiver).map(p0);
        }

        @Override
        public Object invoke(Object p0) {
                return invoke((IndicatorCheckModel) p0);
        }
    }

    /**
     * Turns each rights value emitted by localeSettings into a gate. Without access it throws
     * IllegalStateException, which flatMapCompletable delivers as an error, so the INN stream
     * never starts and the subscriber clears the indicator result. With access it completes.
     */
    static final class IndicatorRightsCheck extends Lambda<CompletableSource> implements Function1<IndicatorRights, CompletableSource> {
        public static final IndicatorRightsCheck INSTANCE = new IndicatorRightsCheck();

        IndicatorRightsCheck() {
            super(1);
        }

        @Override
        public final CompletableSource invoke(IndicatorRights indicatorRights) {
            Intrinsics.checkNotNullParameter(indicatorRights, "indicatorRights");
            if (!indicatorRights.hasAccess()) {
                throw new IllegalStateException("Отсутствует доступ к сервису индикатор".toString());
            }
            return Completable.complete();
        }
    }

    /**
     * Applies the same null fallback as ErrorTranslator but maps through ErrorMappings; it is used
     * for the name lookup in loadContractorName.
     */
    static final class ErrorConverter extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
        public static final ErrorConverter INSTANCE = new ErrorConverter();

        ErrorConverter() {
            super(1);
        }

        public final Throwable invoke(Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            AppException appError = ErrorMappings.INSTANCE.map(it);
            return appError == null ? it : appError;
        }
    }

    // Saves the contractor again, this time accepting the warning the server reported.
    static final class RetryWithWarning extends Lambda<Unit> implements Function0<Unit> {
        final CreateContractorPresenter $presenter;
        final ContractorViewModel $contractor;
        final List<String> $acceptedWarnings;
        final WarningCodeException $error;

        RetryWithWarning(CreateContractorPresenter createContractorPresenter, ContractorViewModel contractorViewModel, List<String> list, WarningCodeException warningCodeException) {
            super(0);
            this.$presenter = createContractorPresenter;
            this.$contractor = contractorViewModel;
            this.$acceptedWarnings = list;
            this.$error = warningCodeException;
        }

        /**
         * Example: acceptedWarnings [] with details "A" resends with ["A"]; if that save warns
         * again with "B", the next retry sends ["A", "B"]. Null details still add an entry, as "".
         * plus builds a new list, so the captured list stays as it was.
         */
        public final void retry() {
            CreateContractorPresenter createContractorPresenter = this.$presenter;
            ContractorViewModel contractorViewModel = this.$contractor;
            List<String> list = this.$acceptedWarnings;
            String details = this.$error.getDetails();
            if (details == null) {
                details = "";
            }
            CreateContractorPresenter.saveContractorWith(createContractorPresenter, contractorViewModel, CollectionsKt.plus(list, details));
        }

        @Override
        public Unit invoke() {
            retry();
            return Unit.INSTANCE;
        }
    }

    public CreateContractorPresenter(LocaleApi interactor) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        BehaviorSubject<String> subject = BehaviorSubject.createDefault("");
        Intrinsics.checkNotNullExpressionValue(subject, "createDefault(...)");
        this.innSubject = subject;
        this.textWatcher = new NoOpTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, "s");
                // Every change pushes the whole current text into innSubject. The comment is
                // marked valid when the trimmed text has at most 10 characters; for example, "
                // 12345  " trims to 5 and counts as valid.
                CreateContractorPresenter.this.innSubject.onNext(s.toString());
                CreateContractorView createContractorView = CreateContractorPresenter.access$getView(CreateContractorPresenter.this);
                if (createContractorView != null) {
                    createContractorView.setCommentValid(StringsKt.trim(s).length() <= 10);
                }
            }
        };
    }

    /**
     * Static bridge through which the nested and anonymous classes reach getView; callers treat a
     * null result as no view attached.
     */
    public static final CreateContractorView access$getView(CreateContractorPresenter presenter) {
        return presenter.getView();
    }

    public static final boolean access$innIsValid(CreateContractorPresenter presenter, String inn) {
        return presenter.innIsValid(inn);
    }

    /**
     * Entry used by RetryWithWarning to resend a save with an explicit warnings list.
     */
    public static final void saveContractorWith(CreateContractorPresenter presenter, ContractorViewModel contractor, List list) {
        presenter.saveContractor(contractor, list);
    }

    public static final BehaviorSubject access$getInnSubject(CreateContractorPresenter presenter) {
        return presenter.innSubject;
    }

    public static final LocaleApi access$getInteractor(CreateContractorPresenter presenter) {
        return presenter.getInteractor();
    }

    public final NoOpTextWatcher getTextWatcher() {
        return this.textWatcher;
    }

    @Override
    public void attachView(CreateContractorView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        bindInputStreams();
    }

    /**
     * Does nothing without a view. A name that is empty or only whitespace shows
     * contractorNameRequired and sends no request.
     */
    public final void onSaveClicked() {
        BaseView attachedView = BasePresenter.viewOf(this);
        if (attachedView != null) {
            CreateContractorView createContractorView = (CreateContractorView) attachedView;
            ContractorViewModel contractorData = createContractorView.getContractorData();
            if (StringsKt.isBlank(contractorData.getName())) {
                createContractorView.showErrorById(ResourceIds.contractorNameRequired);
                return;
            }
            // First attempt. Mask 2 makes acceptedWarnings come from emptyList() instead of the null
            // passed here.
            access$saveContractor$default(this, contractorData, null, 2, null);
        }
    }

    /**
     * Looks up a name for inn and shows it together with that same inn. The loading flag is set on
     * subscribe and cleared in doFinally, so it is reset on success, on error and on disposal
     * alike.
     */
    public final void loadContractorName(final String inn) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        // Errors are mapped by ErrorConverter before applySchedulers, so the error callback
        // receives the mapped throwable.
        Single nameSingle = ObservableUtils.applySchedulers(SingleErrorsKt.mapErrors(getInteractor().localeName(inn), ErrorConverter.INSTANCE));
        final Function1<Disposable, Unit> onSubscribe = new Function1<Disposable, Unit>() {
            @Override
            public Unit invoke(Disposable disposable) {
                showLoading(disposable);
                return Unit.INSTANCE;
            }

            public final void showLoading(Disposable disposable) {
                CreateContractorView createContractorView = CreateContractorPresenter.access$getView(CreateContractorPresenter.this);
                if (createContractorView != null) {
                    createContractorView.setLoading(true);
                }
            }
        };
        Single loadingSingle = nameSingle.doOnSubscribe(o1 -> CreateContractorPresenter.loadContractorName$lambda$5(onSubscribe, o1))
                .doFinally(() -> CreateContractorPresenter.loadContractorName$lambda$6(this));
        final Function1<String, Unit> onName = new Function1<String, Unit>() {
            @Override
            public Unit invoke(String result) {
                showName(result);
                return Unit.INSTANCE;
            }

            public final void showName(String result) {
                CreateContractorView createContractorView = CreateContractorPresenter.access$getView(CreateContractorPresenter.this);
                if (createContractorView != null) {
                    Intrinsics.checkNotNull(result);
                    createContractorView.showContractorName(result, inn);
                }
            }
        };
        Consumer consumer = o1 -> CreateContractorPresenter.loadContractorName$lambda$7(onName, o1);
        final Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                showLoadError(error);
                return Unit.INSTANCE;
            }

            public final void showLoadError(Throwable error) {
                // The log entry carries only a fixed message; the error itself goes to the view,
                // converted by toApiError with contractorLoadError as its resource.
                Logger.logError$default(CreateContractorPresenter.this, "Ошибка при загрузке данных индикатора по контрагенту", null, 2, null);
                BaseView view = CreateContractorPresenter.access$getView(CreateContractorPresenter.this);
                if (view != null) {
                    Intrinsics.checkNotNull(error);
                    view.showError(ThrowableKt.toApiError(error, ResourceIds.contractorLoadError));
                }
            }
        };
        Disposable disposable = loadingSingle.subscribe(consumer, o1 -> CreateContractorPresenter.loadContractorName$lambda$8(onError, o1));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Adapters from a Kotlin Function1 to the Rx callbacks of loadContractorName; the returned
     * Unit is discarded.
     */
    static final void loadContractorName$lambda$5(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    static final void loadContractorName$lambda$6(CreateContractorPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        CreateContractorView createContractorView = presenter.getView();
        if (createContractorView != null) {
            createContractorView.setLoading(false);
        }
    }

    static final void loadContractorName$lambda$7(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    static final void loadContractorName$lambda$8(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * Chain: first the rights gate, then each innSubject value on the main thread, where invalid
     * lengths clear the old result. Then, on io, a 300 ms debounce, distinctUntilChanged, the
     * length filter, the indicator request and the mapping to a screen model.
     */
    private final void bindInputStreams() {
        final Function1 rightsCheck = IndicatorRightsCheck.INSTANCE;
        // andThen subscribes to innSubject only after the Completable from flatMapCompletable
        // completes. That requires localeSettings to complete, with every emitted rights value
        // granting access.
        Observable innStream = getInteractor().localeSettings().flatMapCompletable(o1 -> CreateContractorPresenter.bindInputStreams$lambda$9(rightsCheck, o1)).andThen(this.innSubject).observeOn(AndroidSchedulers.mainThread());
        final Function1<String, Unit> onInnChanged = new Function1<String, Unit>() {
            @Override
            public Unit invoke(String inn) {
                clearIfInvalid(inn);
                return Unit.INSTANCE;
            }

            public final void clearIfInvalid(String inn) {
                if (!CreateContractorPresenter.access$innIsValid(CreateContractorPresenter.this, inn)) {
                    CreateContractorView createContractorView = CreateContractorPresenter.access$getView(CreateContractorPresenter.this);
                    if (createContractorView != null) {
                        createContractorView.clearIndicatorResult();
                    }
                }
            }
        };
        // Example: typing "770708389" and then "7707083893" within 300 ms lets only "7707083893"
        // through, and the same value arriving again after a pause is dropped by
        // distinctUntilChanged. The clearing step runs before the debounce, so each invalid
        // keystroke clears the shown result at once.
        Observable debouncedInn = innStream.doOnNext(o1 -> CreateContractorPresenter.bindInputStreams$lambda$10(onInnChanged, o1)).observeOn(Schedulers.io()).debounce(300L, TimeUnit.MILLISECONDS).distinctUntilChanged();
        final InnValidator innValidator = new InnValidator(this);
        Observable validInn = debouncedInn.filter(o1 -> CreateContractorPresenter.bindInputStreams$lambda$11(innValidator, o1));
        final Function1<String, SingleSource<? extends IndicatorCheckModel>> checkLoader = new Function1<String, SingleSource<? extends IndicatorCheckModel>>() {
            @Override
            public SingleSource<? extends IndicatorCheckModel> invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return CreateContractorPresenter.access$getInteractor(CreateContractorPresenter.this).loadLocale(it);
            }
        };
        // switchMapSingle disposes a pending request when a newer valid value arrives, so an older
        // response never replaces the result for a newer value.
        Observable checks = validInn.switchMapSingle(o1 -> CreateContractorPresenter.bindInputStreams$lambda$12(checkLoader, o1));
        final IndicatorCheckMapper indicatorCheckMapper = new IndicatorCheckMapper(IndicatorCheckResultMapper.INSTANCE);
        Observable results = checks.map(o1 -> CreateContractorPresenter.bindInputStreams$lambda$13(indicatorCheckMapper, o1));
        Intrinsics.checkNotNullExpressionValue(results, "map(...)");
        Observable scheduledResults = ObservableExtensions.applySchedulers(results);
        final Function1<IndicatorCheckResultScreenModel, Unit> onResult = new Function1<IndicatorCheckResultScreenModel, Unit>() {
            @Override
            public Unit invoke(IndicatorCheckResultScreenModel indicatorCheckResultScreenModel) {
                showResult(indicatorCheckResultScreenModel);
                return Unit.INSTANCE;
            }

            public final void showResult(IndicatorCheckResultScreenModel indicatorCheckResultScreenModel) {
                // A null or empty errorMessage means the check result is shown; any other message
                // clears the result instead.
                String errorMessage = indicatorCheckResultScreenModel.getErrorMessage();
                if (errorMessage == null || errorMessage.length() == 0) {
                    CreateContractorView createContractorView = CreateContractorPresenter.access$getView(CreateContractorPresenter.this);
                    if (createContractorView != null) {
                        Intrinsics.checkNotNull(indicatorCheckResultScreenModel);
                        createContractorView.showIndicatorCheckResult(indicatorCheckResultScreenModel);
                        return;
                    }
                    return;
                }
                CreateContractorView createContractorView2 = CreateContractorPresenter.access$getView(CreateContractorPresenter.this);
                if (createContractorView2 != null) {
                    createContractorView2.clearIndicatorResult();
                }
            }
        };
        Consumer consumer = o1 -> CreateContractorPresenter.bindInputStreams$lambda$15(onResult, o1);
        final Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            // Any error, whether missing rights or a failed request, ends this subscription after
            // clearing the result, so later typing triggers no more checks until the view attaches
            // again.
            @Override
            public Unit invoke(Throwable error) {
                clearResult(error);
                return Unit.INSTANCE;
            }

            public final void clearResult(Throwable error) {
                CreateContractorView createContractorView = CreateContractorPresenter.access$getView(CreateContractorPresenter.this);
                if (createContractorView != null) {
                    createContractorView.clearIndicatorResult();
                }
            }
        };
        Disposable disposable = scheduledResults.subscribe(consumer, o1 -> CreateContractorPresenter.bindInputStreams$lambda$16(onError, o1));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Adapters that unwrap the Kotlin functions for the Rx operators of bindInputStreams; the
     * filter adapter unboxes the Boolean for filter.
     */
    static final CompletableSource bindInputStreams$lambda$9(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (CompletableSource) tmp0.invoke(p0);
    }

    static final void bindInputStreams$lambda$10(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    static final boolean bindInputStreams$lambda$11(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return ((Boolean) tmp0.invoke(p0)).booleanValue();
    }

    static final SingleSource bindInputStreams$lambda$12(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) tmp0.invoke(p0);
    }

    static final IndicatorCheckResultScreenModel bindInputStreams$lambda$13(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (IndicatorCheckResultScreenModel) tmp0.invoke(p0);
    }

    static final void bindInputStreams$lambda$15(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    static final void bindInputStreams$lambda$16(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * Entry used by onSaveClicked for the first save attempt.
     */
    static void access$saveContractor$default(CreateContractorPresenter createContractorPresenter, ContractorViewModel contractorViewModel, List list, int mask, Object marker) {
        // Bit 2 of mask marks acceptedWarnings as left out. In that case the emptyList() value replaces
        // whatever was passed.
        if ((mask & 2) != 0) {
            list = CollectionsKt.emptyList();
        }
        createContractorPresenter.saveContractor(contractorViewModel, list);
    }

    /**
     * Sends inn, name, kpp, comment and the warnings already accepted to countLocaleStrings,
     * mapping errors with ErrorTranslator; the Long it emits is shown as the new contractor id.
     */
    private final void saveContractor(final ContractorViewModel contractor, final List<String> acceptedWarnings) {
        Single saveSingle = ObservableUtils.applySchedulers(SingleErrorsKt.mapErrors(getInteractor().countLocaleStrings(contractor.getInn(), contractor.getName(), contractor.getKpp(), contractor.getComment(), acceptedWarnings), ErrorTranslator.INSTANCE));
        final Function1<Long, Unit> onSaved = new Function1<Long, Unit>() {
            @Override
            public Unit invoke(Long id) {
                invoke(id.longValue());
                return Unit.INSTANCE;
            }

            public final void invoke(long id) {
                CreateContractorView createContractorView = CreateContractorPresenter.access$getView(CreateContractorPresenter.this);
                if (createContractorView != null) {
                    createContractorView.showContractorId(id);
                }
            }
        };
        Consumer consumer = o1 -> CreateContractorPresenter.saveContractor$lambda$17(onSaved, o1);
        final Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                handleError(error);
                return Unit.INSTANCE;
            }

            public final void handleError(Throwable error) {
                // Only a WarningCodeException whose warning code passes endsWithIgnoreCase against
                // "warning" becomes a confirmation prompt. Everything else, including other codes
                // on that exception, is shown as an error with contractorSaveError as its
                // resource.
                WarningCodeException warningCodeException = error instanceof WarningCodeException ? (WarningCodeException) error : null;
                if (warningCodeException != null && StringExtKt.endsWithIgnoreCase(warningCodeException.getWarningCode(), "warning")) {
                    CreateContractorView createContractorView = CreateContractorPresenter.access$getView(CreateContractorPresenter.this);
                    if (createContractorView != null) {
                        // The retry captures this attempt's contractor and accepted list, so
                        // confirming resends the same data with one more accepted warning.
                        createContractorView.showWarning(warningCodeException.getErrorText(), new RetryWithWarning(CreateContractorPresenter.this, contractor, acceptedWarnings, warningCodeException));
                        return;
                    }
                    return;
                }
                BaseView view = CreateContractorPresenter.access$getView(CreateContractorPresenter.this);
                if (view != null) {
                    Intrinsics.checkNotNull(error);
                    view.showError(ThrowableKt.toApiError(error, ResourceIds.contractorSaveError));
                }
            }
        };
        Disposable disposable = saveSingle.subscribe(consumer, o1 -> CreateContractorPresenter.saveContractor$lambda$18(onError, o1));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    static final void saveContractor$lambda$17(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    static final void saveContractor$lambda$18(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // An INN is 10 digits long for organisations and 12 for individuals.
    private final boolean innIsValid(String inn) {
        // Checks only the length, not the characters: "abcdefghij" passes as well as a 12-digit
        // value.
        return ArraysKt.contains(new Integer[]{10, 12}, Integer.valueOf(inn.length()));
    }
}
