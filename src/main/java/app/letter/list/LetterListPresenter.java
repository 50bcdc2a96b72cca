/*
 * Loads the letter list for the current client and pushes it into an attached LetterListView.
 * Attaching a view or calling reloadLetters runs one RxJava chain: fetch client info, request
 * history for its base-info id from the interactor, and map the rates and date through
 * ClientsMapper into a title and item list, then pass that through
 * ObservableUtils.applySchedulers. Loading is switched on when the chain is subscribed and off in
 * doFinally. The result goes either to a success handler that fills the list or the empty state,
 * or to an error handler that shows an API error. Every view call goes through getView with a null
 * check, so a detached view is simply skipped.
 */
package app.letter.list;

import app.base.BasePresenter;
import app.base.BaseView;
import app.documents6.ClientInfoLoader;
import app.util.ThrowableKt;
import app.api2.HistoryProvider;
import app.clients.ClientsMapper;
import app.model.BankCurrencyRateModel;
import app.model.ClientInfo;
import app.currency.rates.CurrencyRateInfoItemModel;
import app.resources.ResourceIds;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import app.rx.ObservableUtils;

import kotlin.Pair;
import kotlin.Unit;

import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Single;

public final class LetterListPresenter extends BasePresenter<LetterListView, HistoryProvider> {
    /**
     * Yields the ClientInfo whose base-info id selects the history; a new request is built on
     * every load.
     */
    private final ClientInfoLoader getClientInfoUseCase;

