/*
 * Wires an EditFieldView to a TransferViewModel. Three binders register a listener on the model
 * that pushes a value into the view: visibility, enabled state and error text each go through a
 * different model listener. bindTextChanges works the other way, copying the field's whole text
 * into the model on every edit. bindHint reads the selected account once and sets the hint from
 * its description.
 */
package app.payment.form;

import android.text.Editable;
import android.widget.EditText;

import app.transfer.viewmodel.TransferViewModel;
import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Файл с расширениями для привязки переданных {@link TransferViewModel} в {@link EditFieldView}
 */
public final class EditFieldBindingsKt {

    /**
     * Обрабатывает изменения видимости поля со сменой значения слушателя
     *
     * @param observableValue входящая {@link TransferViewModel}
     */
    public static final void bindVisibility(final EditFieldView editFieldView, TransferViewModel observableValue) {
        Intrinsics.checkNotNullParameter(editFieldView, "<this>");
        Intrinsics.checkNotNullParameter(observableValue, "observableValue");
        // Each call builds a new listener and hands it to addLoadingListener; the boolean it
        // receives is passed to ViewUtilsKt.setVisibleIf.
        final class VisibilityListener extends Lambda implements Function1 {
            VisibilityListener() {
                super(1);
            }

            public final void applyVisibility(boolean visible) {
                ViewUtilsKt.setVisibleIf(editFieldView, visible);
            }

            @Override
            public Object invoke(Object p0) {
                // The model must pass a non-null Boolean; null fails on unboxing.
                applyVisibility(((Boolean) p0).booleanValue());
                return Unit.INSTANCE;
            }
        }
        observableValue.addLoadingListener(new VisibilityListener());
    }

    /**
     * Обрабатывает изменения активности поля со сменой значения слушателя
     *
     * @param observableValue входящая {@link TransferViewModel}
     */
    public static final void bindEnabled(final EditFieldView editFieldView, TransferViewModel observableValue) {
        Intrinsics.checkNotNullParameter(editFieldView, "<this>");
        Intrinsics.checkNotNullParameter(observableValue, "observableValue");
        final class EnabledListener extends Lambda implements Function1 {
            EnabledListener() {
                super(1);
            }

            public final void applyEnabled(boolean enabled) {
                // The boolean from addSwapListener is passed unchanged to setEnable.
                editFieldView.setEnable(enabled);
            }

            @Override
            public Object invoke(Object p0) {
                applyEnabled(((Boolean) p0).booleanValue());
                return Unit.INSTANCE;
            }
        }
        observableValue.addSwapListener(new EnabledListener());
    }

    /**
     * Обрабатывает изменения ошибки поля со сменой значения слушателя
     *
     * @param observableValue входящая {@link TransferViewModel}
     */
    public static final void bindError(final EditFieldView editFieldView, TransferViewModel observableValue) {
        Intrinsics.checkNotNullParameter(editFieldView, "<this>");
        Intrinsics.checkNotNullParameter(observableValue, "observableValue");
        final class ErrorListener extends Lambda implements Function1 {
            ErrorListener() {
                super(1);
            }

            public final void applyError(CharSequence it) {
                // A null message throws here instead of reaching setError, so the model has to
                // send a CharSequence each time.
                Intrinsics.checkNotNullParameter(it, "it");
                editFieldView.setError(it);
            }

            @Override
            public Object invoke(Object p0) {
                applyError((CharSequence) p0);
                return Unit.INSTANCE;
            }
        }
        observableValue.addMessageListener(new ErrorListener());
    }

    /**
     * Обрабатывает изменения вводимых значений.
     * Передаёт в {@link TransferViewModel} новое значение
     *
     * @param observableValue входящая {@link TransferViewModel}
     */
    public static final void bindTextChanges(final EditFieldView editFieldView, TransferViewModel observableValue) {
        Intrinsics.checkNotNullParameter(editFieldView, "<this>");
        Intrinsics.checkNotNullParameter(observableValue, "observableValue");
        final class TextChangeListener extends Lambda implements Function2 {
            TextChangeListener() {
                super(2);
            }

            public final void applyText(EditText editText, Editable editable) {
                Intrinsics.checkNotNullParameter(editText, "editText");
                // The Editable is only null-checked; the value is read from editText instead.
                Intrinsics.checkNotNullParameter(editable, "<anonymous parameter 1>");
                // The whole current text is pushed on every edit, so typing "abc" sends "a", then
                // "ab", then "abc".
                observableValue.updateAccountSilently(editText.getText().toString());
            }

            @Override
            public Object invoke(Object p0, Object p1) {
                applyText((EditText) p0, (Editable) p1);
                return Unit.INSTANCE;
            }
        }
        editFieldView.addAfterTextChangedListener(new TextChangeListener());
    }

    /**
     * The field's hint is the description its config gives; a field without config keeps its own hint.
     */
    public static final void bindHint(EditFieldView editFieldView, TransferViewModel observableValue) {
        Intrinsics.checkNotNullParameter(editFieldView, "<this>");
        Intrinsics.checkNotNullParameter(observableValue, "observableValue");
        // Read only at bind time; a later change of the selected account does not update the hint.
        config.FieldConfig config = observableValue.getSelectedAccount();
        // An empty description is still set; only a null config or null description keeps the old
        // hint.
        if (config != null && config.getDescription() != null) {
            editFieldView.setHint(config.getDescription());
        }
    }
}
