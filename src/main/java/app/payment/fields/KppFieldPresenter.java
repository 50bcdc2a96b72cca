/*
 * Presents the Kpp field: bind passes the model's field config to applyInputFilters, sets the swap
 * flag once from the current Kpp input, and subscribes to two streams. Changes to the Kpp model
 * that are exactly nine characters long clear the Kpp message. Every change to the Kpp input
 * recomputes the swap flag, which turns off and empties the model's account number once the text
 * exceeds ten characters. Both streams deliver on the main thread, drop errors, and are registered
 * through addSubscription.
 */
package app.payment.fields;

import app.deps.FeatureDependencies;
import app.payment.form.ValueObservableKt;
import app.rx.ObservableSchedulers;
import app.transfer.viewmodel.TransferViewModel;

import com.google.android.material.textfield.TextInputEditText;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KppFieldPresenter extends FieldPresenter {
    public static final Companion Companion = new Companion(null);

    public KppFieldPresenter(FeatureDependencies modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getModel().getKppModel();
    }

    /**
     * These static forwarders let KppValidator and the local listeners reach private members.
     */
    public static final boolean isKppValid(KppFieldPresenter presenter, String value) {
        return presenter.kppIsValid(value);
    }

    public static final void updateKppErrorOf(KppFieldPresenter presenter, String value) {
        presenter.updateKppError(value);
    }

    private boolean kppIsValid(String newPossibleKpp) {
        // Only the length is checked, not the content; for example "12345678a" passes and
        // "1234567890" does not.
        return newPossibleKpp.length() == 9;
    }

    private void updateKppError(String value) {
        // Example: 11 characters disables swap and empties the account number, while 9 or 10
        // characters fall into the enabled branch.
        if (value.length() > 10) {
            getModel().getKppModel().setSwapEnabled(false);
            getModel().getKppModel().setAccountNumber("");
        } else {
            getModel().getKppModel().setSwapEnabled(true);
        }
    }

    public final void bind(final TextInputEditText editText) {
        Intrinsics.checkNotNullParameter(editText, "editText");

        applyInputFilters(getModel().getKppModel().getFieldConfig(), editText);
        // Runs once with the current input so the flag matches it before the change stream starts
        // reporting.
        updateKppError(getModel().getKppInput().getValue());
        observeKppClear();
        observeKppInput();
    }

    private void observeKppClear() {

        Observable changeObservable = ValueObservableKt.toChangeObservable(getModel().getKppModel());

        Function1 accountGetter = ValueTextExtractor.INSTANCE;

        // Each change event is reduced to its new value as a string.
        Observable driverChanges = changeObservable.map(value -> (String) accountGetter.invoke(value));

        Function1 kppValidator = new KppValidator(this);

        // Only nine-character values reach the listener.
        Observable filtered = driverChanges.filter(value -> ((Boolean) kppValidator.invoke(value)).booleanValue());

        Intrinsics.checkNotNullExpressionValue(filtered, "filter(...)");

        Observable observable = ObservableSchedulers.observeOnMain(filtered);

        final class KppClearerListener extends Lambda implements Function1 {

            KppClearerListener() {
                super(1);
            }

            public final void onCleared(String kpp) {
                FieldPresenter presenter = KppFieldPresenter.this;

                // The message is set to an empty string; the Kpp value itself is not used.
                presenter.getModel().getKppMessageModel().setMessage("");
            }

            @Override
            public Object invoke(Object obj) {
                final String kpp = (String) obj;

                onCleared(kpp);

                return Unit.INSTANCE;
            }
        }

        Function1 kppClearerListener = new KppClearerListener();

        Consumer consumer = obj -> kppClearerListener.invoke(obj);

        Function1 errorListener = ErrorIgnoringConsumer.INSTANCE;

        // Errors go to ErrorIgnoringConsumer and are discarded.
        Disposable subscribe = observable.subscribe(consumer, value -> errorListener.invoke(value));

        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");

        addSubscription(subscribe);
    }

    private void observeKppInput() {
        final Observable transform = ValueObservableKt.toChangeObservable(getModel().getKppInput());
        final Function1 valueGetter = ValueTextGetter.INSTANCE;

        Observable mapped = transform.map(value -> valueGetter.invoke(value));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        // Delivered on the main thread because the listener writes to the Kpp model.
        Observable observed = ObservableSchedulers.observeOnMain(mapped);

        final class KppChangeListener extends Lambda implements Function1 {

            KppChangeListener() {
                super(1);
            }

            public final void onKppChanged(String kpp) {
                KppFieldPresenter.updateKppErrorOf(KppFieldPresenter.this, kpp);
            }

            @Override
            public Object invoke(Object obj) {
                onKppChanged((String) obj);
                return Unit.INSTANCE;
            }
        }

        final Function1 updateListener = new KppChangeListener();
        final Function1 errorHandler = SilentErrorConsumer.INSTANCE;
        Disposable disposable = observed.subscribe(
                value -> updateListener.invoke(value),
                throwable -> errorHandler.invoke(throwable)
        );
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addSubscription(disposable);
    }

    /**
     * Empty holder with no members; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * The name the recipient step binds the text field by; the field is a TextInputEditText.
     */
    public final void bindEditText(android.widget.EditText editText) {
        // Precondition: the view must be a TextInputEditText, or the cast throws
        // ClassCastException.
        bind((TextInputEditText) editText);
    }
}
