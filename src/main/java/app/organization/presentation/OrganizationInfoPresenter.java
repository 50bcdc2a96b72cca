/*
 * Presenter for an organization screen. Attaching a view loads the client's organization together
 * with its indicator check, and loadContractorInfo runs a separate lookup by INN. The load chain
 * fetches ClientInfo and maps it to a screen model, then requests the indicator for that model's
 * INN and pairs the result with the organization. Both chains show loading on subscribe and hide
 * it in doFinally, deliver results to whatever view is attached at that moment, and register their
 * subscription with the base presenter. renderData turns the pair into view flags and lists.
 */
package app.organization.presentation;

import app.base.BasePresenter;

import app.api2.DetailService;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import app.mapping2.ItemListMapper;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import app.model.ClientInfo;
import app.model.IndicatorCheckModel;

import nf.NamedItem;

import organization.OrganizationInfoScreenModel;

import app.organization.presentation.OrganizationInfoMapper;

import app.resources.ResourceIds;

import rx.errors.SingleErrorsKt;

import app.rx.ObservableUtils;

import app.util.ThrowableKt;

public final class OrganizationInfoPresenter extends BasePresenter<OrganizationView, DetailService> {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public OrganizationInfoPresenter(DetailService interactor) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }

    /**
     * These static helpers adapt Kotlin Function1 values to RxJava function and consumer types.
     * Each invokes the function with its argument and casts the result where there is one.
     */
    private static final OrganizationInfoScreenModel applyOrganizationMapper(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (OrganizationInfoScreenModel) function.invoke(p0);
    }

    private static final SingleSource applyIndicatorLoader(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function.invoke(p0);
    }

    private static final Pair toIndicatorPair(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Pair) function.invoke(p0);
    }

    private static final void acceptOrganizationSubscription(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p0);
    }

    /**
     * Runs from doFinally, so loading is hidden after success, after error and after disposal. The
     * null check covers a view that was detached before the chain ended.
     */
    private static final void hideOrganizationLoading(OrganizationInfoPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        OrganizationView view = presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    private static final void acceptOrganization(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p0);
    }

    private static final void acceptOrganizationError(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p0);
    }

    private static final void acceptSearchSubscription(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p0);
    }

    private static final void hideSearchLoading(OrganizationInfoPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        OrganizationView view = presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    private static final void acceptSearchResult(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p0);
    }

    private static final void acceptSearchError(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p0);
    }

    /**
     * Every attach starts a fresh load, so detaching and reattaching a view fetches the data
     * again.
     */
    public void attachView(OrganizationView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        loadOrganization();
    }

    private final void loadOrganization() {
        Single clientInfo = getInteractor().getClientInfo();
        // Maps the loaded ClientInfo to the screen model, which supplies the INN for the indicator
        // request.
        Function1<ClientInfo, OrganizationInfoScreenModel> orgMapper = OrganizationInfoMapper.INSTANCE::map;
        Single organization = clientInfo.map(o -> applyOrganizationMapper(orgMapper, o));
        // Loads the indicator for the organization's INN and pairs it with the organization
        Function1<OrganizationInfoScreenModel, SingleSource<Pair<OrganizationInfoScreenModel, IndicatorCheckModel>>> indicatorLoader = orgInfo -> {
            Intrinsics.checkNotNullParameter(orgInfo, "orgInfo");
            Single indicatorSingle = getInteractor().checkIndicator(orgInfo.getInn());
            Function1<IndicatorCheckModel, Pair<OrganizationInfoScreenModel, IndicatorCheckModel>> pairFactory = it -> {
                Intrinsics.checkNotNullParameter(it, "it");
                return TuplesKt.to(orgInfo, it);
            };
            return indicatorSingle.map(o -> toIndicatorPair(pairFactory, o));
        };
        // flatMap starts the indicator request only after the organization has loaded. An error in
        // either step ends the chain and reaches onError once.
        Single single = organization.flatMap(o -> applyIndicatorLoader(indicatorLoader, o));
        Intrinsics.checkNotNullExpressionValue(single, "flatMap(...)");
        Single scheduled = ObservableUtils.applySchedulers(single);
        Function1<Disposable, Unit> showLoading = disposable -> {
            OrganizationView view = getView();
            if (view != null) {
                view.setLoading(true);
            }
            return Unit.INSTANCE;
        };
        // doOnSubscribe turns loading on as the request starts, and doFinally turns it off on
        // every ending.
        Single fullOrganization = scheduled.doOnSubscribe(o -> acceptOrganizationSubscription(showLoading, o)).doFinally(() -> hideOrganizationLoading(this));
        Function1<Pair<OrganizationInfoScreenModel, IndicatorCheckModel>, Unit> onLoaded = pair -> {
            OrganizationInfoScreenModel organizationInfo = pair.component1();
            IndicatorCheckModel indicatorInfo = pair.component2();
            // Both parts of the pair must be non-null. A null part throws here, before anything is
            // rendered.
            Intrinsics.checkNotNull(organizationInfo);
            Intrinsics.checkNotNull(indicatorInfo);
            renderData(organizationInfo, indicatorInfo);
            return Unit.INSTANCE;
        };
        Consumer consumer = o -> acceptOrganization(onLoaded, o);
        // Any failure from either request shows the same organizationLoadError message, and the
        // error itself is not inspected or logged.
        Function1<Throwable, Unit> onError = error -> {
            OrganizationView view = getView();
            if (view != null) {
                view.showErrorById(ResourceIds.organizationLoadError);
            }
            return Unit.INSTANCE;
        };
        Disposable d = fullOrganization.subscribe(consumer, o -> acceptOrganizationError(onError, o));
        Intrinsics.checkNotNullExpressionValue(d, "subscribe(...)");
        addDisposable(d);
    }

    /**
     * Each view call reads getView again and is skipped when the result is null, so a view
     * detached partway through gets none of the remaining updates.
     */
    private final void renderData(OrganizationInfoScreenModel organization, IndicatorCheckModel indicator) {
        OrganizationView organizationView = getView();
        if (organizationView != null) {
            organizationView.showOrganization(organization);
        }
        OrganizationView organizationView2 = getView();
        if (organizationView2 != null) {
            organizationView2.showContractor(indicator);
        }
        OrganizationView organizationView3 = getView();
        boolean documentsAvailable = false;
        if (organizationView3 != null) {
            // innValid is true only for an INN of exactly 10 characters: "1234567890" gives true
            // and a 12-character INN gives false.
            organizationView3.setInnValid(organization.getInn().length() == 10);
        }
        OrganizationView organizationView4 = getView();
        if (organizationView4 != null) {
            // setDateEmpty receives true when the indicator carries no error code, and false as
            // soon as any error code is present.
            organizationView4.setDateEmpty(indicator.getErrorCode() == null);
        }
        OrganizationView organizationView5 = getView();
        if (organizationView5 != null) {
            CharSequence comment = indicator.getErrorMessage();
            // hasComment is false for a null error message and for an empty one, and true for any
            // other text.
            organizationView5.setHasComment(!(comment == null || comment.length() == 0));
        }
        OrganizationView organizationView6 = getView();
        if (organizationView6 != null) {
            // Documents count as available only when the INN has 10 characters and the founders
            // list is non-null and non-empty. A 12-character INN gives false even when founders
            // exist.
            if (organization.getInn().length() == 10) {
                Collection<String> founders = (Collection) indicator.getFounders();
                if (founders != null && !founders.isEmpty()) {
                    documentsAvailable = true;
                }
            }
            organizationView6.setDocumentsAvailable(documentsAvailable);
        }
        OrganizationView organizationView7 = getView();
        if (organizationView7 != null) {
            List<NamedItem> documents = ItemListMapper.INSTANCE.map(indicator);
            // A null result from ItemListMapper becomes an empty list, so setDocuments never
            // receives null.
            organizationView7.setDocuments(documents == null ? CollectionsKt.emptyList() : documents);
        }
    }

    /**
     * A null INN does nothing at all: there is no request, no log entry and no error shown.
     */
    public final void loadContractorInfo(String inn) {
        if (inn != null) {
            if (inn.length() > 0) {
                // mapErrors with ErrorMapper is applied before the schedulers. A failure reaches
                // onError as the parsed AppException when ErrorParser recognises it, and as the
                // raw Throwable otherwise.
                Single search = ObservableUtils.applySchedulers(SingleErrorsKt.mapErrors(getInteractor().getText(inn), ErrorMapper.INSTANCE));
                Function1<Disposable, Unit> showLoading = disposable -> {
                    OrganizationView view = getView();
                    if (view != null) {
                        view.setLoading(true);
                    }
                    return Unit.INSTANCE;
                };
                // Loading is shown on subscribe and hidden in doFinally, in the same way as the
                // organization load.
                Single applySchedulers = search.doOnSubscribe(o -> acceptSearchSubscription(showLoading, o)).doFinally(() -> hideSearchLoading(this));
                Function1<String, Unit> onFound = result -> {
                    OrganizationView view = getView();
                    if (view != null) {
                        Intrinsics.checkNotNull(result);
                        // The INN that this lookup was started with is passed alongside the
                        // result.
                        view.showSearchResult(result, inn);
                    }
                    return Unit.INSTANCE;
                };
                Consumer consumer = o -> acceptSearchResult(onFound, o);
                Function1<Throwable, Unit> onError = error -> {
                    Logger.logError(this, "Ошибка при загрузке данных индикатора по контрагенту", null, 2, null);
                    OrganizationView view = getView();
                    if (view != null) {
                        Intrinsics.checkNotNull(error);
                        // errorMessage receives the mapped error together with indicatorLoadError
                        // as its resource argument.
                        view.showError(ThrowableKt.errorMessage(error, ResourceIds.indicatorLoadError));
                    }
                    return Unit.INSTANCE;
                };
                Disposable d = applySchedulers.subscribe(consumer, o -> acceptSearchError(onError, o));
                Intrinsics.checkNotNullExpressionValue(d, "subscribe(...)");
                // Each call adds its own subscription, and a new lookup does not cancel an earlier
                // one.
                addDisposable(d);
                return;
            }
            // Reached only for an empty string, which is logged and reported with the same message
            // as a failed lookup.
            Logger.logError(this, "Ошибка при загрузке данных индикатора по контрагенту", null, 2, null);
            OrganizationView organizationView = getView();
            if (organizationView != null) {
                organizationView.showErrorById(ResourceIds.indicatorLoadError);
            }
        }
    }
}
