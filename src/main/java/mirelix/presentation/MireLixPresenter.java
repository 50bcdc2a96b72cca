/*
 * Loads one card and its limits each time a view attaches, and pushes both to that view.
 * attachView calls loadMireLix, which fetches the card and the language together, then requests
 * the limits the card refers to. Each loaded limit is paired by position with the card's limit
 * amount, converted with the language, sorted by appearance id, and grouped under title rows.
 * Failures pass through ErrorMapper before reaching the view. Loading is switched on at subscribe
 * and off in doFinally, and every view call first checks getView() for null.
 */
package mirelix.presentation;

import app.amount.AmountMapper;
import app.api2.AttachmentService2;
import app.api2.HistoryService;
import app.base.BasePresenter;
import app.cardinfo.ObdeDexInfoMapper;
import app.obdedex.ObdeDexLimitItemModel;
import app.obdedex.ObdeDexLimitTitleItem;
import app.torriren.ObdeDexInfoScreenModel;
import app.errors.AppException;
import app.keys.ContentItem;
import app.locale.Language;
import app.model.ObdeDexLimitModel;
import app.model.ObdeDexModel;
import app.network.ApiErrorParser;
import app.resources.ResourceIds;
import app.util.ThrowableKt;

import io.reactivex.rxjava3.kotlin.Singles;

