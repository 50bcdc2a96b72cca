/*
 * Presents the signing keys a user can choose from and drives key selection and hardware-token
 * loading for the attached view. Attaching a view lists the connection modes, syncs device flags,
 * maps the entries to keys sorted by KeyFilter, and shows the non-hardware keys; if token mode is
 * among them it also reloads the modes on each USB detach. Choosing a key first deletes its device
 * policy and then, in selectItem, picks the auth method and registers the device or shows a saved
 * name or an auth prompt. Token loading and token-password checks map device states through
 * TokenKeyMapper and merge the resulting hardware keys after the keys held in items. Two fields
 * carry state between these flows: items, the last key list loaded from the sign modes, and
 * itemModel, the SignKeyParam rebuilt step by step as selection and password input go on.
 */
package app.signkey;

import io.reactivex.rxjava3.functions.Consumer;
import android.content.Context;
import androidx.annotation.NonNull;
import app.api2.DeviceApi;
import app.auth.AuthMethod;
import app.base.BasePresenter;
import app.errors.AppException;
import app.keystore.SignKeyMapper;
import app.model.EsKeyModel;
import app.model.TokenBravizoModel;
import app.model.enums.ConnectionMode;
import app.resources.ResourceIds;
import app.resources.ResourcePlurals;
import app.util.ThrowableKt;
import app.crypto2.AuthResultCallback;
import keyfilter.KeyFilter;
import app.eskeys.CloudEsKey;
import hardware.HardwareKey;
import app.eskeys.EsKey;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;
import network.NetworkUtils;
import result.Failure;
import result.Result;
import result.Success;
import app.rx.ObservableUtils;
import schedulers.SchedulersUtils;
import signkey.SignKeyParam;
import tokens.TokenKeyMapper;
import events.UsbDetachEvent;
import usbdetach.UsbDetachNotifier;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SignKeyPresenter extends BasePresenter<TransferFormView, DeviceApi> {
    private final Context context;
    private final UsbDetachNotifier usbDetachNotifier;
    private final SignKeyMapper signKeyItemModelMapper;

    /**
     * Holds the last key list emitted by the sign-mode load, hardware keys included. It is
     * replaced only in SignModesConsumer. The token flows read its hardware keys to build each
     * TokenKeyMapper, and updateItems reads its non-hardware keys but never writes back into it.
     */
    private final List<EsKey> items = new ArrayList<>();

    /**
     * Selection state shown to the view. selectItem, savePassword and the bound-device path each
     * replace it with a modified copy, so later steps see the values set by earlier ones.
     */
    private SignKeyParam itemModel = SignKeyParam.COMPANION.getDefault();

    public SignKeyPresenter(
            @NonNull DeviceApi interactor,
            @NonNull Context context,
            @NonNull UsbDetachNotifier usbDetachNotifier,
            @NonNull SignKeyMapper signKeyItemModelMapper
    ) {
        super(interactor);
        this.context = context;
        this.usbDetachNotifier = usbDetachNotifier;
        this.signKeyItemModelMapper = signKeyItemModelMapper;
    }

    @NonNull
    private List<EsKey> excludeTokens(@NonNull List<? extends EsKey> items) {
        List<EsKey> result = new ArrayList<>();

        for (EsKey item : items) {
            if (!(item instanceof HardwareKey)) {
                result.add(item);
            }
        }

        return result;
    }

    /**
     * The complement of excludeTokens: a new list of only the HardwareKey entries, cast down, in
     * input order.
     */
    private List<HardwareKey> filterTokens(List<? extends EsKey> items) {
        List<HardwareKey> result = new ArrayList<>();

        for (EsKey item : items) {
            if (item instanceof HardwareKey) {
                result.add((HardwareKey) item);
            }
        }
        return result;
    }

    /**
     * Returns null for any key that is not a hardware key, so cloud keys carry no token id into
     * itemModel.
     */
    private Long getTokenId(EsKey item) {
        return item instanceof HardwareKey
                ? ((HardwareKey) item).getTokenId()
                : null;
    }

    /**
     * Builds the retry prompt for a failed policy delete from the wait time carried in the
     * failure.
     */
    private <T> String formatRetryText(Failure<T> resource) {
        // The failure message must be a decimal integer, or parseInt throws NumberFormatException.
        // For a message of "30", the value 30 picks the plural form and is also passed as the
        // format argument, and that phrase is then placed into the retry format string.
        int unlockPolicyWaitTime = Integer.parseInt(resource.getMessage());
        return context.getString(
                ResourceIds.retryFormat,
                context.getResources()
                        .getQuantityString(
                                ResourcePlurals.retryWaitTime,
                                unlockPolicyWaitTime,
                                unlockPolicyWaitTime
                        )
        );

    }

    /**
     * Applies a chosen key after its policy delete has been tried: it sets the auth method in
     * itemModel, then registers the device, shows a saved device name, or asks the view for that
     * auth method.
     */
    private void selectItem(EsKey item) {
        // A key with an empty id is ignored, and itemModel and the view are left as they were.
        if (item.getId().length() <= 0) return;

        AuthMethod authMethod;

        // The cloud check comes first, and any key that is neither cloud nor hardware throws
        // IllegalStateException rather than getting a default method.
        if (item instanceof CloudEsKey) {
            authMethod = AuthMethod.CLOUD;
        } else if (item instanceof HardwareKey) {
            authMethod = AuthMethod.TOKEN;
        } else
            throw new IllegalStateException("Неизвестный тип ключа".toString());

        // The key id, auth method, token id (null for cloud keys) and storage type are stored into
        // itemModel before any branch below, so even the registering path leaves them set.
        itemModel = SignKeyParam.copyWithDefaults(itemModel, item.getId(), null, authMethod, getTokenId(item), item.getStorageType(), 2, null);

        // Registration is only tried for a non-token key whose device is blocked while the device
        // is online. In every other case the bound check below decides.
        if (getInteractor().isDeviceBlocked(item.getId()) && getInteractor().isDeviceOnline() && authMethod != AuthMethod.TOKEN) {
            TransferFormView view = getView();
            if (view != null) {
                view.showRegistering();
            }

            // The result of registration comes back through detachListener, which enables or
            // disables input and can show the signing key.
            getInteractor().registerDevice(item.getId(), this.detachListener);
        } else if (getInteractor().isDeviceBound(item.getId())) {
            String deviceName = getInteractor().deviceName(item.getId());
            Unit unit;

            // If the name is null, or no view is attached, control falls through to
            // showAuthMethod. When the view is missing that call is skipped as well, yet itemModel
            // still holds the name.
            if (deviceName != null) {
                itemModel = SignKeyParam.copyWithDefaults(itemModel, null, deviceName, null, null, null, 29, null);
                TransferFormView view = this.getView();
                if (view != null) {
                    view.showSignKey(itemModel);
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                // unit is only non-null after the view showed the signing key, so returning here
                // keeps the auth prompt below from also appearing.
                if (unit != null) {
                    return;
                }
            }

            TransferFormView view = getView();
            if (view != null) {
                view.showAuthMethod(authMethod);
            }

        } else {
            TransferFormView view = getView();
            if (view != null) {
                view.showAuthMethod(authMethod);
            }
        }

    }

    /**
     * Loads the connection modes, turns them into a sorted key list paired with a token-mode flag,
     * and hands the pair to SignModesConsumer, with errors going to SignModesErrorConsumer. The
     * subscription is stored through addDisposable.
     */
    private void subscribeSignModes() {
        Single entries = this.getInteractor().listDeviceEntries();
        Function1 signModesMapper = new SignModesMapper();
        // flatMap runs SignModesMapper, which needs the mode list itself both to sync the device
        // flags and to compute the token flag.
        Single flatMapped = entries.flatMap(value -> applySignModesFlatMap(signModesMapper, value));
        Intrinsics.checkNotNullExpressionValue(flatMapped, "flatMap(...)");
        // applySchedulers is applied after the flatMap, so the sync and the mapping run on the
        // same schedulers as the listing.
        Single loaded = ObservableUtils.applySchedulers(flatMapped);
        Function1 signModesConsumer = new SignModesConsumer();
        Consumer onNext = value -> acceptSignModes(signModesConsumer, value);
        Function1 signModesErrorConsumer = new SignModesErrorConsumer();
        io.reactivex.rxjava3.disposables.Disposable disposable = loaded.subscribe(onNext, value -> acceptSignModesError(signModesErrorConsumer, value));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * These static adapters invoke a Kotlin Function1 and cast its result to the type the Rx
     * operator expects. Each one just forwards to invoke.
     */
    private static SingleSource applySignModesFlatMap(Function1 function, Object value) {
        return (SingleSource) function.invoke(value);
    }

    private static void acceptSignModes(Function1 function, Object value) {
        function.invoke(value);
    }

    private static void acceptSignModesError(Function1 function, Object value) {
        function.invoke(value);
    }

    private static List mapSignModes(Function1 function, Object value) {
        return (List) function.invoke(value);
    }

    private static Pair toPair(Function1 function, Object value) {
        return (Pair) function.invoke(value);
    }

    private static List mapKeys(Function1 function, Object value) {
        return (List) function.invoke(value);
    }

    // Reloads the sign modes each time a USB device is detached.
    private void refreshSignModes() {
        // Each detach event starts a fresh listDeviceEntries call through DetachSignModesLoader.
        Observable detachEvents = usbDetachNotifier.observeDetach();
        Function1 signModesLoader = new DetachSignModesLoader();
        // The inner Single becomes a Maybe with onErrorComplete, so a failed reload emits nothing
        // and the outer detach stream keeps running instead of ending with an error.
        Observable reloaded = detachEvents.flatMapMaybe(value -> Single.wrap(applyDetachSignModes(signModesLoader, value)).toMaybe().onErrorComplete());
        Intrinsics.checkNotNullExpressionValue(reloaded, "flatMapMaybe(...)");
        // throttleFirst sits after the reload, so it thins reload results, not raw events. Once a
        // result passes, any other result within the next 50 milliseconds is dropped.
        Observable throttled = SchedulersUtils.applySchedulers(reloaded, getSchedulerProvider()).throttleFirst(50L, TimeUnit.MILLISECONDS);
        Function1 signModesHandler = new DetachSignModesConsumer();
        // Each surviving mode list goes to DetachSignModesConsumer. The stream only errors if the
        // detach source itself fails, and DetachErrorConsumer ignores that.
        Consumer onNext = value -> acceptDetachSignModes(signModesHandler, value);
        Function1 errorHandler = new DetachErrorConsumer();
        io.reactivex.rxjava3.disposables.Disposable disposable = throttled.subscribe(onNext, value -> acceptDetachError(errorHandler, value));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static void acceptDetachError(Function1 function, Object value) {
        function.invoke(value);
    }

    private static SingleSource applyDetachSignModes(Function1 function, Object value) {
        return (SingleSource) function.invoke(value);
    }

    private static void acceptDetachSignModes(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * A tap on a key of the list (SelectSignKeyActivity): its device policy is reset and the key
     * selected (deleteItem).
     */
    public final void onSignKeyClick(@NonNull EsKey item) {
        Intrinsics.checkNotNullParameter(item, "item");
        deleteItem(item);
    }

    /** The add-token button: the connected token's keys are looked for. */
    public final void onAddTokenClick() {
        checkConnectionAndLoad();
    }

    /** The token dialogs were confirmed: the token's keys are looked for again. */
    public final void onTokenPermissionChecked() {
        reloadTokenItems();
    }

    /** The user will not sign by fingerprint: the key's password is asked for instead. */
    public final void onRejectUseFingerprint() {
        showPassword();
    }

    /** The token's password from the token password dialog. */
    public final void onTokenPasswordEntered(@NonNull String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        verifyTokenPassword(password);
    }

    /**
     * Entry for the add-token button. It requires NetworkUtils.isOnline before loading, while
     * loadTokenItems also checks isConnected itself.
     */
    public final void checkConnectionAndLoad() {
        if (NetworkUtils.isOnline(this.context)) {
            this.loadTokenItems();
        } else {
            TransferFormView view = getView();
            if (view != null) {
                view.showNoNetwork();
            }
        }
    }

    @Override
    public void attachView(TransferFormView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        subscribeSignModes();
    }

    /**
     * Stores a non-empty password in itemModel and shows the resulting signing key. An empty
     * password only shows the passwordEmpty message and leaves itemModel unchanged.
     */
    public final void savePassword(@NonNull String password) {
        Intrinsics.checkNotNullParameter(password, "password");

        if (password.length() > 0) {
            // itemModel is updated even with no attached view, so a later view reads the password
            // from it.
            itemModel = SignKeyParam.copyWithDefaults(itemModel, null, password, null, null, null, 29, null);
            TransferFormView view = getView();
            if (view != null) {
                view.showSignKey(itemModel);
            }
        } else {
            TransferFormView view = getView();
            if (view != null) {
                view.showMessageRes(ResourceIds.passwordEmpty);
            }
        }
    }

    /**
     * Re-asks for the auth method last stored in itemModel by selectItem, or the one in the
     * default model if no key was selected.
     */
    public final void showPassword() {
        TransferFormView view = getView();
        if (view != null) {
            view.showAuthMethod(itemModel.getType());
        }
    }

    /**
     * Deletes the key's device policy and then selects the key. On Success the Boolean inside the
     * result is not looked at; on a Failure the user gets a retry prompt; if the Single itself
     * errors, the key is selected anyway.
     */
    public final void deleteItem(@NonNull EsKey item) {
        Intrinsics.checkNotNullParameter(item, "item");

        Single deleted = ObservableUtils.applySchedulers(this.getInteractor().deleteDevicePolicy(item.getPolicyId()));
        // Both consumers keep the key, so the asynchronous result is applied to the key that was
        // tapped even if the user taps another one meanwhile.
        Function1 resultConsumer = new SelectItemResultConsumer(item);
        Consumer onNext = value -> acceptSelectItem(resultConsumer, value);
        Function1 errorConsumer = new SelectItemErrorConsumer(item);
        io.reactivex.rxjava3.disposables.Disposable disposable = deleted.subscribe(onNext, value -> acceptSelectItemError(errorConsumer, value));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static void acceptSelectItem(Function1 function, Object value) {
        function.invoke(value);
    }

    private static void acceptSelectItemError(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Checks a token password entered by the user and, when it is accepted, loads the token's keys
     * and merges them into the shown list.
     */
    public final void verifyTokenPassword(@NonNull String tokenPassword) {
        Intrinsics.checkNotNullParameter(tokenPassword, "tokenPassword");

        // The Boolean from checkDevicePermission decides in PasswordCheckSource whether device
        // states are read or an empty list is passed on.
        Single verified = this.getInteractor().checkDevicePermission(this.context, tokenPassword);
        Function1 passwordCheckSource = new PasswordCheckSource();
        Single checked = verified.flatMap(value -> applyPasswordCheck(passwordCheckSource, value));
        Function1 loadingStarted = new LoadingStartedConsumer2();
        // Loading is shown when the chain is subscribed and hidden in doFinally, which runs after
        // success, after error, and on disposal alike.
        Single pinChecked = checked.doOnSubscribe(value -> acceptPasswordCheck(loadingStarted, value)).doFinally(() -> hideLoadingOnPasswordCheck(this));
        Function1 passwordCheckConsumer = new PasswordCheckConsumer();
        Consumer onNext = value -> acceptTokenItems(passwordCheckConsumer, value);
        Function1 passwordCheckErrorConsumer = new PasswordCheckErrorConsumer();
        // Success goes to PasswordCheckConsumer, which merges the keys or reports the missing
        // default PIN. Failures show an API error with passwordCheckError as the fallback text.
        io.reactivex.rxjava3.disposables.Disposable disposable = pinChecked.subscribe(onNext, value -> acceptTokenItemsError(passwordCheckErrorConsumer, value));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static SingleSource applyPasswordCheck(Function1 function, Object value) {
        return (SingleSource) function.invoke(value);
    }

    private static void acceptPasswordCheck(Function1 function, Object value) {
        function.invoke(value);
    }

    private static void hideLoadingOnPasswordCheck(SignKeyPresenter presenter) {
        TransferFormView view = presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    private static void acceptTokenItems(Function1 function, Object value) {
        function.invoke(value);
    }

    private static void acceptTokenItemsError(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Unlike checkConnectionAndLoad, this path does not check isOnline; it relies only on the
     * isConnected check inside loadTokenItems.
     */
    public final void reloadTokenItems() {
        loadTokenItems();
    }

    /**
     * Opens the device settings, checks whether the device is supported, and turns the answer into
     * token keys through DefaultPinSource. Without a connection it only shows a connection error.
     */
    private void loadTokenItems() {
        if (!NetworkUtils.isConnected(context)) {
            TransferFormView view = getView();
            if (view != null) {
                view.showConnectionError();
            }
            return;
        }

        // openDeviceSettings is only a Completable here. Nothing runs until the chain below is
        // subscribed.
        io.reactivex.rxjava3.core.Completable settings = getInteractor().openDeviceSettings(context);

        Single supported = this.getInteractor().isDeviceSupported(this.context);
        Function1 loadingStarted = new LoadingStartedConsumer();
        // andThen subscribes to the support check only after the settings Completable completes,
        // so the loading indicator set in doOnSubscribe appears only after that. If the
        // Completable fails, the support check never runs.
        final Single loading = settings.andThen(supported.doOnSubscribe(value -> acceptDefaultPinStart(loadingStarted, value)));
        final Function1 defaultPinSource = new DefaultPinSource();
        // doFinally clears loading on every outcome, including errors from opening the settings,
        // where loading was never turned on.
        final Single pinChecked = loading.flatMap(value -> applyDefaultPin(defaultPinSource, value))
                .doFinally(() -> hideLoadingOnDefaultPin(this));

        Function1 defaultPinConsumer = new DefaultPinConsumer();
        Consumer onNext = value -> acceptDefaultPinResult(defaultPinConsumer, value);
        Function1 defaultPinErrorConsumer = new DefaultPinErrorConsumer();
        io.reactivex.rxjava3.disposables.Disposable disposable = pinChecked.subscribe(onNext, value -> acceptDefaultPinError(defaultPinErrorConsumer, value));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static void acceptDefaultPinStart(Function1 function, Object value) {
        function.invoke(value);
    }

    private static SingleSource applyDefaultPin(Function1 function, Object value) {
        return (SingleSource) function.invoke(value);
    }

    private static void hideLoadingOnDefaultPin(SignKeyPresenter presenter) {
        TransferFormView view = presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    private static void acceptDefaultPinResult(Function1 function, Object value) {
        function.invoke(value);
    }

    private static void acceptDefaultPinError(Function1 function, Object value) {
        function.invoke(value);
    }

    private static Pair toDefaultPinPair(Function1 function, Object value) {
        return (Pair) function.invoke(value);
    }

    private static SingleSource applyDefaultPinLoader(Function1 function, Object value) {
        return (SingleSource) function.invoke(value);
    }

    /**
     * Fallback for the deviceId branch of DefaultPinSource: any error there becomes an empty list
     * with a false flag, which DefaultPinConsumer shows as a missing default PIN instead of an
     * error.
     */
    private static Pair emptyPairOnError(Throwable error) {
        return TuplesKt.to(CollectionsKt.emptyList(), Boolean.FALSE);
    }

    /**
     * Shows the non-hardware keys from items followed by the given token keys. For example, items
     * [cloud A, token T] with tokenKeys [T2] shows [A, T2]. items itself is not changed.
     */
    private final void updateItems(List<HardwareKey> tokenKeys) {
        List updated = CollectionsKt.plus((Collection) excludeTokens(items), (Iterable) tokenKeys);
        TransferFormView view = getView();
        if (view != null) {
            view.showItems(updated);
        }
        // Ends the list loading that SignModesConsumer turned on when token mode was present.
        TransferFormView loadingView = getView();
        if (loadingView != null) {
            loadingView.setListLoading(false);
        }
        TransferFormView visibilityView = getView();
        if (visibilityView != null) {
            visibilityView.setListVisible(!updated.isEmpty());
        }
    }

    /**
     * Callback given to registerDevice in selectItem. Each method reports a registration outcome
     * to the view, if one is attached.
     */
    private final AuthResultCallback detachListener = new AuthResultCallback() {
        // A lockout disables input and shows the given reason. Only onReset turns input back on.
        @Override
        public void onLockout(@NonNull String reason) {
            Intrinsics.checkNotNullParameter(reason, "reason");

            TransferFormView view = getView();
            if (view != null) {
                view.setInputEnabled(false);
            }
            TransferFormView messageView = getView();
            if (messageView != null) {
                messageView.showMessage(reason);
            }
        }

        @Override
        public void onError(@NonNull AppException exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");

            TransferFormView view = getView();
            if (view != null) {
                view.showError(exception);
            }
        }

        @Override
        public void onHelp(@NonNull String helpText) {
            Intrinsics.checkNotNullParameter(helpText, "helpText");

            TransferFormView view = getView();
            if (view != null) {
                view.showMessage(helpText);
            }
        }

        // Turns input back on after onLockout had turned it off.
        @Override
        public void onReset() {
            TransferFormView view = getView();
            if (view != null) {
                view.setInputEnabled(true);
            }
        }

        // The bytes are decoded as UTF-8 into the same itemModel slot used for the password, but
        // only the copy goes to the view and itemModel itself keeps its old value.
        @Override
        public void onSuccess(@NonNull byte[] data) {
            Intrinsics.checkNotNullParameter(data, "data");

            TransferFormView view = getView();
            if (view != null) {
                view.showSignKey(SignKeyParam.copyWithDefaults(
                        itemModel,
                        null,
                        new String(data, Charsets.UTF_8),
                        null,
                        null,
                        null,
                        29,
                        null));
            }
        }
    };

    /**
     * Turns the connection modes into a sorted key list paired with whether TOKEN is among the
     * modes. It syncs the device flags for those modes, maps the returned models with
     * SignKeyMapper, then sorts and pairs them in TokenFilterFunction.
     */
    final class SignModesMapper extends Lambda<SingleSource<Pair<List<EsKey>, Boolean>>> implements Function1<List<? extends ConnectionMode>, SingleSource<Pair<List<EsKey>, Boolean>>> {

        SignModesMapper() {
            super(1);
        }

        @Override
        public final SingleSource<Pair<List<EsKey>, Boolean>> invoke(List<? extends ConnectionMode> signModes) {
            Intrinsics.checkNotNullParameter(signModes, "signModes");

            // The modes are captured here and passed to TokenFilterFunction below, since the
            // synced result carries only key models.
            Single synced = getInteractor().syncDeviceFlags(signModes);
            Function1 keyMapper = new SignKeyMapFunction(signKeyItemModelMapper);
            Single mapped = synced.map(value -> mapSignModes(keyMapper, value));
            Function1 tokenFilter = new TokenFilterFunction(signModes);
            return mapped.map(value -> toPair(tokenFilter, value));
        }
    }

    /**
     * Applies a loaded key list: it replaces items, then shows only the non-hardware keys, setting
     * list visibility from whether any remain.
     */
    final class SignModesConsumer extends Lambda implements Function1 {

        SignModesConsumer() {
            super(1);
        }

        public final void accept(Pair<? extends List, Boolean> pair) {
            List<EsKey> signKeys = pair.getFirst();

            // When token mode is present the list is marked loading and detach watching starts.
            // refreshSignModes adds another subscription each time this branch runs.
            if (pair.getSecond()) {
                TransferFormView view = getView();
                if (view != null) {
                    view.setListLoading(true);
                }
                refreshSignModes();
            }

            // items is cleared before being refilled, so it always mirrors the latest emission,
            // hardware keys included, even though they are hidden from the view here.
            items.clear();
            items.addAll((Collection) signKeys);
            TransferFormView view = getView();
            if (view != null) {
                view.showItems(excludeTokens(items));
            }
            TransferFormView visibilityView = getView();
            if (visibilityView != null) {
                visibilityView.setListVisible(!excludeTokens(items).isEmpty());
            }
        }

        @Override
        public Object invoke(Object value) {
            accept((Pair) value);
            return Unit.INSTANCE;
        }
    }

    /**
     * A failed sign-mode load only hides the list. items and the view's current entries stay as
     * they were.
     */
    final class SignModesErrorConsumer extends Lambda implements Function1 {

        SignModesErrorConsumer() {
            super(1);
        }

        public final void accept(Throwable error) {
            TransferFormView view = getView();
            if (view != null) {
                view.setListVisible(false);
            }
        }

        @Override
        public Object invoke(Object value) {
            accept((Throwable) value);
            return Unit.INSTANCE;
        }
    }

    /**
     * Ignores the detach event's contents and simply lists the connection modes again.
     */
    final class DetachSignModesLoader extends Lambda<SingleSource<List<ConnectionMode>>> implements Function1<UsbDetachEvent, SingleSource<List<ConnectionMode>>> {

        DetachSignModesLoader() {
            super(1);
        }

        @Override
        public final SingleSource<List<ConnectionMode>> invoke(UsbDetachEvent it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return getInteractor().listDeviceEntries();
        }
    }

    /**
     * Refreshes the view after a detach from the mode list. The keys shown come from the existing
     * items, since the reloaded modes are not mapped to keys or stored.
     */
    final class DetachSignModesConsumer extends Lambda implements Function1 {

        DetachSignModesConsumer() {
            super(1);
        }

        public final void accept(List<? extends ConnectionMode> signModes) {
            TransferFormView view = getView();
            if (view != null) {
                // The list stays marked loading while token mode is still among the modes and
                // stops once it is gone.
                view.setListLoading(signModes.contains(ConnectionMode.TOKEN));
            }
            TransferFormView itemsView = getView();
            if (itemsView != null) {
                itemsView.showItems(excludeTokens(items));
            }
            TransferFormView visibilityView = getView();
            if (visibilityView != null) {
                visibilityView.setListVisible(!excludeTokens(items).isEmpty());
            }
        }

        @Override
        public Object invoke(Object value) {
            accept((List) value);
            return Unit.INSTANCE;
        }
    }

    final class DetachErrorConsumer extends Lambda implements Function1 {

        DetachErrorConsumer() {
            super(1);
        }

        // Errors while watching for detached devices are ignored.
        public final void accept(Throwable error) {
        }

        @Override
        public Object invoke(Object value) {
            accept((Throwable) value);
            return Unit.INSTANCE;
        }
    }

    /**
     * Handles the Result of the policy delete for the captured key.
     */
    final class SelectItemResultConsumer extends Lambda implements Function1 {
        private final EsKey item;

        SelectItemResultConsumer(EsKey item) {
            super(1);
            this.item = item;
        }

        public final void accept(Result<Boolean> result) {
            // Result types other than Success and Failure fall through both checks, and nothing
            // happens.
            if (result instanceof Success) {
                selectItem(item);
            } else if (result instanceof Failure) {
                TransferFormView view = getView();
                if (view != null) {
                    // The retry action calls selectItem directly, so retrying does not try the
                    // policy delete again.
                    view.showRetry(formatRetryText((Failure) result), new SelectItemAction(SignKeyPresenter.this, item));
                }
            }
        }

        @Override
        public Object invoke(Object value) {
            accept((Result) value);
            return Unit.INSTANCE;
        }
    }

    /**
     * If the delete Single errors, rather than returning a Failure, the key is still selected.
     */
    final class SelectItemErrorConsumer extends Lambda implements Function1 {
        private final EsKey item;

        SelectItemErrorConsumer(EsKey item) {
            super(1);
            this.item = item;
        }

        public final void accept(Throwable error) {
            selectItem(item);
        }

        @Override
        public Object invoke(Object value) {
            accept((Throwable) value);
            return Unit.INSTANCE;
        }
    }

    /**
     * Retry action for the prompt. Being static, it holds the presenter explicitly and keeps it
     * alive while the view holds the action.
     */
    static final class SelectItemAction extends Lambda implements Function0 {
        final SignKeyPresenter presenter;
        final EsKey item;

        SelectItemAction(SignKeyPresenter presenter, EsKey item) {
            super(0);
            this.presenter = presenter;
            this.item = item;
        }

        public final void select() {
            presenter.selectItem(item);
        }

        @Override
        public Object invoke() {
            select();
            return Unit.INSTANCE;
        }
    }

    /**
     * Turns on the loading indicator when the token-password chain is subscribed.
     */
    final class LoadingStartedConsumer2 extends Lambda implements Function1 {

        LoadingStartedConsumer2() {
            super(1);
        }

        public final void accept(io.reactivex.rxjava3.disposables.Disposable it) {
            TransferFormView view = getView();
            if (view != null) {
                view.setLoading(true);
            }
        }

        @Override
        public Object invoke(Object value) {
            accept((io.reactivex.rxjava3.disposables.Disposable) value);
            return Unit.INSTANCE;
        }
    }

    /**
     * Chooses what to load from the password-check answer: device states mapped to hardware keys
     * when it is true, otherwise an empty list. Either list is then paired with the answer.
     */
    final class PasswordCheckSource extends Lambda<SingleSource<Pair<List<HardwareKey>, Boolean>>> implements Function1<Boolean, SingleSource<Pair<List<HardwareKey>, Boolean>>> {

        PasswordCheckSource() {
            super(1);
        }

        @Override
        public final SingleSource<Pair<List<HardwareKey>, Boolean>> invoke(Boolean isPasswordTrue) {
            Intrinsics.checkNotNullParameter(isPasswordTrue, "isPasswordTrue");

            Single result;
            if (isPasswordTrue) {
                Single listed = getInteractor().listDeviceStates();
                // The mapper is built from the hardware keys in items at the time the answer
                // arrives, not when the check started.
                Function1 tokenMapper = new TokenMapFunction(new TokenKeyMapper(filterTokens(items)));
                result = listed.map(value -> mapKeys(tokenMapper, value));
                Intrinsics.checkNotNull(result);
            } else {
                // A rejected password gives an empty list, so no device states are read, and
                // PasswordCheckConsumer then shows the missing default PIN.
                result = Single.just(CollectionsKt.emptyList());
                Intrinsics.checkNotNull(result);
            }

            Function1 pairFunction = new PairWithFlagFunction(isPasswordTrue);
            return result.map(value -> toPair(pairFunction, value));
        }
    }

    /**
     * Pairs a key list with the captured flag, which passes the outcome of the check through the
     * map step.
     */
    static final class PairWithFlagFunction extends Lambda implements Function1 {
        final Boolean isPasswordTrue;

        PairWithFlagFunction(Boolean isPasswordTrue) {
            super(1);
            this.isPasswordTrue = isPasswordTrue;
        }

        public final Pair<List<HardwareKey>, Boolean> invoke(List<HardwareKey> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return TuplesKt.to(it, isPasswordTrue);
        }

        @Override
        public Object invoke(Object value) {
            return invoke((List) value);
        }
    }

    /**
     * Binds TokenKeyMapper.map on the captured mapper as a Function1 from device state models to
     * hardware keys.
     */
    static final class TokenMapFunction extends FunctionReferenceImpl implements Function1 {
        TokenMapFunction(Object receiver) {
            super(1, receiver, TokenKeyMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
        }

        @Override
        public Object invoke(Object value) {
            return invoke((List) value);
        }

        public final List<HardwareKey> invoke(List<TokenBravizoModel> p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return ((TokenKeyMapper) this.receiver).map(p0);
        }
    }

    /**
     * Merges the token keys into the view when the flag is true, otherwise shows the missing
     * default PIN.
     */
    final class PasswordCheckConsumer extends Lambda implements Function1 {

        PasswordCheckConsumer() {
            super(1);
        }

        public final void accept(Pair<? extends List<HardwareKey>, Boolean> pair) {
            List<HardwareKey> tokenKeys = pair.getFirst();
            Boolean isDefaultPassword = pair.getSecond();
            // The flag here is the password-check answer from PasswordCheckSource; it is only
            // non-null checked before use.
            Intrinsics.checkNotNull(isDefaultPassword);

            if (isDefaultPassword) {
                updateItems(tokenKeys);
            } else {
                TransferFormView view = getView();
                if (view != null) {
                    view.showDefaultPinMissing();
                }
            }
        }

        @Override
        public Object invoke(Object value) {
            accept((Pair) value);
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows failures of the token-password chain, using passwordCheckError when the throwable
     * carries no API error of its own.
     */
    final class PasswordCheckErrorConsumer extends Lambda implements Function1 {

        PasswordCheckErrorConsumer() {
            super(1);
        }

        public final void accept(Throwable throwable) {
            TransferFormView view = getView();
            if (view != null) {
                view.showError(ThrowableKt.toApiError(throwable, ResourceIds.passwordCheckError));
            }
        }

        @Override
        public Object invoke(Object value) {
            accept((Throwable) value);
            return Unit.INSTANCE;
        }
    }

    /**
     * Turns on the loading indicator when the support check in loadTokenItems is subscribed.
     */
    final class LoadingStartedConsumer extends Lambda implements Function1 {

        LoadingStartedConsumer() {
            super(1);
        }

        public final void accept(io.reactivex.rxjava3.disposables.Disposable it) {
            TransferFormView view = getView();
            if (view != null) {
                view.setLoading(true);
            }
        }

        @Override
        public Object invoke(Object value) {
            accept((io.reactivex.rxjava3.disposables.Disposable) value);
            return Unit.INSTANCE;
        }
    }

    /**
     * Chooses the token keys to load from the support answer. true lists device states at once;
     * false with a known device id checks permission for that id and then lists them; false with
     * no device id gives an empty list.
     */
    final class DefaultPinSource extends Lambda<SingleSource<Pair<List<HardwareKey>, Boolean>>> implements Function1<Boolean, SingleSource<Pair<List<HardwareKey>, Boolean>>> {

        DefaultPinSource() {
            super(1);
        }

        @Override
        public final SingleSource<Pair<List<HardwareKey>, Boolean>> invoke(Boolean isDefaultPin) {
            Intrinsics.checkNotNullParameter(isDefaultPin, "isDefaultPin");

            // The device id is read once, when the support answer arrives, and used only by the
            // false branch.
            String deviceId = getInteractor().deviceId();
            Single result;

            if (isDefaultPin) {
                Single listed = getInteractor().listDeviceStates();
                Function1 tokenMapper = new TokenMapFunctionA(new TokenKeyMapper(filterTokens(items)));
                Single mapped = listed.map(value -> mapKeys(tokenMapper, value));
                Function1 pairFunction = new PairWithFlagFunctionB(isDefaultPin);
                result = mapped.map(value -> toDefaultPinPair(pairFunction, value));
            } else if (deviceId != null) {
                Single permission = getInteractor().checkDevicePermission(context, deviceId);
                Function1 pinLoader = new DefaultPinLoader(SignKeyPresenter.this);
                Single loader = permission.flatMap(value -> applyDefaultPinLoader(pinLoader, value));
                Function1 allTokens = AllTokensPairFunction.INSTANCE;
                // onErrorReturn covers only this branch, so its failures become an empty list with
                // a false flag, while failures in the true branch reach DefaultPinErrorConsumer.
                result = loader.map(value -> toPair(allTokens, value))
                        .onErrorReturn(error -> emptyPairOnError((Throwable) error));
            } else {
                // With no device id nothing is read, and DefaultPinConsumer shows the missing
                // default PIN.
                result = Single.just(TuplesKt.to(CollectionsKt.emptyList(), Boolean.FALSE));
            }

            return result;
        }
    }

    /**
     * Pairs the mapped token keys with the support answer, which is true on the only path that
     * uses it.
     */
    static final class PairWithFlagFunctionB extends Lambda implements Function1 {
        final Boolean isDefaultPin;

        PairWithFlagFunctionB(Boolean isDefaultPin) {
            super(1);
            this.isDefaultPin = isDefaultPin;
        }

        public final Pair<List<HardwareKey>, Boolean> invoke(List<HardwareKey> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return TuplesKt.to(it, isDefaultPin);
        }

        @Override
        public Object invoke(Object value) {
            return invoke((List) value);
        }
    }

    /**
     * Binds TokenKeyMapper.map for the true branch of DefaultPinSource, working the same way as
     * TokenMapFunction.
     */
    static final class TokenMapFunctionA extends FunctionReferenceImpl implements Function1 {
        TokenMapFunctionA(Object receiver) {
            super(1, receiver, TokenKeyMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
        }

        @Override
        public Object invoke(Object value) {
            return invoke((List) value);
        }

        public final List<HardwareKey> invoke(List<TokenBravizoModel> p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return ((TokenKeyMapper) this.receiver).map(p0);
        }
    }

    /**
     * Lists device states and maps them to hardware keys once the permission check has answered.
     * The answer itself is only null-checked and never used to choose anything.
     */
    static final class DefaultPinLoader extends Lambda<SingleSource<List<HardwareKey>>> implements Function1<Boolean, SingleSource<List<HardwareKey>>> {
        final SignKeyPresenter presenter;

        DefaultPinLoader(SignKeyPresenter presenter) {
            super(1);
            this.presenter = presenter;
        }

        @Override
        public final SingleSource<List<HardwareKey>> invoke(Boolean it) {
            Intrinsics.checkNotNullParameter(it, "it");
            Single listed = presenter.getInteractor().listDeviceStates();
            // The hardware keys are taken from the presenter's items when this runs, after the
            // permission check has answered.
            Function1 tokenMapper = new TokenMapFunctionB(new TokenKeyMapper(presenter.filterTokens(presenter.items)));
            return listed.map(value -> mapKeys(tokenMapper, value));
        }
    }

    /**
     * Binds TokenKeyMapper.map for DefaultPinLoader, working the same way as TokenMapFunction.
     */
    static final class TokenMapFunctionB extends FunctionReferenceImpl implements Function1 {
        TokenMapFunctionB(Object receiver) {
            super(1, receiver, TokenKeyMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
        }

        @Override
        public Object invoke(Object value) {
            return invoke((List) value);
        }

        public final List<HardwareKey> invoke(List<TokenBravizoModel> p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return ((TokenKeyMapper) this.receiver).map(p0);
        }
    }

    /**
     * Stateless, so one shared instance is used. It pairs any key list with true, so a successful
     * permission branch is always treated like a supported device.
     */
    static final class AllTokensPairFunction extends Lambda implements Function1 {
        public static final AllTokensPairFunction INSTANCE = new AllTokensPairFunction();

        AllTokensPairFunction() {
            super(1);
        }

        public final Pair<List<HardwareKey>, Boolean> invoke(List<HardwareKey> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return TuplesKt.to(it, Boolean.TRUE);
        }

        @Override
        public Object invoke(Object value) {
            return invoke((List) value);
        }
    }

    /**
     * Merges the loaded token keys into the view when the flag is true. A false flag, from the
     * empty fallbacks, shows the missing default PIN.
     */
    final class DefaultPinConsumer extends Lambda implements Function1 {

        DefaultPinConsumer() {
            super(1);
        }

        public final void accept(Pair<? extends List<HardwareKey>, Boolean> pair) {
            List<HardwareKey> tokenKeys = pair.getFirst();

            if (pair.getSecond()) {
                updateItems(tokenKeys);
            } else {
                TransferFormView view = getView();
                if (view != null) {
                    view.showDefaultPinMissing();
                }
            }
        }

        @Override
        public Object invoke(Object value) {
            accept((Pair) value);
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows failures of the token load, using tokenLoadError when the throwable carries no API
     * error of its own.
     */
    final class DefaultPinErrorConsumer extends Lambda implements Function1 {

        DefaultPinErrorConsumer() {
            super(1);
        }

        public final void accept(Throwable throwable) {
            TransferFormView view = getView();
            if (view != null) {
                view.showError(ThrowableKt.toApiError(throwable, ResourceIds.tokenLoadError));
            }
        }

        @Override
        public Object invoke(Object value) {
            accept((Throwable) value);
            return Unit.INSTANCE;
        }
    }

    /**
     * Binds SignKeyMapper.map on the presenter's mapper as a Function1 from key models to keys for
     * the sign-mode chain.
     */
    static final class SignKeyMapFunction extends FunctionReferenceImpl implements Function1 {
        SignKeyMapFunction(Object receiver) {
            super(1, receiver, SignKeyMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
        }

        @Override
        public Object invoke(Object value) {
            return invoke((List) value);
        }

        public final List<EsKey> invoke(List<EsKeyModel> p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return ((SignKeyMapper) this.receiver).map(p0);
        }
    }

    /**
     * Sorts the mapped keys and attaches the token-mode flag taken from the modes captured when
     * the chain was built.
     */
    static final class TokenFilterFunction extends Lambda<Pair<List<EsKey>, Boolean>> implements Function1<List<? extends EsKey>, Pair<List<EsKey>, Boolean>> {
        final List<ConnectionMode> signModes;

        TokenFilterFunction(List<? extends ConnectionMode> signModes) {
            super(1);
            this.signModes = (List<ConnectionMode>) signModes;
        }

        @Override
        public final Pair<List<EsKey>, Boolean> invoke(List<? extends EsKey> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // sortedWith returns a new list ordered by the KeyFilter comparator and leaves the
            // input as it is. For modes [CLOUD, TOKEN] the flag is true, which makes
            // SignModesConsumer start detach watching.
            return TuplesKt.to(CollectionsKt.sortedWith((Iterable) it, new KeyFilter()), signModes.contains(ConnectionMode.TOKEN));
        }
    }
}