    public LetterListPresenter(HistoryProvider interactor, ClientInfoLoader getClientInfoUseCase) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.getClientInfoUseCase = getClientInfoUseCase;
    }

    private final void loadLetters() {
        // A null parameter with mask 1 lets the use case fall back to its default argument.
        Single clientInfoObservable = ParamResultObservableUseCase.create$default(this.getClientInfoUseCase, null, 1, null);
        // Maps the loaded client to its history request; only the base-info id is forwarded to
        // getHistory.
        final class LoadHistory extends Lambda<SingleSource<? extends Pair<? extends List<? extends BankCurrencyRateModel>, ? extends Date>>>
                implements Function1<ClientInfo, SingleSource<? extends Pair<? extends List<? extends BankCurrencyRateModel>, ? extends Date>>> {
            LoadHistory() {
                super(1);
            }

            @Override
            public final SingleSource<? extends Pair<List<BankCurrencyRateModel>, Date>> invoke(ClientInfo clientInfo) {
                Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
                return LetterListPresenter.this.getInteractor().getHistory(clientInfo.getBaseInfo().getId());
            }
        }
        final Function1<ClientInfo, SingleSource<? extends Pair<? extends List<? extends BankCurrencyRateModel>, ? extends Date>>> function1 = new LoadHistory();
        Single flatMap = clientInfoObservable.flatMap(obj -> loadLetters$lambda$0(function1, obj));
        // Binds the ClientsMapper singleton, turning each (rates, date) pair into a (title, items)
        // pair.
        final LetterListMapFunction letterListMapFunction = new LetterListMapFunction(ClientsMapper.INSTANCE);
        Single map = flatMap.map(obj -> loadLetters$lambda$1(letterListMapFunction, obj));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        Single applySchedulers = ObservableUtils.applySchedulers(map);
        // Turns the loading indicator on at subscription, before any result arrives.
        final class ShowLoading extends Lambda<Unit> implements Function1<Disposable, Unit> {
            ShowLoading() {
                super(1);
            }

            @Override
            public Unit invoke(Disposable disposable) {
                onSubscribe(disposable);
                return Unit.INSTANCE;
            }

            public final void onSubscribe(Disposable disposable) {
                LetterListView view = LetterListPresenter.this.getView();
                if (view != null) {
                    view.setLoading(true);
                }
            }
        }
        final Function1<Disposable, Unit> function12 = new ShowLoading();
        // doFinally runs after success, after error or on disposal, so loading is switched off
        // however the Single ends.
        Single observeOn = applySchedulers.doOnSubscribe(obj -> loadLetters$lambda$2(function12, obj))
                .doFinally(() -> loadLetters$lambda$3(this));
        // With an empty list only showEmptyState(true) is called, and no title or items are
        // pushed. With three items the view gets showTitle, showLetters and showEmptyState(false),
        // in that order.
        final class ShowLetters extends Lambda<Unit>
                implements Function1<Pair<? extends String, ? extends List<? extends CurrencyRateInfoItemModel>>, Unit> {
            ShowLetters() {
                super(1);
            }

            @Override
            public Unit invoke(Pair<? extends String, ? extends List<? extends CurrencyRateInfoItemModel>> pair) {
                onSuccess((Pair<String, ? extends List<CurrencyRateInfoItemModel>>) pair);
                return Unit.INSTANCE;
            }

            public final void onSuccess(Pair<String, ? extends List<CurrencyRateInfoItemModel>> pair) {
                String component1 = pair.component1();
                List<CurrencyRateInfoItemModel> component2 = pair.component2();
                if (!component2.isEmpty()) {
                    LetterListView view = LetterListPresenter.this.getView();
                    if (view != null) {
                        view.showTitle(component1);
                    }
                    LetterListView view2 = LetterListPresenter.this.getView();
                    if (view2 != null) {
                        view2.showLetters(component2);
                    }
                }
                LetterListView view3 = LetterListPresenter.this.getView();
                if (view3 != null) {
                    view3.showEmptyState(component2.isEmpty());
                }
            }
        }
        final Function1<Pair<? extends String, ? extends List<? extends CurrencyRateInfoItemModel>>, Unit> function13 = new ShowLetters();
        Consumer consumer = obj -> loadLetters$lambda$4(function13, obj);
        // Converts the failure with toApiError, passing ResourceIds.lettersLoadError, and shows
        // the result if a view is attached.
        final class ShowError extends Lambda<Unit> implements Function1<Throwable, Unit> {
            ShowError() {
                super(1);
            }

            @Override
            public Unit invoke(Throwable th) {
                onError(th);
                return Unit.INSTANCE;
            }

            public final void onError(Throwable th) {
                BaseView view = LetterListPresenter.this.getView();
                if (view != null) {
                    // checkNotNull throws on a null throwable, so toApiError always receives a
                    // value.
                    Intrinsics.checkNotNull(th);
                    view.showError(ThrowableKt.toApiError(th, ResourceIds.lettersLoadError));
                }
            }
        }
        final Function1<Throwable, Unit> function14 = new ShowError();
        // Success and error handlers are reached through static bridges that cast the untyped
        // argument.
        Disposable subscribe = observeOn.subscribe(consumer, obj -> loadLetters$lambda$5(function14, obj));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        // Each load adds one more subscription to the base presenter through addDisposable.
        addDisposable(subscribe);
    }

    /**
     * These bridges adapt the Kotlin function objects to RxJava operators, casting each result
     * back to the type the operator expects.
     */
    private static final SingleSource loadLetters$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) tmp0.invoke(p0);
    }

    private static final Pair loadLetters$lambda$1(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Pair) tmp0.invoke(p0);
    }

    private static final void loadLetters$lambda$2(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * Reads the view when the chain ends, not when it started, so a view detached in the meantime
     * is skipped.
     */
    private static final void loadLetters$lambda$3(LetterListPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        LetterListView letterListView = presenter.getView();
        if (letterListView != null) {
            letterListView.setLoading(false);
        }
    }

    private static final void loadLetters$lambda$4(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void loadLetters$lambda$5(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * Starts a fresh load through the same chain, without re-attaching the view.
     */
    public final void reloadLetters() {
        loadLetters();
    }

    /**
     * super.attachView runs first, so getView returns this view when the loading callback fires.
     */
    public void attachView(LetterListView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        loadLetters();
    }
}
