/*
 * Wraps an inflated text-input layout in a FrameLayout and ties it to a TransferViewModel that
 * holds the field's text, error message and enabled and loading flags. The constructor only reads
 * XML attributes into fields. onFinishInflate then inflates the binding, hands it the model,
 * applies those attributes and adds the listeners, so every method that touches the binding throws
 * until inflation has run. Text, error and enable are read and written through the model. Actions,
 * listeners and input settings go straight to the inflated views. setObservableField swaps the
 * model, and listeners left on the old one stop acting on the view.
 */
package com.melrinia.mobile.presentation.component.view.text_input_layout;

import field.account.action.TextInputAction;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputEditText;

import databinding.EditFieldBinding;

import document.DocumentFieldRules;

import app.ralrono.TruncateMode;

import config.FieldConfig;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.reflect.KClass;

import io.reactivex.rxjava3.core.Observable;

import java.lang.ref.WeakReference;

import app.resources.ResStyleable;

import app.util.StringExtKt;

import app.payment.form.TextInputExtKt;
import app.payment.form.ViewObservableKt;
import app.payment.form.ViewUtilsKt;

import app.transfer.viewmodel.TransferViewModel;

public final class EditFieldView extends FrameLayout {
    public static final Companion Companion = new Companion(null);
    public static final int MAX_LINES_DEFAULT = 8;
    /**
     * Set once in onFinishInflate; until then it is null, and every accessor turns that into
     * UninitializedPropertyAccessException.
     */
    private EditFieldBinding binding;
    /**
     * An empty hint means no hint attribute was given, so applyAttributes leaves the layout's own
     * hint alone.
     */
    private String hint;
    /**
     * -1 marks an attribute as absent, and applyAttributes skips any of these fields still below
     * 0; a value of 0 counts as set.
     */
    private int minLines = -1;
    private int maxLines = -1;
    private int lines = -1;
    private int maxLength = -1;
    private int inputType = -1;
    private int imeOptions = -1;
    private int ellipsize = -1;
    private int gravity = -1;
    /**
     * Replaced by setObservableField. The text watcher and the public getters and setters read
     * this field at call time, so they always act on the model in place at that moment.
     */
    private TransferViewModel observableValue;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    public EditFieldView(Context context, AttributeSet attributeSet) {
        // The mask 4 keeps attributeSet and sets the default style attribute to 0 in the synthetic
        // constructor.
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Runs before any child view exists, so attributes are only stored here and applied later in
     * onFinishInflate.
     */
    public EditFieldView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.hint = StringExtKt.empty(StringCompanionObject.INSTANCE);
        // A default model exists from the start, so the getters and setText work even if
        // setObservableField is never called.
        this.observableValue = new TransferViewModel(null, StringExtKt.empty(StringCompanionObject.INSTANCE));
        readAttributes(attributeSet);
    }

    /**
     * Static accessor through which the forwarder and delegate classes reach the binding at event
     * time; it returns null before inflation.
     */
    public static final EditFieldBinding getBinding(EditFieldView editFieldView) {
        return editFieldView.binding;
    }

    public static final TransferViewModel getObservableValue(EditFieldView editFieldView) {
        return editFieldView.observableValue;
    }

