/*
 * Drives an online currency-conversion screen: it loads rates from the StatementService, maps them
 * to CurrencyRateItem rows, keeps one selected row whose side (BUY or SELL) decides which currency
 * goes into the buy and sell fields of the shared PaymentModel, and submits a conversion request.
 * Two one-second countdowns run off time-to-live values. The rates countdown reloads rates when it
 * ends. The sign countdown starts after a successful submission and, when it ends, either
 * resubmits or tells the view the firm rate expired. Optional one-shot timers read from client
 * properties clear the rate-change indicators on the rows. attachView starts the cycle, and every
 * subscription is registered with addDisposable.
 */
package currency.rates.online;

import io.reactivex.rxjava3.disposables.Disposable;
import app.model.CurrencyConversionRates;
import app.model.CurrencyRateOnline;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import app.model.client.SystemProperties;
import app.payment.model.PaymentModel;
import kotlin.collections.CollectionsKt;
import app.util.StringExtKt;
import app.util.ThrowableKt;
import app.transfer.viewmodel.TransferViewModel;
import app.rules.AccountIdRules;
import money.MoneyFormatter;
import app.base.BasePresenter;
import app.payment.form.BigDecimalKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import app.currency.rates2.CurrencyRateMapper;
import currencyrates.CurrencyRateItem;
import ratetypes.RateAmount;
import ratestate.RateSide;
import app.resources.ResourceIds;
import rx.errors.SingleErrorsKt;
import app.rx.ObservableHelper;
import app.rx.ObservableUtils;
import app.api2.StatementService;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * items and selectedItem are this presenter's working state; the view only sees row changes
 * through setItems, so any edit to items has to be followed by a setItems call, as selectItem and
 * both refresh timers do.
 */
@SuppressWarnings({
    "this-escape",
    "deprecation",
    "unused"
})
public final class CurrencyRatesOnlinePresenter extends BasePresenter<OnlineCurrencyConversionView, StatementService>
{

    // When false, both show...LeftTimeMessage methods do nothing, but both countdowns still run
    // and still fire their completion actions.
    private final boolean timeDisplayEnabled;

    // Chooses what happens when the sign countdown ends: true resubmits through submitOrder, false
    // only reports that the sign time expired.
    private final boolean submitOnConfirm;

    private final PaymentModel model;

    // Seconds before the rates refresh timer clears the row indicators; -1 when the property text
    // does not parse as an integer, which disables that timer. Also passed to showDetails.
    private final int ratesRefreshSeconds;

    // Same rule for the sign refresh timer; when it equals ratesRefreshSeconds, the rates timer
    // clears both indicator pairs and this timer is not started.
    private final int signRefreshSeconds;

    private final SystemProperties clientProperties;

    // Working copy of the rows. Most methods edit it in place, but the refresh timers replace it
    // with a new list, so no code should hold a reference to it across a timer callback.
    private List<CurrencyRateItem> items;

    // Selected row, matched to rows by id(); selectItem keeps the matching entry in items
    // identical to it, and setItemsAndSelect uses it to carry the selection and its side across a
    // reload.
    private CurrencyRateItem selectedItem;

    // Kept so a new rates countdown can dispose the running one first, which stops two countdowns
    // from both triggering loadRates.
    private Disposable ratesTimer;

    // Handled the same way, so only one sign countdown at a time can end in a resubmission or an
    // expiry message.
    private Disposable signTimer;


    public static final Companion COMPANION = new Companion(null);

    // Decimal places used whenever an amount or rate is written into the model through
    // MoneyFormatter.formatAmount.
    public static final int DECIMAL_SCALE = 8;

    // Reads both flags from the interactor and both refresh periods from client properties once,
    // so later property changes are not seen by this instance.
    public CurrencyRatesOnlinePresenter(StatementService interactor, PaymentModel model, SystemProperties clientProperties) {
        super(interactor);
        this.model = model;
        this.clientProperties = clientProperties;
        items = new ArrayList<>();
        timeDisplayEnabled = interactor.isTimeDisplayEnabled();
        submitOnConfirm = interactor.isSubmitOnConfirm();

        String ratesTime = clientProperties.getProperty("CURRENCY_RATES_ONLINE.RATE_DIRECTION.TIME");
        Integer ratesTimeValue = StringsKt.toIntOrNull(ratesTime);
        ratesRefreshSeconds = ratesTimeValue != null ? ratesTimeValue.intValue() : -1;

        String signTime = clientProperties.getProperty("CURRENCY_RATES_ONLINE.CHANGED_RATE.TIME");
        Integer signTimeValue = StringsKt.toIntOrNull(signTime);
        signRefreshSeconds = signTimeValue != null ? signTimeValue.intValue() : -1;
    }



