/*
 * Drives a payment confirmation screen: when a view attaches, it loads the selected token, the
 * token list and a confirmation code together, and separately asks whether confirmation is
 * available. The loaded list is kept in items, which later calls read, so startFirstUnconfirmed
 * and sendFilteredItems only see tokens once that load has succeeded. Confirmation goes through
 * the interactor's confirm with type "PAYMENT"; on success the relay gets CONFIRMED before the
 * view is told to navigate or show a code. Every subscription is passed to addDisposable, and
 * every view call is skipped when getView() returns null.
 */
package app.payment.confirm2;

import app.api2.CardService;
import app.base.BasePresenter;
import app.events5.ConfirmationEvent;
import app.events5.EventRelay;
import app.model.TokenListsModel;
import confirm.ConfirmType;
import app.rx.ObservableUtils;
import app.resources.ResourceIds;
import io.reactivex.rxjava3.kotlin.Singles;
import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PaymentPresenter extends BasePresenter<PaymentView, CardService> {
    /**
     * Receives CONFIRMED after each successful confirm call, before the view is updated.
     */
    private final EventRelay<ConfirmationEvent> notifier;
    /**
     * Holds the token list from the latest successful load and is empty until then. Its contents
     * are replaced rather than the list object, so every reader works on this one instance.
     */
    private List<TokenListsModel.TokenInfoModel> items = new ArrayList<>();

    public PaymentPresenter(CardService interactor, EventRelay<ConfirmationEvent> confirmationChangeNotifier) {
        super(interactor);
        // These checks run after super(interactor), so a null interactor reaches the base
        // constructor first and is then rejected with an exception.
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(confirmationChangeNotifier, "confirmationChangeNotifier");
        this.notifier = confirmationChangeNotifier;
    }

    /**
     * Runs three interactor requests and reacts once all have produced a value; if any of them
     * fails, only the failure handler runs and items keeps its previous contents.
     */
    private final void loadPaymentState() {
        Singles fileSchedulers = Singles.INSTANCE;
        Single<Optional<TokenListsModel.TokenInfoModel>> selectedSingle = getInteractor().getSelectedToken();
        Single<List<TokenListsModel.TokenInfoModel>> tokensSingle = getInteractor().getTokens();
        Single<String> codeSingle = getInteractor().getConfirmationCode();
        // Each source subscribes on the io scheduler on its own, so the three requests can run at
        // the same time instead of one after another inside zip.
        Single<Optional<TokenListsModel.TokenInfoModel>> selectedOnIo = selectedSingle.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(selectedOnIo, "subscribeOn(...)");
        Single<List<TokenListsModel.TokenInfoModel>> tokensOnIo = tokensSingle.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(tokensOnIo, "subscribeOn(...)");
        Single<String> codeOnIo = codeSingle.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(codeOnIo, "subscribeOn(...)");
        // zip waits for one value from each source and combines them, in this order, into a Triple
        // of selected token, token list and code.
        Single<Triple<Optional<TokenListsModel.TokenInfoModel>, List<TokenListsModel.TokenInfoModel>, String>> combined = ObservableUtils.applySchedulers(fileSchedulers.zip(selectedOnIo, tokensOnIo, codeOnIo));
        // Stores the loaded token list and keeps only the selected token and the confirmation code
        final Function1<Triple<Optional<TokenListsModel.TokenInfoModel>, List<TokenListsModel.TokenInfoModel>, String>, Pair<Optional<TokenListsModel.TokenInfoModel>, String>> mapper = new Function1<Triple<Optional<TokenListsModel.TokenInfoModel>, List<TokenListsModel.TokenInfoModel>, String>, Pair<Optional<TokenListsModel.TokenInfoModel>, String>>() {
            public final Pair<Optional<TokenListsModel.TokenInfoModel>, String> invoke(Triple<Optional<TokenListsModel.TokenInfoModel>, List<TokenListsModel.TokenInfoModel>, String> data) {
                Intrinsics.checkNotNullParameter(data, "<name for destructuring parameter 0>");
                Optional<TokenListsModel.TokenInfoModel> first = data.component1();
                List<TokenListsModel.TokenInfoModel> second = data.component2();
                String third = data.component3();
                // Clearing before adding replaces the contents instead of appending, so repeated
                // loads never duplicate tokens.
                PaymentPresenter.this.items.clear();
                PaymentPresenter.this.items.addAll(second);
                // The list is dropped from the result because it now lives in items.
                return TuplesKt.to(first, third);
            }
        };
        // The static helper adapts the Kotlin function to RxJava's map; its cast back to Pair is
        // unchecked.
        Single<Pair<Optional<TokenListsModel.TokenInfoModel>, String>> mapped = combined.map(data -> PaymentPresenter.loadPaymentState$lambda$0(mapper, data));
        final Function1<Pair<Optional<TokenListsModel.TokenInfoModel>, String>, Unit> success = new Function1<Pair<Optional<TokenListsModel.TokenInfoModel>, String>, Unit>() {
            public final Unit invoke(Pair<Optional<TokenListsModel.TokenInfoModel>, String> result) {
                Optional<TokenListsModel.TokenInfoModel> selected = result.component1();
                String confirmationCode = result.component2();
                // An empty selection is handled like a load failure and shows paymentStateError.
                if (selected.isPresent()) {
                    TokenListsModel.TokenInfoModel selectedItem = selected.get();
                    Intrinsics.checkNotNullExpressionValue(selectedItem, "get(...)");
                    boolean hasSmsOption = false;
                    // hasSmsOption becomes true when any loaded token uses SMS, not only the
                    // selected one.
                    for (TokenListsModel.TokenInfoModel item : PaymentPresenter.this.items) {
                        if (item.getConfirmType() == ConfirmType.SMS) {
                            hasSmsOption = true;
                            break;
                        }
                    }
                    // Example: with tokens [SMS with no serial, VSK with serial "A1"] and the SMS
                    // token selected, showVskMode is false, vskSerial is "A1" and hasSmsOption is
                    // true.
                    boolean showVskMode = selectedItem.getConfirmType() == ConfirmType.VSK;
                    String vskSerial;
                    if (!showVskMode) {
                        // Falls back to the serial of the first VSK token that has one
                        TokenListsModel.TokenInfoModel vskItem = null;
                        for (TokenListsModel.TokenInfoModel item : PaymentPresenter.this.items) {
                            if (item.getConfirmType() == ConfirmType.VSK && item.getSerialNumber() != null) {
                                vskItem = item;
                                break;
                            }
                        }
                        if (vskItem != null) {
                            vskSerial = vskItem.getSerialNumber();
                        } else {
                            vskSerial = null;
                        }
                        // When no VSK token has a serial, the view gets an empty string.
                        if (vskSerial == null) {
                            vskSerial = "";
                        }
                    } else {
                        // In VSK mode the selected token's own serial is passed as is, so it can
                        // be null here.
                        vskSerial = selectedItem.getSerialNumber();
                    }
                    PaymentView paymentView = PaymentPresenter.this.getView();
                    if (paymentView != null) {
                        paymentView.showConfirmationState(showVskMode, confirmationCode, vskSerial, hasSmsOption);
                    }
                } else {
                    PaymentView paymentView = PaymentPresenter.this.getView();
                    if (paymentView != null) {
                        paymentView.showError(ResourceIds.paymentStateError);
                    }
                }
                return Unit.INSTANCE;
            }
        };
        Consumer<Pair<Optional<TokenListsModel.TokenInfoModel>, String>> successConsumer = new Consumer<Pair<Optional<TokenListsModel.TokenInfoModel>, String>>() {
            public final void accept(Pair<Optional<TokenListsModel.TokenInfoModel>, String> pair) {
                PaymentPresenter.loadPaymentState$lambda$1(success, pair);
            }
        };
        final Function1<Throwable, Unit> failure = new Function1<Throwable, Unit>() {
            public final Unit invoke(Throwable error) {
                PaymentView paymentView = PaymentPresenter.this.getView();
                if (paymentView != null) {
                    paymentView.showError(ResourceIds.paymentStateError);
                }
                Intrinsics.checkNotNull(error);
                return Unit.INSTANCE;
            }
        };
        // Subscribing starts the three requests; the returned Disposable is passed to
        // addDisposable.
        Disposable disposable = mapped.subscribe(successConsumer, error -> PaymentPresenter.loadPaymentState$lambda$2(failure, error));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Bridges a Kotlin function to RxJava. Every $lambda helper here follows this pattern: it
     * checks that the function is non-null and then invokes it with the value.
     */
    private static final Pair<Optional<TokenListsModel.TokenInfoModel>, String> loadPaymentState$lambda$0(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Pair<Optional<TokenListsModel.TokenInfoModel>, String>) function.invoke(p0);
    }

    private static final void loadPaymentState$lambda$1(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p0);
    }

    private static final void loadPaymentState$lambda$2(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p0);
    }

    /**
     * Confirms with the token's confirm type and an empty hash, unlike selectPaymentMethod, which
     * passes the token's hash. The list in the result is ignored.
     */
    private final void startPayment(TokenListsModel.TokenInfoModel item) {
        Single<List<Object>> observable = ObservableUtils.applySchedulers(getInteractor().confirm(item.getConfirmType(), "PAYMENT", ""));
        final Function1<List<Object>, Unit> success = new Function1<List<Object>, Unit>() {
            public final Unit invoke(List<Object> list) {
                // The event is emitted even when no view is attached, so listeners learn of the
                // confirmation whatever the screen state.
                PaymentPresenter.this.notifier.emit(ConfirmationEvent.CONFIRMED);
                PaymentView paymentView = PaymentPresenter.this.getView();
                if (paymentView != null) {
                    paymentView.navigateNext();
                }
                return Unit.INSTANCE;
            }
        };
        Consumer<List<Object>> successConsumer = new Consumer<List<Object>>() {
            public final void accept(List<Object> list) {
                PaymentPresenter.startPayment$lambda$3(success, list);
            }
        };
        // A failed confirmation emits no event and shows paymentStateError.
        final Function1<Throwable, Unit> failure = new Function1<Throwable, Unit>() {
            public final Unit invoke(Throwable error) {
                PaymentView paymentView = PaymentPresenter.this.getView();
                if (paymentView != null) {
                    paymentView.showError(ResourceIds.paymentStateError);
                }
                Intrinsics.checkNotNull(error);
                return Unit.INSTANCE;
            }
        };
        Disposable disposable = observable.subscribe(successConsumer, error -> PaymentPresenter.startPayment$lambda$4(failure, error));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final void startPayment$lambda$3(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p0);
    }

    private static final void startPayment$lambda$4(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p0);
    }

    /**
     * A true result changes nothing on screen; showUnavailable follows only a false result or an
     * error.
     */
    private final void checkAvailability() {
        Single<Boolean> observable = ObservableUtils.applySchedulers(getInteractor().isAvailable());
        final Function1<Boolean, Unit> success = new Function1<Boolean, Unit>() {
            public final Unit invoke(Boolean isAvailable) {
                if (!isAvailable) {
                    PaymentView paymentView = PaymentPresenter.this.getView();
                    if (paymentView != null) {
                        paymentView.showUnavailable();
                    }
                }
                return Unit.INSTANCE;
            }
        };
        Consumer<Boolean> successConsumer = new Consumer<Boolean>() {
            public final void accept(Boolean bool) {
                PaymentPresenter.checkAvailability$lambda$5(success, bool);
            }
        };
        final Function1<Throwable, Unit> failure = new Function1<Throwable, Unit>() {
            // On failure the error message is shown first and then the unavailable state, each
            // after its own view lookup.
            public final Unit invoke(Throwable error) {
                PaymentView errorView = PaymentPresenter.this.getView();
                if (errorView != null) {
                    errorView.showError(ResourceIds.availabilityCheckError);
                }
                PaymentView paymentView = PaymentPresenter.this.getView();
                if (paymentView != null) {
                    paymentView.showUnavailable();
                }
                return Unit.INSTANCE;
            }
        };
        Disposable disposable = observable.subscribe(successConsumer, error -> PaymentPresenter.checkAvailability$lambda$6(failure, error));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final void checkAvailability$lambda$5(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p0);
    }

    private static final void checkAvailability$lambda$6(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p0);
    }

    /**
     * Relies on items filled by loadPaymentState. Before that load succeeds, or when every token
     * has a serial number, this throws NoSuchElementException to the caller and starts nothing.
     */
    public final void startFirstUnconfirmed() {
        // Starts the payment for the first token that has no serial number yet
        TokenListsModel.TokenInfoModel item = null;
        for (TokenListsModel.TokenInfoModel candidate : this.items) {
            // Only a null serial counts; an empty string does not match here.
            if (candidate.getSerialNumber() == null) {
                item = candidate;
                break;
            }
        }
        if (item == null) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        startPayment(item);
    }

    /**
     * Does nothing when no view is attached. Otherwise it sends a new list and leaves items
     * unchanged.
     */
    public final void sendFilteredItems() {
        PaymentView view = getView();
        if (view != null) {
            ArrayList<TokenListsModel.TokenInfoModel> filteredItems = new ArrayList<>();
            for (TokenListsModel.TokenInfoModel item : this.items) {
                String serialNumber = item.getSerialNumber();
                // Example: serials null, "  " and "X" keep only the token with "X". A blank serial
                // is left out here, and startFirstUnconfirmed does not pick it either, because
                // that method matches only null.
                if (serialNumber != null && !StringsKt.isBlank(serialNumber)) {
                    filteredItems.add(item);
                }
            }
            view.showFilteredItems(filteredItems);
        }
    }

    /**
     * The phone the user picked in the phone list confirms with its token.
     */
    public final void onVskPhoneSelected(TokenListsModel.TokenInfoModel phone) {
        selectPaymentMethod(phone);
    }

    /**
     * Confirms with the chosen token's type and hash. On success it emits CONFIRMED and then
     * passes that token's serial number, or an empty string if it is null, to
     * showConfirmationCode.
     */
    public final void selectPaymentMethod(final TokenListsModel.TokenInfoModel selectedItem) {
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        Single<List<Object>> observable = ObservableUtils.applySchedulers(getInteractor().confirm(selectedItem.getConfirmType(), "PAYMENT", selectedItem.getHash()));
        final Function1<List<Object>, Unit> success = new Function1<List<Object>, Unit>() {
            public final Unit invoke(List<Object> it) {
                PaymentPresenter.this.notifier.emit(ConfirmationEvent.CONFIRMED);
                PaymentView paymentView = PaymentPresenter.this.getView();
                if (paymentView != null) {
                    // selectedItem is captured from the parameter, so the serial shown belongs to
                    // the token that was confirmed and is not looked up in items.
                    String serialNumber = selectedItem.getSerialNumber();
                    if (serialNumber == null) {
                        serialNumber = "";
                    }
                    paymentView.showConfirmationCode(serialNumber);
                }
                return Unit.INSTANCE;
            }
        };
        Consumer<List<Object>> successConsumer = new Consumer<List<Object>>() {
            public final void accept(List<Object> list) {
                PaymentPresenter.selectPaymentMethod$lambda$10(success, list);
            }
        };
        // A failed confirmation emits no event and shows paymentStateError.
        final Function1<Throwable, Unit> failure = new Function1<Throwable, Unit>() {
            public final Unit invoke(Throwable error) {
                PaymentView paymentView = PaymentPresenter.this.getView();
                if (paymentView != null) {
                    paymentView.showError(ResourceIds.paymentStateError);
                }
                Intrinsics.checkNotNull(error);
                return Unit.INSTANCE;
            }
        };
        Disposable disposable = observable.subscribe(successConsumer, error -> PaymentPresenter.selectPaymentMethod$lambda$11(failure, error));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final void selectPaymentMethod$lambda$10(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p0);
    }

    private static final void selectPaymentMethod$lambda$11(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p0);
    }

    /**
     * The view is attached through super before the loads start, so their callbacks can reach it.
     * The two requests run independently, and their results may arrive in either order.
     */
    public void attachView(PaymentView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        loadPaymentState();
        checkAvailability();
    }
}
