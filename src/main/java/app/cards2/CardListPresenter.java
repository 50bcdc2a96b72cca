/*
 * Shows the cards of one account and keeps one card selected. On attach it first loads two flags
 * in parallel: the save right on the "corp_card_block" document and `checkAvailable`. It then
 * loads the cards, orders them with `CardSorter`, maps them to `ChatMessage` items with
 * `CardMapper` and refills the shared `cards` list. `updateCards` then selects the card whose id
 * matches `selectedCardId`. The selection and the two flags are shared state read by `selectCard`
 * and by the details, rename and delete actions. Every subscription is passed to `addDisposable`.
 */
package app.cards2;

import app.base.BasePresenter;
import app.base.BaseView;

import app.documents.DocAction;

import app.api2.OfferService;

import cards.ChatMessage;

import rx.errors.CompletableErrorsKt;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.Singles;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import na.PaymentDetailsMapper;

import app.model.ObdeDexModel;

import app.rx.CompletableAdapter;
import app.rx.ObservableUtils;

import app.resources.ResourceIds;

import app.model.enums.CardStatus;

import app.util.ThrowableKt;

public final class CardListPresenter extends BasePresenter<ChatView, OfferService> {
    public static final Companion COMPANION = new Companion(null);
    public static final int $stable = 8;

    /**
     * Cleared and refilled on each successful load. `selectCard` indexes into this list, so any
     * position it receives must be valid for the latest load.
     */
    private final List<ChatMessage> cards = new ArrayList();
    private String accountId;

    /**
     * Starts as the id given to the constructor and is overwritten by each `selectCard`.
     * `updateCards` searches for it after every reload, so the same card stays selected, for
     * example after a rename.
     */
    private long selectedCardId;
    private boolean includeBlocked;
    /**
     * Null until the first `selectCard`. `showCardDetails` and `deleteCard` do nothing while it is
     * null.
     */
    private ChatMessage selectedCard;
    /**
     * Both flags start false. They keep their old values when the settings request fails, because
     * the error path never writes them.
     */
    private boolean cardBlockEnabled;
    private boolean cardOptionEnabled;

    public CardListPresenter(OfferService interactor, long initialCardId, boolean blocked, String accountId) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(accountId, "accountId");