    /**
     * Each setting is pushed to the inner edit text only if XML gave it, so the inflated layout's
     * defaults hold for the rest; for example, lines="3" leads to setLines(3), while an absent
     * lines stays -1 and is skipped.
     */
    private final void applyAttributes() {
        EditFieldBinding editFieldBinding8;
        if (this.lines >= 0) {
            EditFieldBinding editFieldBinding9 = this.binding;
            if (editFieldBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                editFieldBinding9 = null;
            }
            editFieldBinding9.etValue.setLines(this.lines);
        }
        if (this.maxLines >= 0) {
            EditFieldBinding editFieldBinding10 = this.binding;
            if (editFieldBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                editFieldBinding10 = null;
            }
            editFieldBinding10.etValue.setMaxLines(this.maxLines);
        }
        if (this.minLines >= 0) {
            EditFieldBinding editFieldBinding11 = this.binding;
            if (editFieldBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                editFieldBinding11 = null;
            }
            editFieldBinding11.etValue.setMinLines(this.minLines);
        }
        if (this.maxLength >= 0) {
            EditFieldBinding editFieldBinding12 = this.binding;
            if (editFieldBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                editFieldBinding12 = null;
            }
            // setFilters replaces the whole filter array, so any filter the inflated edit text
            // already had gives way to this single length limit.
            editFieldBinding12.etValue.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(this.maxLength)});
        }
        if (this.inputType >= 0) {
            EditFieldBinding editFieldBinding13 = this.binding;
            if (editFieldBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                editFieldBinding13 = null;
            }
            editFieldBinding13.etValue.setInputType(this.inputType);
        }
        if (this.imeOptions >= 0) {
            EditFieldBinding editFieldBinding14 = this.binding;
            if (editFieldBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                editFieldBinding14 = null;
            }
            editFieldBinding14.etValue.setImeOptions(this.imeOptions);
        }
        if (this.ellipsize >= 0) {
            // fromValue returns null for a value it does not map, and such a value is then
            // ignored.
            TruncateMode fromValue = TruncateMode.Companion.fromValue(this.ellipsize);
            if (fromValue != null) {
                TruncateMode truncateMode = fromValue;
                EditFieldBinding editFieldBinding15 = this.binding;
                if (editFieldBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    editFieldBinding15 = null;
                }
                editFieldBinding15.etValue.setEllipsize(truncateMode.getValue());
            }
        }
        // A gravity of 0 passes this check and is applied as given.
        if (this.gravity >= 0) {
            EditFieldBinding editFieldBinding16 = this.binding;
            if (editFieldBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                editFieldBinding8 = null;
            } else {
                editFieldBinding8 = editFieldBinding16;
            }
            editFieldBinding8.etValue.setGravity(this.gravity);
        }
        // The hint goes to the layout rather than to the edit text, so it is shown as the layout's
        // label.
        if (this.hint.length() > 0) {
            EditFieldBinding editFieldBinding17 = this.binding;
            if (editFieldBinding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                editFieldBinding17 = null;
            }
            editFieldBinding17.inputLayout.setHint(this.hint);
        }
    }

    private final void bindTextWatcher() {
        EditFieldBinding editFieldBinding = this.binding;
        if (editFieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            editFieldBinding = null;
        }
        TextInputEditText textInputEditText = editFieldBinding.etValue;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "etValue");
        // Clears the error as soon as the text is edited
        TextInputExtKt.onAfterTextChanged(textInputEditText, editable -> {
            Intrinsics.checkNotNullParameter(editable, "it");
            // Clearing goes through the same model message that setError writes, so an error set
            // from code lasts only until the next edit.
            this.observableValue.setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
            return Unit.INSTANCE;
        });
    }

    private final void observeEnabled() {
        final TransferViewModel model = this.observableValue;
        // The weak reference keeps the model's listener from holding the view in memory when the
        // model outlives it.
        final WeakReference<EditFieldView> viewRef = new WeakReference<>(this);
        model.addLoadingListener(enabled -> {
            EditFieldView view = viewRef.get();
            // The identity check makes a listener added to an earlier model do nothing once
            // setObservableField has replaced that model; the value passed to the loading listener
            // sets the view's visibility.
            if (view != null && view.observableValue == model) {
                ViewUtilsKt.setVisibleIf(view, enabled);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * The callback gets etValue as the EditText, together with the view and focus flag the
     * platform reported; the view must not be null.
     */
    private static final void onEditTextFocusChanged(Function3 function3, EditFieldView editFieldView, View view, boolean z) {
        Intrinsics.checkNotNullParameter(function3, "$action");
        Intrinsics.checkNotNullParameter(editFieldView, "this$0");
        EditFieldBinding editFieldBinding = editFieldView.binding;
        if (editFieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            editFieldBinding = null;
        }
        TextInputEditText textInputEditText = editFieldBinding.etValue;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "etValue");
        Intrinsics.checkNotNull(view);
        function3.invoke(textInputEditText, view, Boolean.valueOf(z));
    }

    /**
     * A null attribute set, as when the view is built in code, leaves every field at -1 and the
     * hint empty.
     */
    private final void readAttributes(AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, ResStyleable.EditFieldView);
            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
            // getInt returns the -1 default when an attribute is absent, and that is what marks it
            // unset for applyAttributes.
            this.lines = obtainStyledAttributes.getInt(ResStyleable.EditFieldView_lines, -1);
            this.maxLines = obtainStyledAttributes.getInt(ResStyleable.EditFieldView_maxLines, -1);
            this.minLines = obtainStyledAttributes.getInt(ResStyleable.EditFieldView_minLines, -1);
            this.maxLength = obtainStyledAttributes.getInt(ResStyleable.EditFieldView_maxLength, -1);
            this.inputType = obtainStyledAttributes.getInt(ResStyleable.EditFieldView_inputType, -1);
            this.imeOptions = obtainStyledAttributes.getInt(ResStyleable.EditFieldView_imeOptions, -1);
            this.ellipsize = obtainStyledAttributes.getInt(ResStyleable.EditFieldView_ellipsize, -1);
            this.gravity = obtainStyledAttributes.getInt(ResStyleable.EditFieldView_gravity, -1);
            String string = obtainStyledAttributes.getString(ResStyleable.EditFieldView_hint);
            if (string == null) {
                string = "";
            }
            this.hint = string;
            // The TypedArray is recycled once all the values are read, so nothing may read from it
            // after this.
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Unlike the one-argument forms, this passes an int straight through to the layout's own
     * addAction.
     */
    public final void addAction(TextInputAction textInputAction, int i) {
        Intrinsics.checkNotNullParameter(textInputAction, "action");
        EditFieldBinding editFieldBinding = this.binding;
        if (editFieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            editFieldBinding = null;
        }
        editFieldBinding.inputLayout.addAction(textInputAction, i);
    }

    /**
     * Gives the field this action (an icon at its end), after any it already has; a freshly
     * inflated field has none.
     */
    public final void setAction(TextInputAction textInputAction) {
        Intrinsics.checkNotNullParameter(textInputAction, "action");
        addActions(textInputAction);
    }

    /**
     * One action after the ones the field has, as setAction.
     */
    public final void addAction(TextInputAction textInputAction) {
        Intrinsics.checkNotNullParameter(textInputAction, "action");
        addActions(textInputAction);
    }

    /**
     * The same as setAction, under the name some fields use: the action goes after the ones the
     * field has.
     */
    public final void appendAction(TextInputAction textInputAction) {
        Intrinsics.checkNotNullParameter(textInputAction, "action");
        addActions(textInputAction);
    }

    /**
     * Gives the field these actions, after any it already has (a freshly inflated field has
     * none); an action it already shows is not added twice.
     */
    public final void setActions(TextInputAction... textInputActionArr) {
        Intrinsics.checkNotNullParameter(textInputActionArr, "actions");
        addActions(textInputActionArr);
    }

    /**
     * The same as setAction, under the name the key confirmation form uses: the action's icon goes
     * at the field's end, after any it already has.
     */
    public final void setEndAction(TextInputAction textInputAction) {
        Intrinsics.checkNotNullParameter(textInputAction, "action");
        addActions(textInputAction);
    }

    public final void removeAction(TextInputAction textInputAction) {
        Intrinsics.checkNotNullParameter(textInputAction, "action");
        removeActions(textInputAction);
    }

    /**
     * Same lookup as findAction: by action class.
     */
    public final <S extends TextInputAction> S getAction(KClass<? extends S> kClass) {
        return findAction(kClass);
    }

    /**
     * The names the mask watchers and formatters give the add*Listener methods: each call adds
     * one more listener.
     */
    public final void doAfterTextChanged(Function2<? super EditText, ? super Editable, Unit> function2) {
        addAfterTextChangedListener(function2);
    }

    /**
     * Despite the set prefix this adds, as doAfterTextChanged does, so a listener added earlier
     * keeps firing.
     */
    public final void setAfterTextChangedListener(Function2<? super EditText, ? super Editable, Unit> function2) {
        addAfterTextChangedListener(function2);
    }

    public final void setBeforeTextChangedListener(Function5<? super EditText, ? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> function5) {
        addBeforeTextChangedListener(function5);
    }

    public final void doOnTextChanged(Function5<? super EditText, ? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> function5) {
        addOnTextChangedListener(function5);
    }

    /**
     * Adds as well; it does not replace an earlier onTextChanged listener.
     */
    public final void setOnTextChangedListener(Function5<? super EditText, ? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> function5) {
        addOnTextChangedListener(function5);
    }

    /**
     * asList wraps the varargs array as a list for the layout's addActions; zero actions pass an
     * empty list.
     */
    public final void addActions(TextInputAction... textInputActionArr) {
        Intrinsics.checkNotNullParameter(textInputActionArr, "actions");
        EditFieldBinding editFieldBinding = this.binding;
        if (editFieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            editFieldBinding = null;
        }
        editFieldBinding.inputLayout.addActions(ArraysKt.asList(textInputActionArr));
    }

    public final void addAfterTextChangedListener(Function2<? super EditText, ? super Editable, Unit> function2) {
        Intrinsics.checkNotNullParameter(function2, "action");
        EditFieldBinding editFieldBinding = this.binding;
        if (editFieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            editFieldBinding = null;
        }
        // Each call wraps the function in a new forwarder and adds it to the edit text, so two
        // calls make two watchers, and nothing here removes one.
        editFieldBinding.etValue.addTextChangedListener(new AfterTextChangedForwarder(function2, this));
    }

    public final void addBeforeTextChangedListener(Function5<? super EditText, ? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> function5) {
        Intrinsics.checkNotNullParameter(function5, "action");
        EditFieldBinding editFieldBinding = this.binding;
        if (editFieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            editFieldBinding = null;
        }
        editFieldBinding.etValue.addTextChangedListener(new BeforeTextChangedForwarder(function5, this));
    }

    public final void addOnTextChangedListener(Function5<? super EditText, ? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> function5) {
        Intrinsics.checkNotNullParameter(function5, "action");
        EditFieldBinding editFieldBinding = this.binding;
        if (editFieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            editFieldBinding = null;
        }
        editFieldBinding.etValue.addTextChangedListener(new OnTextChangedForwarder(function5, this));
    }

    /**
     * The rule's input parameters go onto the inner edit text through applyInputParams.
     */
    public final void applyStyle(DocumentFieldRules.FieldRule fieldRule) {
        Intrinsics.checkNotNullParameter(fieldRule, "param");
        EditFieldBinding editFieldBinding = this.binding;
        if (editFieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            editFieldBinding = null;
        }
        TextInputEditText textInputEditText = editFieldBinding.etValue;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "etValue");
        TextInputExtKt.applyInputParams(textInputEditText, fieldRule);
    }

    /**
     * Asks the layout for an action of the given class and returns it typed as S.
     */
    public final <S extends TextInputAction> S findAction(KClass<? extends S> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "action");
        EditFieldBinding editFieldBinding = this.binding;
        if (editFieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            editFieldBinding = null;
        }
        return editFieldBinding.inputLayout.findAction(kClass);
    }

    /**
     * A null config returns before the binding is touched, so this call does not throw even before
     * inflation.
     */
    public final void applyFieldConfig(FieldConfig fieldConfig) {
        if (fieldConfig == null) {
            return;
        }
        EditFieldBinding editFieldBinding = this.binding;
        if (editFieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            editFieldBinding = null;
        }
        TextInputEditText textInputEditText = editFieldBinding.etValue;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "etValue");
        TextInputExtKt.applyFieldConfig(textInputEditText, fieldConfig);
    }

    public final TextInputEditText getEditText() {
        EditFieldBinding editFieldBinding = this.binding;
        if (editFieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            editFieldBinding = null;
        }
        TextInputEditText textInputEditText = editFieldBinding.etValue;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "etValue");
        return textInputEditText;
    }

    /**
     * Reads isSwapEnabled from the model, not the edit text's own enabled state.
     */
    public final boolean getEnable() {
        return this.observableValue.isSwapEnabled();
    }

    public final CharSequence getError() {
        return this.observableValue.getMessage();
    }

    /**
     * Reads the model's account text, not the edit text's current content.
     */
    public final String getText() {
        return this.observableValue.getAccountText();
    }

    /**
     * The callback receives the Observable that ViewObservableKt.observeText builds from etValue.
     */
    public final void observeText(Function1<? super Observable<CharSequence>, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "observable");
        EditFieldBinding editFieldBinding = this.binding;
        if (editFieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            editFieldBinding = null;
        }
        TextInputEditText textInputEditText = editFieldBinding.etValue;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "etValue");
        ViewObservableKt.observeText(textInputEditText, function1);
    }

    /**
     * Same list handling as addActions, passed to the layout's removeActions.
     */
    public final void removeActions(TextInputAction... textInputActionArr) {
        Intrinsics.checkNotNullParameter(textInputActionArr, "actions");
        EditFieldBinding editFieldBinding = this.binding;
        if (editFieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            editFieldBinding = null;
        }
        editFieldBinding.inputLayout.removeActions(ArraysKt.asList(textInputActionArr));
    }

    // The view's own state, for its binding only: a field bound both ways (its model here and a
    // presenter's bindEnabled on that model) would hand each change back to itself without end.
    public final void setEnable(boolean z) {
        this.observableValue.setIsEnabledSilently(z);
    }

    /**
     * The message goes to the model; the next edit in the field clears it again through the
     * watcher from bindTextWatcher.
     */
    public final void setError(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "value");
        this.observableValue.setMessage(charSequence);
    }

    public final void setFocusChangeListener(Function3<? super EditText, ? super View, ? super Boolean, Unit> function3) {
        Intrinsics.checkNotNullParameter(function3, "action");
        EditFieldBinding editFieldBinding = this.binding;
        if (editFieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            editFieldBinding = null;
        }
        // A view holds a single focus-change listener, so a second call replaces the first one.
        editFieldBinding.etValue.setOnFocusChangeListener((view, hasFocus) -> onEditTextFocusChanged(function3, this, view, hasFocus));
    }

    /**
     * Sets the layout's hint at run time and overrides the XML hint that applyAttributes set.
     */
    public final void setHint(String str) {
        Intrinsics.checkNotNullParameter(str, "label");
        EditFieldBinding editFieldBinding = this.binding;
        if (editFieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            editFieldBinding = null;
        }
        editFieldBinding.inputLayout.setHint(str);
    }

    public final void setInputType(int i) {
        EditFieldBinding editFieldBinding = this.binding;
        if (editFieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            editFieldBinding = null;
        }
        // Overrides any XML inputType that was applied at inflation.
        editFieldBinding.etValue.setInputType(i);
    }

    public final void setMaxLength(int i) {
        EditFieldBinding editFieldBinding = this.binding;
        if (editFieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            editFieldBinding = null;
        }
        // As with the XML maxLength, this replaces every filter on the edit text with one length
        // filter.
        editFieldBinding.etValue.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(i)});
    }

    /**
     * Must be called after inflation, since it uses the binding.
     */
    public final void setObservableField(TransferViewModel transferViewModel) {
        Intrinsics.checkNotNullParameter(transferViewModel, "observableValue");
        // The field is assigned first because observeEnabled captures this.observableValue, and
        // the watcher from bindTextWatcher reads it at each edit.
        this.observableValue = transferViewModel;
        EditFieldBinding editFieldBinding = this.binding;
        if (editFieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            editFieldBinding = null;
        }
        editFieldBinding.setViewModel(this.observableValue);
        app.payment.form.EditFieldBindingsKt.bindHint(this, this.observableValue);
        // Visibility is set from the new model's current loading value at once, and the listener
        // added next handles later changes.
        ViewUtilsKt.setVisibleIf(this, this.observableValue.isLoading());
        observeEnabled();
    }

    public final void setSelectionChangedListener(Function3<? super EditText, ? super Integer, ? super Integer, Unit> function3) {
        Intrinsics.checkNotNullParameter(function3, "onSelectionChangedListener");
        EditFieldBinding editFieldBinding = this.binding;
        if (editFieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            editFieldBinding = null;
        }
        // A view holds a single accessibility delegate, so this replaces any earlier one,
        // including another selection listener.
        editFieldBinding.etValue.setAccessibilityDelegate(new SelectionChangedDelegate(function3, this));
    }

    public final void setText(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        // Writes to the model's account number, not to the edit text.
        this.observableValue.setAccountNumber(str);
    }

    public EditFieldView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask replaces attributeSet with null and bit 4 resets the style to 0; the
        // two-argument constructor passes 4.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // attachToRoot true adds the inflated layout as a child of this FrameLayout.
        EditFieldBinding inflate = EditFieldBinding.inflate(ViewUtilsKt.inflaterOf(this), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        inflate.setViewModel(this.observableValue);
        // Attributes, the watcher and the loading listener all need the binding, which is why they
        // come after the assignment.
        applyAttributes();
        bindTextWatcher();
        // This registers on the default model; setObservableField registers again on its new one,
        // and the identity check makes this earlier listener inert.
        observeEnabled();
    }

    /**
     * The name the payment fields use for applyFieldConfig; a null config does nothing.
     */
    public final void setTextFormatter(FieldConfig fieldConfig) {
        applyFieldConfig(fieldConfig);
    }

    /**
     * Shows a read-only value (e.g. a formatted date) as the field's text.
     */
    public final void showValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        setText(value);
    }
}