    // Emits the remaining milliseconds once per second, starting at durationMillis. Example with
    // 2500: ticks 0 to 3 give 2500, 1500, 500, -500; takeUntil emits -500 and then completes,
    // which calls onSignCountdownFinished. A duration of 0 or less completes on the first tick.
    private final void scheduleSignCountdown(long durationMillis)
    {
        // Without this dispose, a second submission while a countdown runs would leave the older
        // timer running to its own expiry or resubmission.
        Disposable disposable = signTimer;
        if (disposable != null) {
            disposable.dispose();
        }
        Observable<Long> observable = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS);
        // Each tick counts one second off the remaining time
        Observable<Long> mapped = observable.map(tick -> durationMillis - tick * 1000L);
        Observable<Long> filterFinished = mapped.takeUntil((Long millisUntilFinished) -> SignFinishedPredicate.INSTANCE.invoke(millisUntilFinished));
        Intrinsics.checkNotNullExpressionValue(filterFinished, "takeUntil(...)");
        Observable<Long> scheduled = ObservableHelper.applySchedulers(filterFinished);
        // doOnSubscribe shows the full duration at once, and tick 0 then emits the same value
        // again, so the first time shown repeats once.
        Observable<Long> doOnStart = scheduled.doOnSubscribe(subscription -> showSignLeftTimeMessage(durationMillis));
        Disposable subscribeTiming = doOnStart.doOnNext(this::showSignLeftTimeMessage).doOnComplete(this::onSignCountdownFinished).subscribe();
        Intrinsics.checkNotNull(subscribeTiming);
        addDisposable(subscribeTiming);
        signTimer = subscribeTiming;
    }

    // With submitOnConfirm each completion submits again, and a successful submission starts a new
    // sign countdown, so the cycle repeats until a submission fails or the subscriptions are
    // disposed.
    private final void onSignCountdownFinished()
    {
        if (submitOnConfirm) {
            submitOrder();
        } else {
            OnlineCurrencyConversionView currencyConversionViewOnlineRates = getView();
            if (currencyConversionViewOnlineRates != null) {
                currencyConversionViewOnlineRates.showSignTimeExpired();
            }
        }
    }

    // Same countdown as scheduleSignCountdown, but completion calls loadRates, whose success
    // starts a fresh rates countdown from the new time-to-live; rates therefore reload once per
    // time-to-live for as long as loads succeed.
    private final void startRatesCountdown(long durationMillis)
    {
        Disposable disposable = ratesTimer;
        if (disposable != null) {
            disposable.dispose();
        }
        Observable<Long> observable = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS);
        // Each tick counts one second off the remaining time
        Observable<Long> mapped = observable.map(tick -> durationMillis - tick * 1000L);
        Observable<Long> filterFinished = mapped.takeUntil((Long millisUntilFinished) -> RatesFinishedPredicate.INSTANCE.invoke(millisUntilFinished));
        Intrinsics.checkNotNullExpressionValue(filterFinished, "takeUntil(...)");
        Observable<Long> scheduled = ObservableHelper.applySchedulers(filterFinished);
        Observable<Long> doOnStart = scheduled.doOnSubscribe(subscription -> showRatesLeftTimeMessage(durationMillis));
        Disposable subscribeTiming = doOnStart.doOnNext(this::showRatesLeftTimeMessage).doOnComplete(this::loadRates).subscribe();
        Intrinsics.checkNotNull(subscribeTiming);
        addDisposable(subscribeTiming);
        ratesTimer = subscribeTiming;
    }


    // Direction codes are "0" for buy and "1" for sell, the same codes submitOrder writes and
    // setItemsAndSelect compares with; swap is enabled only on the account of the chosen side.
    public final void setRateDirection(boolean isBuy)
    {
        if (isBuy) {
            model.rateDirection().setAccountNumber("0");
        } else {
            model.rateDirection().setAccountNumber("1");
        }

        model.buyAccount().setSwapEnabled(isBuy);

        model.sellAccount().setSwapEnabled(!isBuy);
    }



    // Writes the two currency codes into the model's account-id fields and, when amount is
    // non-null, the amount formatted to DECIMAL_SCALE places; a null amount leaves the previous
    // amount text in place.
    private final void applyTradeAmounts(String buyCurrency, String sellCurrency, BigDecimal amount)
    {
        PaymentModel model = this.model;
        TransferViewModel buyAccountIdView = model.buyAccountId();
        buyAccountIdView.updateAccountSilently(buyCurrency);
        TransferViewModel sellAccountIdView = model.sellAccountId();
        sellAccountIdView.updateAccountSilently(sellCurrency);
        if (amount != null) {
            TransferViewModel amountView = model.amount();
            MoneyFormatter moneyFormatter = MoneyFormatter.INSTANCE;
            String amountText = amount.toString();
            Intrinsics.checkNotNullExpressionValue(amountText, "toString(...)");
            String formatted = moneyFormatter.formatAmount(amountText, DECIMAL_SCALE);
            amountView.updateAccountSilently(formatted);
        }
    }


    // Replaces the rows after a load while keeping the user's choice. If the previous
    // selectedItem's id is in the new list, that row takes the old side and is reselected through
    // selectItem; otherwise the rows are shown as they are and selectDefaultItem picks one.
    private final void setItemsAndSelect(List<? extends CurrencyRateItem> list)
    {
        items.clear();
        items.addAll(list);
        List<CurrencyRateItem> catalogItems = items;
        Iterator<CurrencyRateItem> iterator = catalogItems.iterator();
        int indexOfSelected = -1;
        int position = 0;
        while (iterator.hasNext()) {
            CurrencyRateItem next = iterator.next();
            String id = next.id();
            CurrencyRateItem currencyRateItem2 = selectedItem;
            if (Intrinsics.areEqual(id, currencyRateItem2 != null ? currencyRateItem2.id() : null)) {
                indexOfSelected = position;
                break;
            }
            position++;
        }
        // The new row brings fresh rates and amounts but not the user's side, so the side is
        // copied from the old selection before reselecting.
        if (indexOfSelected >= 0) {
            List<CurrencyRateItem> list2 = items;
            CurrencyRateItem current = list2.get(indexOfSelected);
            CurrencyRateItem currencyRateItem3 = selectedItem;
            RateSide side = currencyRateItem3 != null ? currencyRateItem3.side() : null;
            // Mask 32255 replaces only the side; all other fields keep their values
            CurrencyRateItem updated = CurrencyRateItem.copy$default(current, null, null, null, null, null, null, null,
                    null, null, side, false, null, false, null, false, 32255, null);
            list2.set(indexOfSelected, updated);
            selectedItem = items.get(indexOfSelected);
        } else {
            selectedItem = null;
        }

        CurrencyRateItem selected = selectedItem;
        if (selected == null) {
            OnlineCurrencyConversionView currencyConversionViewOnlineRates = getView();
            if (currencyConversionViewOnlineRates != null) {
                currencyConversionViewOnlineRates.setItems(items);
            }
            selectDefaultItem();
        } else {
            selectItem(selected);
        }
        OnlineCurrencyConversionView currencyConversionViewOnlineRates2 = getView();
        if (currencyConversionViewOnlineRates2 != null) {
            String ratesText = StringExtKt.ifEmptyOr(model.rateDirection().getAccountText(), "0");
            // Submit is enabled only when the direction code resolves to "0", the buy code written
            // by setRateDirection(true).
            boolean enableSubmit = Intrinsics.areEqual(ratesText, "0");
            currencyConversionViewOnlineRates2.setSubmitEnabled(enableSubmit);
        }
    }


    // Builds each account label as the account text, a space and the id that
    // AccountIdRules.extractId finds in the account-id text; with no id the label keeps its
    // trailing space, e.g. "Savings " instead of "Savings 123".
    private final void showItemDetails(CurrencyRateItem item)
    {
        String buyAccountName = model.buyAccount().getAccountText();
        String buyAccountNumber = AccountIdRules.INSTANCE.extractId(model.buyAccountId().getAccountText());
        if (buyAccountNumber == null) {
            buyAccountNumber = "";
        }
        String buyLabel = buyAccountName + " " + buyAccountNumber;
        String sellAccountName = model.sellAccount().getAccountText();
        String sellAccountNumber = AccountIdRules.INSTANCE.extractId(model.sellAccountId().getAccountText());
        if (sellAccountNumber == null) {
            sellAccountNumber = "";
        }
        String sellLabel = sellAccountName + " " + sellAccountNumber;
        OnlineCurrencyConversionView currencyConversionViewOnlineRates = getView();
        if (currencyConversionViewOnlineRates != null) {
            currencyConversionViewOnlineRates.showDetails(item, ratesRefreshSeconds, model.amount().getAccountText(), buyLabel, sellLabel);
        }
    }



    // Each attach starts a new rates load and a currency-pair request and binds the model; all
    // later view updates go through getView() and are skipped when it returns null.
    public void attachView(OnlineCurrencyConversionView view)
    {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        loadRates();
        view.bindModel(model);
        observeCurrencyPair();
    }

    // Fetches the rates, maps errors through RatesErrorTranslator, and reduces the response to its
    // time-to-live and the mapped rows; a new CurrencyRateMapper is built from clientProperties on
    // each load. Runs on attach and whenever the rates countdown ends.
    private final void loadRates()
    {
        StatementService interactor = getInteractor();
        Single<CurrencyConversionRates> onlineRates = interactor.getOnlineRates();
        Single<CurrencyConversionRates> single = SingleErrorsKt.mapErrors(onlineRates, RatesErrorTranslator.INSTANCE);
        Function1<CurrencyConversionRates, Pair<Long, List<CurrencyRateItem>>> function1 = new Function1<CurrencyConversionRates, Pair<Long, List<CurrencyRateItem>>>() {
            @Override
            public Pair<Long, List<CurrencyRateItem>> invoke(CurrencyConversionRates ratesResponse) {
                Intrinsics.checkNotNullParameter(ratesResponse, "response");
                Long timeToLive = ratesResponse.getTimeToLive();
                CurrencyRateMapper mapper = new CurrencyRateMapper(clientProperties);
                List<CurrencyRateItem> mappedRates = mapper.map(ratesResponse.getRates());
                return TuplesKt.to(timeToLive, mappedRates);
            }

        };
        Single<Pair<Long, List<CurrencyRateItem>>> mapped = single.map(response -> function1.invoke(response));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        Single<Pair<Long, List<CurrencyRateItem>>> scheduled = ObservableUtils.applySchedulers(mapped);
        Function1<Pair<Long, List<CurrencyRateItem>>, Unit> function12 = new Function1<Pair<Long, List<CurrencyRateItem>>, Unit>() {

            private void invoke2(Pair<Long, List<CurrencyRateItem>> result) {
                long countdown = result.component1();
                List<CurrencyRateItem> items = result.component2();
                // The rates countdown restarts from the new time-to-live before the rows and
                // selection are applied.
                startRatesCountdown(countdown);
                setItemsAndSelect(items);
                // Equal periods need only one timer, so force=true makes the rates timer clear
                // both indicator pairs; otherwise each pair gets its own timer with its own
                // period. Each timer fires once per successful load.
                if (ratesRefreshSeconds == signRefreshSeconds) {
                    startRatesRefreshTimer(true);
                } else {
                    startRatesRefreshTimer(false);
                    startSignRefreshTimer();
                }
            }

            @Override
            public Unit invoke(Pair<Long, List<CurrencyRateItem>> p1) {
                invoke2(p1);
                return Unit.INSTANCE;
            }
        };
        // A failed load shows the translated error, defaulting to rates_load_error, with an action
        // that finishes the screen; no countdown is restarted, so rates stop reloading.
        Function1<Throwable, Unit> function2 = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                OnlineCurrencyConversionView currencyConversionViewOnlineRates = getView();
                if (currencyConversionViewOnlineRates != null) {
                    Intrinsics.checkNotNull(error);
                    currencyConversionViewOnlineRates.showErrorWithAction(
                        ThrowableKt.toApiError(error, ResourceIds.rates_load_error),
                        new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                OnlineCurrencyConversionView currentView = getView();
                                if (currentView != null) {
                                    currentView.finish();
                                }
                                return Unit.INSTANCE;
                            }
                        }
                    );
                }
                return Unit.INSTANCE;
            }
        };
        Disposable disposable = scheduled.subscribe(result -> function12.invoke(result), error -> function2.invoke(error));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    // Makes item the only row with a side: all sides are cleared, then the entry with the same id
    // is replaced by item. item's id must be in items, or indexOfSelected stays -1 and set throws
    // IndexOutOfBoundsException. Returns the index for the view.
    private final int selectItem(CurrencyRateItem item)
    {
        OnlineCurrencyConversionView currencyConversionViewOnlineRates = getView();
        if (currencyConversionViewOnlineRates != null) {
            boolean isEnabled = item.isEnabled();
            String rateStep = item.rateStep();
            currencyConversionViewOnlineRates.setItemState(isEnabled, rateStep);
        }
        clearItemSelections();
        List<CurrencyRateItem> catalogItems = items;
        Iterator<CurrencyRateItem> iterator = catalogItems.iterator();
        int position = 0;
        int indexOfSelected = -1;
        while (iterator.hasNext()) {
            String id = iterator.next().id();
            if (Intrinsics.areEqual(id, item.id())) {
                indexOfSelected = position;
                break;
            }
            position++;
        }
        catalogItems.set(indexOfSelected, item);
        selectedItem = item;


        
        // A row without a side leaves the model's currencies and amount unchanged.
        RateSide side = item.side();
        if (side != null) {
            Pair<BigDecimal, Boolean> pair;
            switch (side) {
                // SELL puts the base currency in the buy field and the quote in the sell field
                // with the sell amount; BUY reverses the currencies and takes the buy amount.
                // Example: base A, quote B, side SELL gives buy A and sell B.
                case SELL:
                    pair = TuplesKt.to(item.sellAmount(), Boolean.TRUE);
                break;
                case BUY:
                    pair = TuplesKt.to(item.buyAmount(), Boolean.FALSE);
                break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            BigDecimal buySum = pair.component1();
            boolean isBuyFirst = pair.component2().booleanValue();
            applyTradeAmounts(
                isBuyFirst ? item.baseCurrency() : item.quoteCurrency(),
                isBuyFirst ? item.quoteCurrency() : item.baseCurrency(),
                buySum
            );
            OnlineCurrencyConversionView currencyConversionViewOnlineRates2 = getView();
            if (currencyConversionViewOnlineRates2 != null) {
                // Swap is offered only when the row's buy and sell amounts are both non-zero.
                boolean visibleSwap = BigDecimalKt.isNonZero(item.buyAmount()) && BigDecimalKt.isNonZero(item.sellAmount());
                currencyConversionViewOnlineRates2.setSwapVisible(visibleSwap);
            }
        }
        OnlineCurrencyConversionView currencyConversionViewOnlineRates3 = getView();
        if (currencyConversionViewOnlineRates3 != null) {
            currencyConversionViewOnlineRates3.setItems(items);
        }
        return indexOfSelected;
    }



    // Splits milliseconds into whole minutes and leftover whole seconds, e.g. 125000 gives (2, 5).
    // Negative values truncate toward zero, so the final countdown value -500 gives (0, 0).
    private final Pair<Integer, Integer> splitTimeMillis(long totalMillis)
    {
        long millisPerMinute = TimeUnit.MINUTES.toMillis(1L);
        int minutes = (int)TimeUnit.MILLISECONDS.toMinutes(totalMillis);
        int seconds = (int)TimeUnit.MILLISECONDS.toSeconds(totalMillis % millisPerMinute);
        return TuplesKt.to(Integer.valueOf(minutes), Integer.valueOf(seconds));
    }

    // Both sides go through nullIfBlank, so blank and null count as equal and cause no update;
    // only a real change is written to the model and sent to the view.
    private final void setSelectedCurrency(String currency)
    {
        String modelCurrency = model.selectedCurrency().getAccountText();
        String newCurrency = StringExtKt.nullIfBlank(currency, null, 1, null);
        String nonNullModelCurrency = StringExtKt.nullIfBlank(modelCurrency, null, 1, null);
        if (!Intrinsics.areEqual(newCurrency, nonNullModelCurrency)) {
            TransferViewModel selectedCurrencyView = model.selectedCurrency();
            selectedCurrencyView.updateAccountSilently(currency);
            OnlineCurrencyConversionView currencyConversionViewOnlineRates = getView();
            if (currencyConversionViewOnlineRates != null) {
                currencyConversionViewOnlineRates.setSelectedCurrency(currency);
            }
        }
    }


    // Picks the row when no earlier selection survives. With a direction code set, it takes the
    // first row whose two currencies both appear among the model's buy and sell account ids, with
    // no further fallback. Without one, it takes the first enabled row with a non-zero sell or buy
    // amount, then falls back to the first row.
    private final void selectDefaultItem()
    {
        PaymentModel model = this.model;
        int selectedRateCount = model.rateDirection().getAccountText().length();
        Object defaultItem = null;

        if (selectedRateCount > 0) {
            Object matchingItem = null;

            List<? extends CurrencyRateItem> catalogItems = items;
            for (Object element : catalogItems) {
                CurrencyRateItem item = (CurrencyRateItem)element;
                String[] rateCodes = new String[2];
                rateCodes[0] = item.baseCurrency();
                rateCodes[1] = item.quoteCurrency();
                List<String> currencyCodes = CollectionsKt.listOf(rateCodes);
                
                String[] selectedRateCodes = new String[2];
                selectedRateCodes[0] = model.buyAccountId().getAccountText();
                selectedRateCodes[1] = model.sellAccountId().getAccountText();
                List<String> selectedCurrencyCodes = CollectionsKt.listOf(selectedRateCodes);
                
                // containsAll makes the match order-independent: buy B and sell A match a row with
                // base A and quote B.
                boolean containsSelectedRate = selectedCurrencyCodes.containsAll(currencyCodes);

                if (containsSelectedRate) {
                    matchingItem = element;
                    break;
                }
            }
            defaultItem = matchingItem;

            CurrencyRateItem currencyRateItem = (CurrencyRateItem)defaultItem;
            if (currencyRateItem != null) {
                TransferViewModel sellAccountId = model.sellAccountId();
                String sellAccountCode = sellAccountId.getAccountText();
                String quoteCurrency = currencyRateItem.quoteCurrency();
                // The side follows where the quote currency already sits, quote in the sell field
                // meaning SELL, so selectItem puts both currencies back into the same fields they
                // were in.
                boolean isQuoteSide = Intrinsics.areEqual(sellAccountCode, quoteCurrency);
                RateSide side;
                if (isQuoteSide) {
                    side = RateSide.SELL;
                } else {
                    side = RateSide.BUY;
                }
                CurrencyRateItem copiedItem = CurrencyRateItem.copy$default(currencyRateItem, null, null, null, null,
                        null, null, null, null, null, side, false, null, false, null, false, 32255, null);
                defaultItem = copiedItem;
            }
        } else {
            Object selectedByAmount = null;

            List<? extends CurrencyRateItem> catalogItems2 = items;
            for (Object element2 : catalogItems2) {
                CurrencyRateItem item2 = (CurrencyRateItem)element2;
                boolean isVisible = item2.isEnabled();
                if (isVisible) {
                    BigDecimal sellAmountValue = item2.sellAmount();
                    boolean hasSellAmount = BigDecimalKt.isNonZero(sellAmountValue);
                    if (hasSellAmount) {
                        selectedByAmount = element2;
                        break;
                    }
                    BigDecimal buyAmountValue = item2.buyAmount();
                    boolean hasBuyAmount = BigDecimalKt.isNonZero(buyAmountValue);
                    if (hasBuyAmount) {
                        selectedByAmount = element2;
                        break;
                    }
                }
            }
            CurrencyRateItem currencyRateItem2 = (CurrencyRateItem)selectedByAmount;
            if (currencyRateItem2 != null) {
                BigDecimal buyAmountValue2 = currencyRateItem2.buyAmount();
                boolean hasBuyAmount2 = BigDecimalKt.isNonZero(buyAmountValue2);
                // A non-zero buy amount wins when a row has both amounts; a row found only through
                // its sell amount gets SELL.
                RateSide side = hasBuyAmount2 ? RateSide.BUY : RateSide.SELL;
                CurrencyRateItem copiedItem = CurrencyRateItem.copy$default(currencyRateItem2, null, null, null, null,
                        null, null, null, null, null, side, false, null, false, null, false, 32255, null);
                defaultItem = copiedItem;
            }

            // The fallback keeps whatever side the first row already has; an empty list leaves the
            // selection null.
            if (defaultItem == null) {
                defaultItem = CollectionsKt.firstOrNull(items);
            }
        }
        CurrencyRateItem resolvedItem = (CurrencyRateItem)defaultItem;
        selectedItem = resolvedItem;
        // The row is applied to the model and view only while a view is attached; selectedItem is
        // set either way.
        if (resolvedItem != null) {
            OnlineCurrencyConversionView currencyConversionViewOnlineRates = getView();
            if (currencyConversionViewOnlineRates != null) {
                int index = selectItem(resolvedItem);
                currencyConversionViewOnlineRates.selectItemAt(index);
            }
        }
    }


    // Shows the currency pair once it arrives; errors are ignored, leaving the pair unset on the
    // view.
    private final void observeCurrencyPair()
    {
        StatementService interactor = getInteractor();
        Single<Pair<String, String>> currencyPairs = interactor.getCurrencyPair();
        Single<Pair<String, String>> single = ObservableUtils.applySchedulers(currencyPairs);

        Function1<Pair<String, String>, Unit> handler = new Function1<Pair<String, String>, Unit>() {
            @Override
            public Unit invoke(Pair<String, String> currencyPair) {
                String baseCurrency = currencyPair.component1();
                String quoteCurrency = currencyPair.component2();
                OnlineCurrencyConversionView currencyConversionViewOnlineRates = getView();
                if (currencyConversionViewOnlineRates != null) {
                    currencyConversionViewOnlineRates.setCurrencyPair(baseCurrency, quoteCurrency);
                }
                return Unit.INSTANCE;
            }
        };
        Disposable disposable = single.subscribe(currencyPair -> handler.invoke(currencyPair), error -> { });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    // Rebuilds every row with a null side and refills items in place, so the list object itself
    // stays the same.
    private final void clearItemSelections()
    {
        List<CurrencyRateItem> originalItems = items;
        Iterable<CurrencyRateItem> iterable = originalItems;
        Collection<CurrencyRateItem> resultDestination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (CurrencyRateItem rateItem : iterable) {
            // Mask 32255 with a null side clears the selection side only
            CurrencyRateItem clearedItem = CurrencyRateItem.copy$default(rateItem, null, null, null, null, null, null,
                    null, null, null, null, false, null, false, null, false, 32255, null);
            resultDestination.add(clearedItem);
        }
        items.clear();
        items.addAll(resultDestination);
    }

    // Sends a conversion request. sellAccount().isLoading() decides the side: true means sell, and
    // that choice picks the amount sent, the direction code written ("1" sell, "0" buy) and which
    // account later receives the converted amount.
    private final void submitOrder()
    {
        PaymentModel model = this.model;

        boolean isSellSide = model.sellAccount().isLoading();

        String sideValue = isSellSide ? "1" : "0";
        model.rateDirection().setAccountNumber(sideValue);

        String selectedAmount = isSellSide ? model.sellAccount().getAccountText() : model.buyAccount().getAccountText();
        StatementService interactor = getInteractor();
        Single<CurrencyRateOnline> submit = interactor.submitConversion(
            selectedAmount,
            isSellSide,
            model.sellAmount().getAccountText(),
            model.buyAmount().getAccountText(),
            model.buyAccountId().getAccountText(),
            model.sellRateId().getAccountText(),
            model.sellAccountId().getAccountText(),
            model.buyRateId().getAccountText(),
            model.commission().getAccountText(),
            model.selectedCurrency().getAccountText()
        );
        Single<CurrencyRateOnline> single = SingleErrorsKt.mapErrors(submit, ErrorTranslator.INSTANCE);
        Single<CurrencyRateOnline> single2 = ObservableUtils.applySchedulers(single);

        Function1<CurrencyRateOnline, Unit> handler = new Function1<CurrencyRateOnline, Unit>() {
            @Override
            public Unit invoke(CurrencyRateOnline result) {
                // A result flagged as failed shows its own message, or conversion_request_failed
                // when that message is blank; the model and countdowns stay unchanged.
                if (result.isOnlineRequestFailed()) {
                    if (StringsKt.isBlank(result.getErrorMessage())) {
                        OnlineCurrencyConversionView currencyConversionViewOnlineRates = getView();
                        if (currencyConversionViewOnlineRates != null) {
                            currencyConversionViewOnlineRates.showErrorById(ResourceIds.conversion_request_failed);
                        }
                    } else {
                        OnlineCurrencyConversionView currencyConversionViewOnlineRates = getView();
                        if (currencyConversionViewOnlineRates != null) {
                            currencyConversionViewOnlineRates.showMessage(result.getErrorMessage());
                        }
                    }
                } else {
                    // On success the model takes the returned values, and the converted amount
                    // goes to the account opposite the one whose amount was sent.
                    setSelectedCurrency(result.getExecuteDate());
                    model.amount().updateAccountSilently( MoneyFormatter.INSTANCE.formatAmount(result.getConvertRate(), DECIMAL_SCALE));
                    model.requestId().setAccountNumber(result.getRequestId());
                    if (isSellSide) {
                        model.buyAccount().updateAccountSilently(result.getConvertedAmount());
                    } else {
                        model.sellAccount().updateAccountSilently(result.getConvertedAmount());
                    }
                    // The returned time-to-live starts the sign countdown, whose end resubmits or
                    // reports expiry.
                    scheduleSignCountdown(result.getTimeToLive());
                    OnlineCurrencyConversionView currencyConversionViewOnlineRates = getView();
                    if (currencyConversionViewOnlineRates != null) {
                        currencyConversionViewOnlineRates.showSubmitSuccess();
                    }
                    CurrencyRateItem currencyRateItem = selectedItem;
                    if (currencyRateItem != null) {
                        showItemDetails(currencyRateItem);
                    }
                }
                return Unit.INSTANCE;
            }
        };
        // Errors show a translated error defaulting to conversion_error; no sign countdown is
        // started.
        Function1<Throwable, Unit> errorHandler = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                OnlineCurrencyConversionView currencyConversionViewOnlineRates = getView();
                if (currencyConversionViewOnlineRates != null) {
                    Intrinsics.checkNotNull(error);
                    int defaultErrorId = ResourceIds.conversion_error;
                    currencyConversionViewOnlineRates.showError(ThrowableKt.toApiError(error, defaultErrorId));
                }
                return Unit.INSTANCE;
            }
        };
        Disposable disposable = single2.subscribe(result -> handler.invoke(result), error -> errorHandler.invoke(error));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }








    // Shows the rates time left as minutes and seconds, only when timeDisplayEnabled; called on
    // subscribe and on every tick.
    private final void showRatesLeftTimeMessage(long token)
    {
        if (timeDisplayEnabled) {
            Pair<Integer, Integer> splitTime = splitTimeMillis(token);
            int minutes = splitTime.component1().intValue();
            int seconds = splitTime.component2().intValue();
            OnlineCurrencyConversionView currencyConversionViewOnlineRates = getView();
            if (currencyConversionViewOnlineRates != null) {
                currencyConversionViewOnlineRates.showRatesLeftTime(minutes, seconds);
            }
        }
    }

    // Counterpart of showRatesLeftTimeMessage for the sign countdown, gated by the same flag.
    private final void showSignLeftTimeMessage(long token)
    {
        if (timeDisplayEnabled) {
            Pair<Integer, Integer> splitTime = splitTimeMillis(token);
            int minutes = splitTime.component1().intValue();
            int seconds = splitTime.component2().intValue();
            OnlineCurrencyConversionView currencyConversionViewOnlineRates = getView();
            if (currencyConversionViewOnlineRates != null) {
                currencyConversionViewOnlineRates.showSignLeftTime(minutes, seconds);
            }
        }
    }


    // One-shot timer started after each successful load. When it fires, every row gets its first
    // indicator pair set to NONE and, with force, the second pair too; without force the second
    // pair keeps its values. Skipped when ratesRefreshSeconds is -1.
    private final void startRatesRefreshTimer(boolean force)
    {
        if (ratesRefreshSeconds != -1) {
            Single<Long> timer = Single.timer(ratesRefreshSeconds, TimeUnit.SECONDS);
            Intrinsics.checkNotNullExpressionValue(timer, "timer(...)");
            Single<Long> scheduled = ObservableUtils.applySchedulers(timer);

            Function1<Long, Unit> handler = new Function1<Long, Unit>() {

                private void invoke2(Long ignored) {
                    Iterable<CurrencyRateItem> iterable = items;
                    Collection<CurrencyRateItem> resultDestination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (CurrencyRateItem rateItem : iterable) {
                        RateAmount none = RateAmount.NONE;
                        RateAmount buyMode = force ? none : rateItem.buyMode();
                        RateAmount sellMode = force ? none : rateItem.sellMode();
                        // Mask 32527 replaces the four rate indicators only
                        CurrencyRateItem clearedItem = CurrencyRateItem.copy$default(rateItem, null, null, null, null,
                                none, none, buyMode, sellMode, null, null, false, null, false, null, false, 32527, null);
                        resultDestination.add(clearedItem);
                    }

                    // items is replaced by a new mutable list rather than edited, so the view
                    // receives a different list object.
                    items = CollectionsKt.toMutableList(resultDestination);

                    OnlineCurrencyConversionView currencyConversionViewOnlineRates = getView();
                    if (currencyConversionViewOnlineRates != null) {
                        List<CurrencyRateItem> currentItems = items;
                        currencyConversionViewOnlineRates.setItems(currentItems);
                    }
                }

                @Override
                public Unit invoke(Long p1) {
                    invoke2(p1);
                    return Unit.INSTANCE;
                }
            };
            Disposable disposable = scheduled.subscribe(tick -> handler.invoke(tick));
            Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
            addDisposable(disposable);
        }
    }


    // One-shot timer that sets only the second indicator pair to NONE on every row; started only
    // when the two periods differ, and skipped when signRefreshSeconds is -1.
    private final void startSignRefreshTimer()
    {
        if (signRefreshSeconds != -1) {
            Single<Long> timer = Single.timer(signRefreshSeconds, TimeUnit.SECONDS);
            Intrinsics.checkNotNullExpressionValue(timer, "timer(...)");
            Single<Long> scheduled = ObservableUtils.applySchedulers(timer);

            Function1<Long, Unit> handler = new Function1<Long, Unit>() {

                private void invoke2(Long ignored) {
                    Iterable<CurrencyRateItem> iterable = items;
                    Collection<CurrencyRateItem> resultDestination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (CurrencyRateItem rateItem : iterable) {
                        RateAmount buyMode = RateAmount.NONE;
                        RateAmount sellMode = RateAmount.NONE;
                        // Mask 32575 replaces the two changed-rate indicators only
                        CurrencyRateItem clearedItem = CurrencyRateItem.copy$default(rateItem, null, null, null, null,
                                null, null, buyMode, sellMode, null, null, false, null, false, null, false, 32575, null);
                        resultDestination.add(clearedItem);
                    }

                    items = CollectionsKt.toMutableList(resultDestination);

                    OnlineCurrencyConversionView currencyConversionViewOnlineRates = getView();
                    if (currencyConversionViewOnlineRates != null) {
                        List<CurrencyRateItem> currentItems = items;
                        currencyConversionViewOnlineRates.setItems(currentItems);
                    }
                }

                @Override
                public Unit invoke(Long p1) {
                    invoke2(p1);
                    return Unit.INSTANCE;
                }
            };
            Disposable disposable = scheduled.subscribe(tick -> handler.invoke(tick));
            Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
            addDisposable(disposable);
        }
    }

    // Selects the tapped row and then exchanges the model's buy and sell rate ids; item's id must
    // be in items, as selectItem requires.
    public final void onItemSelected(CurrencyRateItem item)
    {
        Intrinsics.checkNotNullParameter(item, "item");
        CurrencyRateItem selectedItem = item;
        selectItem(selectedItem);
        swapCurrencies();
    }

    // Exchanges the buy and sell rate-id texts through a temporary and resets both account fields
    // to StringExtKt.empty.
    private final void swapCurrencies()
    {
        String temp = model.buyRateId().getAccountText();
        model.buyRateId().updateAccountSilently(model.sellRateId().getAccountText());
        model.sellRateId().updateAccountSilently(temp);
        model.sellAccount().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
        model.buyAccount().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
    }

    // Same path the sign countdown takes when submitOnConfirm resubmits.
    public final void onSubmitClicked()
    {
        submitOrder();
    }

    /**
     * The screen's names for the actions above: the rate button submits the order (a firm rate
     * for the amount), the rate sheet's sign goes on to the wizard's saving and signing, swap
     * flips the selected side, a collapsed row selects its item, and a conversion error goes
     * through handleErrorMessage.
     */
    public final void requestRate()
    {
        onSubmitClicked();
    }

    public final void onSignClicked()
    {
        // Goes through onCancelClicked, so signing and cancelling both move the view on with
        // goNext.
        onCancelClicked();
    }

    public final void onSwapPressed()
    {
        swapSelectedItemSide();
    }

    public final void onOperationChangedFromCollapsed(CurrencyRateItem item)
    {
        onItemSelected(item);
    }

    public final void showConversionErrorMsg(String errorMessage)
    {
        handleErrorMessage(errorMessage);
    }

    // Does nothing when no view is attached.
    public final void onCancelClicked()
    {
        OnlineCurrencyConversionView currencyConversionViewOnlineRates = getView();
        if (currencyConversionViewOnlineRates != null) {
            currencyConversionViewOnlineRates.goNext();
        }
    }

    // Flips the side of the first row that has one, which after selectItem is the selected row:
    // SELL becomes BUY, any other side becomes SELL. Reselecting the copy rewrites the model's
    // currencies and amount, then the rate ids are exchanged. With no row holding a side, nothing
    // happens.
    public final void swapSelectedItemSide()
    {
        List<? extends CurrencyRateItem> catalogItems = items;
        Iterator<? extends CurrencyRateItem> iterator = catalogItems.iterator();
        Object selectedOrSwapped = null;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            CurrencyRateItem catalogItem = (CurrencyRateItem)element;
            RateSide catalogItemSide = catalogItem.side();
            if (catalogItemSide != null) {
                selectedOrSwapped = element;
                break;
            }
        }
        CurrencyRateItem currencyRateItem = (CurrencyRateItem)selectedOrSwapped;
        if (currencyRateItem != null) {
            RateSide sellSide = RateSide.SELL;
            RateSide side = currencyRateItem.side();
            RateSide selectedSide;
            if (side == sellSide) {
                selectedSide = RateSide.BUY;
            } else {
                selectedSide = sellSide;
            }
            CurrencyRateItem swappedItem = CurrencyRateItem.copy$default(currencyRateItem, null, null, null, null,
                    null, null, null, null, null, selectedSide, false, null, false, null, false, 32255, null);

            selectItem(swappedItem);
            swapCurrencies();
        }
    }

    // A non-blank message is shown as it is; a blank one is replaced by the interactor's default
    // message once that arrives.
    public final void handleErrorMessage(String errorMessage)
    {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        if (!StringsKt.isBlank(errorMessage)) {
            OnlineCurrencyConversionView currencyConversionViewOnlineRates = getView();
            if (currencyConversionViewOnlineRates != null) {
                currencyConversionViewOnlineRates.showMessage(errorMessage);
            }
        } else {
            StatementService interactor = getInteractor();
            Single<String> fetchErrorMessage = interactor.getDefaultErrorMessage();
            Single<String> scheduled = ObservableUtils.applySchedulers(fetchErrorMessage);

            Function1<String, Unit> handler = new Function1<String, Unit>() {
                @Override
                public Unit invoke(String fetchedMessage) {
                    OnlineCurrencyConversionView currencyConversionViewOnlineRates = getView();
                    if (currencyConversionViewOnlineRates != null) {
                        Intrinsics.checkNotNull(fetchedMessage);
                        currencyConversionViewOnlineRates.showMessage(fetchedMessage);
                    }
                    return Unit.INSTANCE;
                }
            };
            Disposable disposable = scheduled.subscribe(fetchedMessage -> handler.invoke(fetchedMessage));
            Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
            addDisposable(disposable);
        }
    }

    public static final class Companion
    {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }

}