        this.selectedCardId = initialCardId;
        this.includeBlocked = blocked;
        this.accountId = accountId;
    }

    public void attachView(ChatView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);

        // Cards are loaded only after the settings request ends, whether it succeeds or fails.
        // This way the first `selectCard` already sees the final flag values.
        loadBlockSettings(() -> {
            reloadCards(this);
            return Unit.INSTANCE;
        });
    }

    // Loads both card flags; onFinished runs on success and on failure alike.
    private final void loadBlockSettings(Function0<Unit> onFinished) {
        Single<Boolean> blockSetting = getInteractor().hasDocumentRight("corp_card_block", DocAction.SAVE);
        Single<Boolean> optionSetting = getInteractor().checkAvailable();
        // Each request is subscribed on the io scheduler separately, so the two calls can run at
        // the same time once zipped.
        Single<Boolean> blockSettingIo = blockSetting.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(blockSettingIo, "subscribeOn(...)");
        Single<Boolean> optionSettingIo = optionSetting.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(optionSettingIo, "subscribeOn(...)");

        // `zip` emits one pair only when both requests succeed. If either fails, the whole
        // `Single` fails and only the error callback runs.
        Single<Pair<Boolean, Boolean>> zipped = ObservableUtils.applySchedulers(
                Singles.INSTANCE.zip(blockSettingIo, optionSettingIo));

        Function1<Pair<Boolean, Boolean>, Unit> onSettings = pair -> {
            boolean blockEnabled = pair.getFirst().booleanValue();
            boolean optionEnabled = pair.getSecond().booleanValue();

            cardBlockEnabled = blockEnabled;
            cardOptionEnabled = optionEnabled;
            onFinished.invoke();
            return Unit.INSTANCE;
        };
        Consumer<Pair<Boolean, Boolean>> onNext = o -> onBlockSettingsNext(onSettings, o);

        // The error is ignored, but `onFinished` still runs, so a failed settings lookup never
        // blocks loading the cards.
        Function1<Throwable, Unit> onError = error -> {
            onFinished.invoke();
            return Unit.INSTANCE;
        };

        Disposable disposable = zipped.subscribe(onNext, o -> onBlockSettingsError(onError, o));

        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");

        addDisposable(disposable);
    }

    private static final void onBlockSettingsNext(Function1 tmp0, Object o) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(o);
    }

    private static final void onBlockSettingsError(Function1 tmp0, Object o) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(o);
    }

    private final void loadCards() {
        // `includeBlocked` and `accountId` come from the constructor and decide which cards the
        // interactor returns.
        Single<List<ObdeDexModel>> cardsSingle = getInteractor().getRaltaTia(includeBlocked, accountId);

        Function1<List<ObdeDexModel>, List<ObdeDexModel>> sorter = CardSorter.INSTANCE;
        // Sorting runs on ObdeDexModel before mapping, because it needs account and card fields
        // of the model.
        Single<List<ObdeDexModel>> sorted = cardsSingle.map(o -> sortCards(sorter, o));

        // The mapper is bound to `PaymentDetailsMapper.INSTANCE` and calls its `map` with the
        // whole sorted list.
        Function1<List<ObdeDexModel>, List<ChatMessage>> mapper =
                new CardMapper(PaymentDetailsMapper.INSTANCE);
        Single<List<ChatMessage>> mapped = sorted.map(o -> mapCards(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");

        Single<List<ChatMessage>> withScheduling = ObservableUtils.applySchedulers(mapped);

        Function1<Disposable, Unit> showLoading = subscription -> {
            ChatView view = currentView(CardListPresenter.this);
            if (view != null) {
                view.setLoading(true);
            }
            return Unit.INSTANCE;
        };
        // The loading indicator is switched on when the subscription starts. `doFinally` switches
        // it off on success, on error and on dispose alike.
        Single<List<ChatMessage>> loading = withScheduling.doOnSubscribe(o -> onCardsLoaded(showLoading, o));
        loading = loading.doFinally(() -> hideLoading(CardListPresenter.this));

        Function1<List<ChatMessage>, Unit> onCards = list -> {
            // Clearing before `addAll` makes the field mirror only the latest response. The field
            // itself is then passed to `updateCards`, so the search and `selectCard` index the
            // same list.
            cards.clear();
            List<ChatMessage> target = cards;
            Intrinsics.checkNotNull(list);
            target.addAll(list);
            updateCards(target);
            return Unit.INSTANCE;
        };
        Consumer<List<ChatMessage>> onNext = o -> onCardsNext(onCards, o);

        Function1<Throwable, Unit> onError = error -> {
            ChatView view = currentView(CardListPresenter.this);
            if (view != null) {
                Intrinsics.checkNotNull(error);
                // The view gets the throwable converted by `toApiError` together with the
                // `errorLoadCards` resource.
                view.showError(ThrowableKt.toApiError(error, ResourceIds.errorLoadCards));
            }
            return Unit.INSTANCE;
        };

        Disposable disposable = loading.subscribe(onNext, o -> onCardsError(onError, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");

        addDisposable(disposable);
    }

    private static final void onCardsNext(Function1 tmp0, Object o) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(o);
    }

    private static final void onCardsError(Function1 tmp0, Object o) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(o);
    }

    private static final List<ObdeDexModel> sortCards(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }

    private static final List<ChatMessage> mapCards(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }

    private static final void onCardsLoaded(Function1 tmp0, Object o) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(o);
    }

    /**
     * Static target of the `doFinally` action above. It reads the view at the time the stream
     * ends, not at the time it was subscribed.
     */
    private static final void hideLoading(CardListPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        ChatView view = presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    // Selects the card with the remembered id, or reports that it is missing.
    private final void updateCards(List<ChatMessage> cards2) {
        // Nothing happens when no view is attached. The search runs in order and leaves `position`
        // at -1 when no id matches. Example: ids [5, 9, 12] with `selectedCardId` 9 give position
        // 1, so `selectCard(1)` runs and then `setMessagesAt(list, 1)`. An id of 7 gives -1, and
        // the `errorCardNotFound` message is shown.
        BaseView baseView = BasePresenter.viewOf(this);
        if (baseView != null) {
            BaseView view = (ChatView) baseView;
            Iterator<ChatMessage> iterator = cards2.iterator();
            int position = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    position = -1;
                    break;
                }
                ChatMessage message = iterator.next();
                if (selectedCardId == message.getId()) {
                    break;
                }
                position++;
            }
            if (position >= 0) {
                selectCard(position);
                ChatView view2 = getView();
                if (view2 != null) {
                    view2.setMessagesAt(cards2, position);
                }
            } else {
                view.showErrorById(ResourceIds.errorCardNotFound);
            }
            return;
        }
    }

    private final void selectCard(int index) {
        // Throws if `index` is outside `cards`. Callers must pass a position taken from the list
        // that is currently loaded.
        ChatMessage card = cards.get(index);
        selectedCard = card;
        selectedCardId = card.getId();

        ChatView view = getView();
        if (view != null) {
            view.showAttachment(card);
        }

        ChatView view2 = getView();
        if (view2 != null) {
            // Shown only when the block right was granted and the card is `ACTIVE`. For example,
            // with a `BLOCKED` card or a false `cardBlockEnabled` it is hidden.
            view2.setTypingVisible(cardBlockEnabled && card.getStatus() == CardStatus.ACTIVE);
        }

        ChatView view3 = getView();
        if (view3 != null) {
            // Driven only by the availability flag and not by the card, so it is the same for
            // every selection.
            view3.setRefreshing(cardOptionEnabled);
        }
    }

    public final void selectCardDelayed(int position) {
        // `Single.timer` fires on RxJava's computation scheduler. The `observeOn` moves the
        // selection and the view calls back to the Android main thread.
        Single<Long> delayed = Single.timer(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());

        // Selects the card at `position` and then opens its details. `selectedCard` is non-null
        // right after `selectCard`, so the details are shown whenever a view is attached.
        Function1<Long, Unit> afterDelay = tick -> {
            selectCard(position);
            ChatMessage card = selectedCard;
            if (card != null) {
                ChatView view = currentView(CardListPresenter.this);
                if (view != null) {
                    view.showChatDetails(card);
                }
            }
            return Unit.INSTANCE;
        };
        Consumer<Long> onNext = o -> onDelayNext(afterDelay, o);

        // Timer errors are swallowed after the null check, so a failure simply leaves the
        // selection unchanged.
        Function1<Throwable, Unit> delayError = e -> {
            Intrinsics.checkNotNull(e);
            return Unit.INSTANCE;
        };

        Disposable disposable = delayed.subscribe(onNext, o -> onDelayError(delayError, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");

        addDisposable(disposable);
    }

    private static final void onDelayNext(Function1 tmp0, Object o) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(o);
    }

    private static final void onDelayError(Function1 tmp0, Object o) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(o);
    }

    public final void showCardDetails() {
        ChatMessage card = selectedCard;
        if (card != null) {
            // The id is turned into a string, so every value in the map is a `String` or whatever
            // the card getters return.
            HashMap details = MapsKt.hashMapOf(
                    TuplesKt.to("CARD_NAME", card.getName()),
                    TuplesKt.to("CARD_ID", String.valueOf(card.getId())),
                    TuplesKt.to("CARD_NUMBER", card.getNumber()),
                    TuplesKt.to("CARD_EXPIRE_DATE", card.getExpireDate())
            );
            ChatView view = getView();
            if (view != null) {
                view.showFields(details);
            }
        }
    }

    /**
     * Works on the card it is given and does not touch the current selection.
     */
    public final void showCard(ChatMessage card) {
        Intrinsics.checkNotNullParameter(card, "card");
        ChatView view = getView();
        if (view != null) {
            view.showForwardDialog(card);
        }
    }

    public final void renameCard() {
        ChatView view = getView();
        if (view != null) {
            ChatMessage card = selectedCard;
            String s;
            // The prompt is prefilled with the selected card's name. With no selection, or with a
            // null name, it starts with an empty string.
            if (card != null) {
                s = card.getName();
            } else {
                s = null;
            }
            // Callback passed to `askText`. It receives the entered alias as its single argument.
            class RenameCallback extends Lambda implements Function1 {
                RenameCallback() {
                    super(1);
                }

                public final void renameWithAlias(String alias) {
                    Intrinsics.checkNotNullParameter(alias, "alias");
                    final CardListPresenter presenter = CardListPresenter.this;
                    // The card id is read when the user submits, not when the prompt opens. Errors
                    // pass through `RenameErrorMapper` before they reach `RenameErrorHandler`.
                    Completable completable = CompletableAdapter.adapt(
                            CompletableErrorsKt.mapErrors(
                                    interactorOf(presenter).renameCard(getSelectedCardId(presenter), alias),
                                    RenameErrorMapper.INSTANCE));

                    Action onComplete = () -> onRenameComplete(presenter);

                    Function1<Throwable, Unit> handler = new RenameErrorHandler(presenter);
                    Disposable disposable = completable.subscribe(onComplete, o -> onRenameFailed(handler, o));
                    Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");

                    registerDisposable(presenter, disposable);
                }

                /**
                 * After a successful rename it shows the empty state (only when a card is
                 * selected) and the renamed message. It then reloads, and the reload selects the
                 * same card again through `selectedCardId`.
                 */
                private static final void onRenameComplete(CardListPresenter presenter) {
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    if (getSelectedCard(presenter) != null) {
                        ChatView view = presenter.getView();
                        if (view != null) {
                            view.showEmptyState();
                        }
                    }
                    BaseView baseView = presenter.getView();
                    if (baseView != null) {
                        baseView.showMessageById(ResourceIds.messageCardRenamed);
                    }
                    reloadCards(presenter);
                }

                private static final void onRenameFailed(Function1 tmp0, Object o) {
                    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                    tmp0.invoke(o);
                }

                @Override
                public Object invoke(Object p1) {
                    this.renameWithAlias((String) p1);
                    return Unit.INSTANCE;
                }
            }
            RenameCallback callback = new RenameCallback();
            view.askText(s == null ? "" : s, callback);
        }
    }

    public final void deleteCard() {
        // The message menu opens only when a card is selected and a view is attached.
        ChatMessage card = selectedCard;
        if (card != null) {
            ChatView view = getView();
            if (view != null) {
                view.showMessageMenu(card);
            }
        }
    }

    /**
     * Holds no members. The `DefaultConstructorMarker` constructor only forwards to the private
     * one.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Accessors used by the callback classes.
    public static final ChatView currentView(CardListPresenter presenter) {
        // These static accessors let the lambdas and helper classes, such as `RenameErrorHandler`,
        // reach presenter state without a direct field access.
        return presenter.getView();
    }
    public static final void applyCards(CardListPresenter presenter, List list) {
        presenter.updateCards(list);
    }
    public static final void reloadCards(CardListPresenter presenter) {
        presenter.loadCards();
    }
    public static final void setCardBlock(CardListPresenter presenter, boolean value) {
        presenter.cardBlockEnabled = value;
    }
    public static final void setCardOption(CardListPresenter presenter, boolean value) {
        presenter.cardOptionEnabled = value;
    }
    public static final boolean registerDisposable(CardListPresenter presenter, Disposable disposable) {
        return presenter.addDisposable(disposable);
    }
    public static final void selectCardAt(CardListPresenter presenter, int index) {
        presenter.selectCard(index);
    }
    public static final long getSelectedCardId(CardListPresenter presenter) {
        return presenter.selectedCardId;
    }
    public static final List getCards(CardListPresenter presenter) {
        return presenter.cards;
    }
    public static final ChatMessage getSelectedCard(CardListPresenter presenter) {
        return presenter.selectedCard;
    }
    public static final OfferService interactorOf(CardListPresenter presenter) {
        return presenter.getInteractor();
    }

}
