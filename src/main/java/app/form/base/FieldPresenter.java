/*
 * Binds one form field model to its view and keeps the view's visibility in step with the model.
 * The constructor shows the model in the view, then registers a visibility listener that calls
 * makeVisible or makeGone. Only when the label is non-empty does it evaluate the label over other
 * fields' current values and attach a VariableChangeListener to each source field, so later edits
 * re-run the same evaluation. When the result is zero, the field's entries are cleared. validate
 * walks the same error-entry map to flag the first entry that must be filled but is empty.
 */
package app.form.base;

import app.util.StringExtKt;

import app.observable.ObservableValue;

import construction.presenter.ConstructorContract;

import android.content.Context;

import kotlin.Unit;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.core.listener.StateListener;

import app.expression.ExpressionEvaluator;

import app.payment.form.BigDecimalKt;

import app.form.model.FormFieldModel;

import model.FieldData;

import meta.FieldMeta;

import ui.textcell.TextItemCell;

import app.resources.ResourceIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.jvm.functions.Function2;

import kotlin.text.StringsKt;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public abstract class FieldPresenter<M extends FormFieldModel, V extends StateListener<M>> {
    private final M model;
    /**
     * Created empty in the constructor and handed to subclasses through getDisposables; nothing in
     * this class adds to it or disposes it.
     */
    private final CompositeDisposable subscriptions;
    private final ConstructorContract rootView;
    private final V view;

    /**
     * The order matters: the visibility listener is registered before bindVariables writes
     * isVisible. A field with an empty label never runs bindVariables and keeps whatever
     * visibility the model already holds.
     */
    public FieldPresenter(M model, V view, ConstructorContract rootView) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        this.model = model;
        this.view = view;
        this.rootView = rootView;
        this.subscriptions = new CompositeDisposable();
        bindView();
        observeVisibility();
        if (model.getLabel().length() > 0) {
            bindVariables();
        }
    }

    /**
     * Static accessors let VariableChangeListener and the local visibility listener reach the
     * private model and view.
     */
    public static final FormFieldModel getModel(FieldPresenter fieldPresenter) {
        return fieldPresenter.model;
    }

    public static final StateListener getView(FieldPresenter fieldPresenter) {
        return fieldPresenter.view;
    }

    private final void bindView() {
        this.view.show(this.model);
    }

    // The label is an expression over other fields; its result decides whether this field is shown.
    private final void bindVariables() {
        ExpressionEvaluator evaluator = new ExpressionEvaluator(this.model.getLabel(), null, 2, null);
        List<String> usedVariables = evaluator.getUsedVariables();
        Intrinsics.checkNotNullExpressionValue(usedVariables, "getUsedVariables(...)");
        for (String key : usedVariables) {
            // The field is looked up by the key passed through StringsKt.removePrefix with "$". The
            // evaluator still receives the unchanged key, so its variable names keep matching.
            FieldData field = this.rootView.findField(StringsKt.removePrefix(key, "$"));
            ObservableValue fieldValue;
            String currentValue;
            // A source field that is missing or has no observable value contributes a null
            // variable rather than being skipped.
            if (field != null && (fieldValue = field.getValue()) != null) {
                currentValue = (String) fieldValue.getResolvedValue();
            } else {
                currentValue = null;
            }
            // Every used variable is set, even to null, before eval runs.
            evaluator.setVariable(key, currentValue);
            if (field != null) {
                ObservableValue observableValue = field.getValue();
                if (observableValue != null) {
                    // One listener per variable, all sharing this evaluator, so a later change
                    // re-evaluates with the other variables' last known values.
                    observableValue.addListener(new VariableChangeListener(evaluator, key, this));
                }
            }
        }
        BigDecimal eval = evaluator.eval();
        Intrinsics.checkNotNullExpressionValue(eval, "eval(...)");
        // Any non-zero result shows the field: 1 or -2 make it visible, 0 hides it.
        boolean isNonZero = BigDecimalKt.isNonZero(eval);
        this.model.isVisible().setValueSilently(Boolean.valueOf(isNonZero));
        // On hide, every entry's error text is emptied, and its value is emptied too unless the
        // view is a TextItemCell, which keeps its text.
        if (!isNonZero) {
            for (Map.Entry<String, FieldData> entry : this.model.getErrors().entrySet()) {
                FieldData fieldData = entry.getValue();
                if (!(this.view instanceof TextItemCell)) {
                    fieldData.getValue().setValueSilently(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
                }
                fieldData.getError().setValueSilently(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
            }
        }
    }

    private final void observeVisibility() {
        // Maps the new boolean to makeVisible or makeGone; the second argument is ignored.
        final class VisibilityListener extends Lambda implements Function2 {
            VisibilityListener() {
                super(2);
            }

            public final void onVisibilityChanged(boolean visible, boolean previous) {
                if (visible) {
                    FieldPresenter.getView(FieldPresenter.this).makeVisible();
                } else {
                    FieldPresenter.getView(FieldPresenter.this).makeGone();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                // Both arguments arrive boxed and are unboxed into the boolean parameters.
                onVisibilityChanged((Boolean) obj, (Boolean) obj2);
                return Unit.INSTANCE;
            }
        }
        this.model.isVisible().addListener(new VisibilityListener());
    }

    protected final CompositeDisposable getDisposables() {
        return this.subscriptions;
    }

    // Marks the first empty field that has to be filled: skipped are fields whose meta rejects them,
    // and fields that are neither required while visible nor part of a partly filled group.
    public boolean validate(Context context) {
        FieldData fieldData;
        boolean mustBeFilled;
        Intrinsics.checkNotNullParameter(context, "context");
        // Stops at the first entry that must be filled but is empty; returns true if there is
        // none, including when the map is empty.
        Iterator<Map.Entry<String, FieldData>> it = this.model.getErrors().entrySet().iterator();
        do {
            if (!it.hasNext()) {
                return true;
            }
            fieldData = it.next().getValue();
            // anyFilled is worked out over all entries on every pass, so it gives the same answer
            // for each entry.
            Map<String, FieldData> errors = this.model.getErrors();
            boolean anyFilled = false;
            if (!errors.isEmpty()) {
                Iterator<Map.Entry<String, FieldData>> it2 = errors.entrySet().iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    } else if (((CharSequence) it2.next().getValue().getValue().getResolvedValue()).length() > 0) {
                        anyFilled = true;
                        break;
                    }
                }
            }
            boolean visible = this.model.isVisible().getResolvedValue().booleanValue();
            FieldMeta meta = fieldData.getMeta();
            // Each continue in this do-while jumps to the while condition, not the top, so the
            // condition below decides whether the loop goes on.
            if (meta != null && !meta.isValid()) {
                mustBeFilled = false;
                continue;
            } else if (this.model.isRequired() && visible) {
                mustBeFilled = true;
                continue;
            } else if (anyFilled) {
                mustBeFilled = true;
                continue;
            } else {
                mustBeFilled = false;
                continue;
            }
        } while (!mustBeFilled || ((CharSequence) fieldData.getValue().getResolvedValue()).length() != 0);
        // Only that first entry gets the error text; later entries are left untouched.
        fieldData.getError().setValueSilently(this.rootView.getResourceString(context, ResourceIds.required_field_error));
        return false;
    }
}
