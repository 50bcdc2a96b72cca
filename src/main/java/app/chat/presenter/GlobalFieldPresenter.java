/*
 * Treats the form's "GLOBAL" field as an error area that builds up text and shows itself only
 * while that text is non-empty. The constructor starts two Rx subscriptions on the field, both
 * added to the inherited disposables. The first appends each new field value to the error text
 * through appendError. The second watches the error text, debounces it and sets the model's
 * visibility flag from it. clearError resets the value and the field through the model, and
 * validate never rejects.
 */
package app.chat.presenter;

import android.content.Context;

import form.AccountFormModel;
import model.FieldData;
import app.document.valuechange.ValueChangedAction;
import app.core.listener.StateListener;
import app.feature.feed.FeedItemBinder;
import app.form.base.FieldPresenter;
import app.observable.ObservableValue;
import app.payment.form.RxValueChangesKt;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import app.rx.RxSchedulers;
import app.util.LogExtKt;
import app.util.StringExtKt;

import construction.presenter.ConstructorContract;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class GlobalFieldPresenter extends FieldPresenter<AccountFormModel, StateListener<AccountFormModel>> {
    private final AccountFormModel model;
    private final FeedItemBinder<AccountFormModel> view;

    /**
     * The field is looked up once here, so if the model has no "GLOBAL" field at construction
     * time, neither subscription is ever started.
     */
    public GlobalFieldPresenter(final ConstructorContract root, final AccountFormModel model, final FeedItemBinder<AccountFormModel> view) {
        super(model, view, root);
        Intrinsics.checkNotNullParameter(root, "root");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(view, "view");
        this.model = model;
        this.view = view;
        subscribeErrors();
        subscribeVisibility();
    }

    private final void subscribeErrors() {
        final FieldData field = model.getField("GLOBAL");
        if (field != null) {
            // Every new value is appended to the field's error text
            Observable<ValueChangedAction<String>> observable = RxSchedulers.applySchedulers(RxValueChangesKt.asValueChanges(field.getValueChanges()));
            final Function1<ValueChangedAction<String>, Unit> onValue = change -> {
                appendError(change.getNewValue());
                return Unit.INSTANCE;
            };
            // An Rx error ends this subscription for good. The handler only resolves a log tag and
            // builds a message ending in the field name.
            final Function1<Throwable, Unit> onFailure = throwable -> {
                LogExtKt.getLogTag(GlobalFieldPresenter.this);
                String name = field.getName();
                new StringBuilder()
                        .append("\u041e\u0448\u0438\u0431\u043a\u0430 \u043e\u0431\u0437\u043e\u0440\u0430 \u043e\u0448\u0438\u0431\u043a\u0438 \u043f\u043e\u043b\u044f ")
                        .append(name);
                return Unit.INSTANCE;
            };
            Disposable disposable = observable.subscribe(onValue::invoke, onFailure::invoke);
            Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
            DisposableKt.addTo(disposable, getDisposables());
        }
    }

    /**
     * Returns true for every non-null context, so this field never fails form validation. A null
     * context throws from the parameter check.
     */
    @Override
    public boolean validate(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return true;
    }

    /**
     * Joins messages with a newline and leaves it out when the current text is empty: "" plus "A"
     * gives "A", then "B" gives "A\nB". Does nothing if the model has no "GLOBAL" field.
     */
    public final void appendError(final String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        final FieldData field = model.getField("GLOBAL");
        if (field != null) {
            final String curr = field.getErrorValue().getResolvedValue();
            final String updated = curr.length() == 0 ? curr + error : curr + "\n" + error;
            field.getErrorValue().set(updated);
        }
    }

    /**
     * Writes an empty string as the field value, then clears the field through the model, using
     * the same "GLOBAL" key that the subscriptions read.
     */
    public final void clearError() {
        model.setValue("GLOBAL", StringExtKt.empty(StringCompanionObject.INSTANCE));
        model.clearField("GLOBAL");
    }

    public final AccountFormModel getModel() {
        return model;
    }

    /**
     * The empty start item is debounced too, so the area starts hidden unless an error arrives
     * within 100 ms. A burst of appends less than 100 ms apart sets visibility once, from the last
     * text.
     */
    private final void subscribeVisibility() {
        final FieldData field = model.getField("GLOBAL");
        if (field != null) {
            // Property reference that pulls newValue out of each change action, turning the
            // error-text changes into plain strings.
            final Function1<Object, Object> newValueGetter = NewValueGetter.INSTANCE;
            Observable<String> observable = RxValueChangesKt.asValueChanges(field.getErrorValue())
                .map(change -> (String) newValueGetter.invoke(change))
                .startWithItem(StringExtKt.empty(StringCompanionObject.INSTANCE))
                .debounce(100L, TimeUnit.MILLISECONDS);
            Intrinsics.checkNotNullExpressionValue(observable, "debounce(...)");
            Observable<String> observable2 = RxSchedulers.applySchedulers(observable);
            final Function1<String, Unit> visibilityHandler = text -> {
                ObservableValue visible = getModel().isVisible();
                // Visible exactly when the debounced error text has at least one character.
                visible.set(text.length() > 0);
                return Unit.INSTANCE;
            };
            final Function1<Throwable, Unit> loadFailureHandler = throwable -> {
                LogExtKt.getLogTag(GlobalFieldPresenter.this);
                String name = field.getName();
                new StringBuilder()
                        .append("\u041e\u0448\u0438\u0431\u043a\u0430 \u043e\u0431\u0437\u043e\u0440\u0430 \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u044f \u043f\u043e\u043b\u044f ")
                        .append(name);
                return Unit.INSTANCE;
            };
            Disposable disposable = observable2.subscribe(visibilityHandler::invoke, loadFailureHandler::invoke);
            Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
            DisposableKt.addTo(disposable, getDisposables());
        }
    }

}