import rx.errors.SingleErrorsKt;
import app.rx.ObservableUtils;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Single;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MireLixPresenter extends BasePresenter<MireLixView, HistoryService> {

    /**
     * Passed to getObdeDex to fetch the card whose limits are shown.
     */
    private final String                cardId;
    /**
     * Supplies the Language that AmountMapper uses to convert limit amounts.
     */
    private final AttachmentService2 localeInteractor;


    public MireLixPresenter(final HistoryService interactor, final String cardId, AttachmentService2 appLocaleInteractor) {
        super(interactor);
        this.cardId= cardId;
        this.localeInteractor = appLocaleInteractor;
    }

    /**
     * Sorts by appearance id and drops limits with no amount at all. It then emits one title item
     * per type, followed by that type's limits. Example: a1(type A), b2(B), a3(A) becomes [Title
     * A, a1, a3, Title B, b2].
     */
    private List<ContentItem> buildLimitItems(final List<ObdeDexLimitItemModel> items) {
        final List<ObdeDexLimitItemModel> sortedItems = CollectionsKt.sortedWith(items, new Comparator<ObdeDexLimitItemModel>() {
            @Override
            public int compare(final ObdeDexLimitItemModel o1, final ObdeDexLimitItemModel o2) {
                return kotlin.comparisons.ComparisonsKt.compareValues(o1.getAppearanceId(), o2.getAppearanceId());
            }
        });

        final List<ObdeDexLimitItemModel> filtered = new ArrayList<>();
        for (final ObdeDexLimitItemModel limit : sortedItems) {
            // A limit is kept when at least one of amount or maxAmount is set.
            if (limit.getAmount() == null && limit.getMaxAmount() == null) {
                continue;
            }

            filtered.add(limit);
        }

        // groups the limits by type, keeping the order in which the types first appear
        final Map<String, List<ObdeDexLimitItemModel>> limitsPerType = new LinkedHashMap<>();
        for (final ObdeDexLimitItemModel limit : filtered) {
            final String type = limit.getType();
            List<ObdeDexLimitItemModel> limitsList;
            if ((limitsList = limitsPerType.get(type)) == null) {
                limitsPerType.put(type, (limitsList = new ArrayList<>()));
            }

            limitsList.add(limit);
        }

        final List<ContentItem> itemsList = new ArrayList<>();
        for (final Map.Entry<String, List<ObdeDexLimitItemModel>> pair : limitsPerType.entrySet()) {
            final String title        = pair.getKey();
            final List<ObdeDexLimitItemModel>     limitsList = pair.getValue();

            // The title and the limits share one ContentItem list, so each title sits directly
            // before its group.
            itemsList.add(new ObdeDexLimitTitleItem(title));
            itemsList.addAll(limitsList);
        }

        // toList returns the result as a read-only Kotlin list.
        return CollectionsKt.toList(itemsList);
    }

    private void loadMireLix() {
        final Single<ObdeDexModel> cardModel = getInteractor().getObdeDex(cardId);
        final Single<Language> localModel = localeInteractor.getAttachment();

        // Both requests are subscribed on the io scheduler, so they run concurrently. The zip
        // fails as soon as either one fails.
        final Single<Pair<ObdeDexModel, Language>> cardWithLocale = Singles.INSTANCE
                .zip(
                        cardModel.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()),
                        localModel.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                );

        final Single<Pair<ObdeDexInfoScreenModel, List<ContentItem>>> limits = cardWithLocale.flatMap(
                pair -> {
                    final ObdeDexModel card = pair.component1();
                    final List<String> limitIds = new ArrayList<>();
                    // Reference ids are collected in the card's limit order. The mapper below
                    // relies on the response following that same order.
                    for (final ObdeDexModel.Limits it : card.getLimits()) {
                        limitIds.add(it.getObdeDexLimitRefId());
                    }
                    final Single<List<ObdeDexLimitModel>> limitsRequest = getInteractor().getMireLix(limitIds);

                    // pairs each loaded limit with the amount of the card limit at the same position
                    final Function1<List<ObdeDexLimitModel>, List<Pair<BigDecimal, ObdeDexLimitModel>>> mapper = new Function1<List<ObdeDexLimitModel>, List<Pair<BigDecimal, ObdeDexLimitModel>>>() {
                        @Override
                        public List<Pair<BigDecimal, ObdeDexLimitModel>> invoke(final List<ObdeDexLimitModel> limits) {
                            final List<Pair<BigDecimal, ObdeDexLimitModel>> result = new ArrayList<>();
                            int i = 0;
                            for (final ObdeDexLimitModel value : limits) {
                                // Matches by index. Card amounts [100, 50] and response [M1, M2]
                                // give [(100, M1), (50, M2)]. A response longer than
                                // card.getLimits() makes get(i) throw IndexOutOfBoundsException.
                                result.add(TuplesKt.to(card.getLimits().get(i).getLimitAmount(), value));
                                i++;
                            }

                            return result;
                        }
                    };

                    // AmountMapper is built with the zipped Language and turns the (amount, limit)
                    // pairs into ObdeDexLimitItemModel items.
                    final Single<List<ObdeDexLimitItemModel>> mappedLimits = limitsRequest.map(mapper::invoke).map(new AmountMapper(pair.component2())::map);

                    return mappedLimits.map(SortLimits.INSTANCE::invoke).map(sortedLimits -> {

                        // The card info is mapped here so that it and the limit rows are emitted
                        // together as one pair.
                        final ObdeDexInfoScreenModel cardInfo = ObdeDexInfoMapper.INSTANCE.map(card);

                        final List<ContentItem> limitItemsList = buildLimitItems(sortedLimits);

                        return TuplesKt.to(cardInfo, limitItemsList);
                    });
                }
        );

        // Shows the card info before the limits. The view is re-read before each call because it
        // may have been detached in between.
        final Function1<Pair<ObdeDexInfoScreenModel, List<ContentItem>>, kotlin.Unit> showResult = new Function1<Pair<ObdeDexInfoScreenModel, List<ContentItem>>, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(final Pair<ObdeDexInfoScreenModel, List<ContentItem>> pair) {
                final ObdeDexInfoScreenModel cardModel = pair.component1();
                final List<ContentItem>   limitItems = pair.component2();

                MireLixView view;
                if ((view = getView()) != null) {
                    view.showCardInfo(cardModel);
                }

                if ((view = getView()) != null) {
                    view.showLimits(limitItems);
                }

                return kotlin.Unit.INSTANCE;
            }
        };

        // ErrorMapper is applied to any failure in the chain before the shared scheduler setup
        // from ObservableUtils wraps it.
        final Single<Pair<ObdeDexInfoScreenModel, List<ContentItem>>> observed = ObservableUtils.applySchedulers(
                SingleErrorsKt.mapErrors(
                        limits,
                        ErrorMapper.INSTANCE
                )
        );
        final Single<Pair<ObdeDexInfoScreenModel, List<ContentItem>>> withLoading = observed.doOnSubscribe(
                subscription -> {
                    final MireLixView view;
                    if ((view = getView()) != null) {
                        view.setLoading(true);
                    }
                }
        );
        // doFinally runs after success, error or disposal, so loading is cleared in every case.
        final Single<Pair<ObdeDexInfoScreenModel, List<ContentItem>>> withFinally = withLoading.doFinally(() -> {
            final MireLixView view;

            if ((view = getView()) != null) {
                view.setLoading(false);
            }
        });

        final io.reactivex.rxjava3.disposables.Disposable disposable = withFinally.subscribe(pair -> showResult.invoke(pair), error -> {
            final MireLixView view;
            if ((view = getView()) != null) {
                // toApiError converts the throwable and is given the default error message
                // resource.
                view.showError(ThrowableKt.toApiError(error, ResourceIds.defaultErrorMessage));
            }
        });
        // Registers the subscription with BasePresenter through addDisposable.
        addDisposable(disposable);
    }


    /**
     * The super call runs first, so getView() is set before the load begins. Each attach starts a
     * fresh load.
     */
    public void attachView(final MireLixView view) {
        super.attachView(view);

        loadMireLix();
    }

    /**
     * Singleton sort function ordering limits by appearance id. Kotlin's compareValues places null
     * ids before non-null ones.
     */
    static final class SortLimits extends Lambda<List<ObdeDexLimitItemModel>> implements Function1<List<ObdeDexLimitItemModel>, List<ObdeDexLimitItemModel>> {
        public static final SortLimits INSTANCE;

        @Override
        public List<ObdeDexLimitItemModel> invoke(final List<ObdeDexLimitItemModel> limits) {
            return CollectionsKt.sortedWith(limits, new Comparator<ObdeDexLimitItemModel>() {
                @Override
                public int compare(final ObdeDexLimitItemModel o1, final ObdeDexLimitItemModel o2) {
                    return kotlin.comparisons.ComparisonsKt.compareValues(o1.getAppearanceId(), o2.getAppearanceId());
                }
            });
        }

        static {
            INSTANCE = new SortLimits();
        }

        SortLimits() {
            // Passes 1 as the Lambda arity, since invoke takes one parameter.
            super(1);
        }
    }

    /**
     * Replaces a failure with the AppException that ApiErrorParser extracts from it. If the parser
     * returns null, the original throwable passes through unchanged.
     */
    static final class ErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
        public static final ErrorMapper INSTANCE;

        @Override
        public final Throwable invoke(final Throwable it) {
            final AppException appException = ApiErrorParser.INSTANCE.parse(it);
            return (appException != null) ? appException : it;
        }

        static {
            INSTANCE = new ErrorMapper();
        }

        ErrorMapper() {
            super(1);
        }
    }
}
