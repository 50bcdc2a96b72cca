/*
 * Loads one account's cards for a tab, groups them under headers and pushes the rows to an
 * ObdeDexView. Attaching a view starts the first load; refresh, retry and forced reload start
 * later ones. Each load asks LimitService for active or closed cards and maps them through
 * DocumentListMapper. It then builds grouped rows with ObservableUtils.applySchedulers applied and
 * shows the loading indicator around the request. Each subscription's Disposable goes to the base
 * presenter. Row taps open the card with this account id and whether that card's own status is
 * CLOSED.
 */
package obdedex;

import app.rx.ObservableUtils;

import app.api2.LimitService;

import app.model.enums.CardStatus;
import cardtabs.TabType;

import app.base.BasePresenter;
import app.base.BaseView;

import app.keys.ContentItem;

import app.resources.ResourceIds;

import io.reactivex.rxjava3.disposables.Disposable;

import item.CorpCardItem;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import quaveren.DocumentListMapper;

import header.model.SimpleHeaderModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class ObdeDexPresenter extends BasePresenter<ObdeDexView, LimitService> {
    private final TabType obdeDexTab;
    private final String accountId;

    public ObdeDexPresenter(@NotNull final LimitService interactor, @NotNull final TabType obdeDexTab, @NotNull final String accountId) {
        super(interactor);
        this.obdeDexTab = obdeDexTab;
        this.accountId = accountId;
    }

    /**
     * Calls super.attachView directly, because the overridden attachView calls back into this
     * method and calling it here would recurse without end.
     */
    public void attachAndLoad(ObdeDexView view) {
        super.attachView(view);
        this.loadCards(false);
    }

    /**
     * The list screen attaches through the base name; the first load starts with it.
     */
    @Override
    public void attachView(ObdeDexView view) {
        // Every attach therefore also starts a non-forced load.
        attachAndLoad(view);
    }

    /**
     * A tapped card row, as the list's click handler names it.
     */
    public final void onObdeDexClick(@NotNull final CorpCardItem item) {
        onItemClick(item);
    }

    @NotNull
    public final TabType getObdeDexTab() {
        return this.obdeDexTab;
    }

    public final void onItemClick(@NotNull final CorpCardItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        final ObdeDexView view = getView();
        if (view != null) {
            // The closed flag comes from the card's own status, not from the tab this presenter
            // serves.
            view.openCard(item.getId(), accountId, item.getStatus() == CardStatus.CLOSED);
        }
    }

    /**
     * Same as the initial load; only onForceReload passes true.
     */
    public final void onRefresh() {
        this.loadCards(false);
    }

    public final void onForceReload() {
        this.loadCards(true);
    }

    public final void onRetry() {
        this.loadCards(false);
    }

    private final void loadCards(boolean isRefresh) {
        // Any tab other than ACTIVE, not just one named for closed cards, requests closed cards.
        final boolean isClosedCard = this.obdeDexTab != TabType.ACTIVE;
        Single<List<CorpCardItem>> load = getInteractor().getCards(isClosedCard, this.accountId)
                .map(new CardListMapper(DocumentListMapper.INSTANCE)::invoke);

        // Pairs the grouped rows with the raw card count, so headers are not counted: 3 cards in 2
        // groups give 5 rows and a count of 3.
        Single<Pair<List<ContentItem>, Integer>> dataSingle = load.map(it -> TuplesKt.to(buildGroups(it), it.size()));

        Single<Pair<List<ContentItem>, Integer>> request = ObservableUtils.applySchedulers(dataSingle);
        Disposable disposable = request.doOnSubscribe(disposables -> {
                    // getView may return null while the request runs, so every view call below
                    // rechecks it.
                    ObdeDexView view = getView();
                    if (view != null) {
                        view.showLoading(true);
                    }
                })
                .doFinally(() -> {
                    ObdeDexView view = getView();
                    if (view != null) {
                        view.showLoading(false);
                    }
                })
                .subscribe((pair) -> {
                    List<ContentItem> items = pair.getFirst();
                    int cardCount = pair.getSecond();

                    ObdeDexView view = getView();
                    if (view != null) view.showEmptyState(items.isEmpty());

                    view = getView();
                    if (view != null) view.showItems(items);

                    view = getView();
                    if (view != null) {
                        // A forced reload does not ask the view to update its list
                        view.showTabCards(getObdeDexTab(), cardCount, !isRefresh);
                    }

                }, (t) -> {
                    BaseView baseView = getView();
                    // Every failure shows the same error resource and leaves the current rows as
                    // they were.
                    if (baseView != null) baseView.showErrorById(ResourceIds.Bc);
                });

        // Each load adds its own Disposable; this method does not dispose an earlier one.
        addDisposable(disposable);
    }

    // Groups cards by group name (or alternative name when empty), each group preceded by a header
    private List<ContentItem> buildGroups(List<CorpCardItem> items) {
        List<ContentItem> result = new ArrayList<>();
        // Sorting by title first matters because LinkedHashMap keeps insertion order, so groups
        // come out in the comparator's title order.
        List<CorpCardItem> orderedGroups = CollectionsKt.sortedWith(items, new CardTitleComparator<CorpCardItem>());

        Map<String, List<CorpCardItem>> groups = new LinkedHashMap<>();
        for (CorpCardItem obdeDexItem : orderedGroups) {
            String groupName = obdeDexItem.getGroupName();
            // Only an empty group name falls back to the alternative name; a null one would throw
            // here.
            if (groupName.length() == 0) {
                groupName = obdeDexItem.getAlternativeName();
            }

            List<CorpCardItem> list = groups.get(groupName);
            if (list == null) {
                list = new ArrayList<>();
                groups.put(groupName, list);
            }
            list.add(obdeDexItem);
        }

        for (Map.Entry<String, List<CorpCardItem>> entry : groups.entrySet()) {
            String title = entry.getKey();
            List<CorpCardItem> contentItems = entry.getValue();

            result.add(new SimpleHeaderModel(title));
            // Within a group, cards are re-sorted by getOrder: a group Fuel holding orders 2 and 1
            // yields header Fuel, then the order-1 card, then the order-2 card.
            result.addAll(CollectionsKt.sortedWith(contentItems, new CardOrderComparator<>()));
        }

        return result;
    }
}
