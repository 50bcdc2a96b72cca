/*
 * Reacts to a change in one field that the label expression refers to. It stores the new value in
 * the evaluator shared with the other variables, re-evaluates, and applies the same
 * show-or-hide-and-clear step that FieldPresenter.bindVariables applies at setup.
 */
package app.form.base;

import app.expression.ExpressionEvaluator;

import app.payment.form.BigDecimalKt;

import app.util.StringExtKt;

import java.math.BigDecimal;
import java.util.Map;

import model.FieldData;

import ui.textcell.TextItemCell;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

final class VariableChangeListener extends Lambda implements Function2 {
    /**
     * Shared by every listener of one presenter, so each evaluation sees the latest value of every
     * variable.
     */
    final ExpressionEvaluator evaluator;
    /**
     * The key exactly as the expression uses it, prefix included.
     */
    final String variable;
    final FieldPresenter presenter;

    VariableChangeListener(ExpressionEvaluator evaluator, String variable, FieldPresenter presenter) {
        super(2);
        this.evaluator = evaluator;
        this.variable = variable;
        this.presenter = presenter;
    }

    /**
     * The second argument is not used; a null newValue fails the check below before the evaluator
     * is touched.
     */
    public final void onValueChanged(String newValue, boolean z11) {
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        this.evaluator.setVariable(this.variable, newValue);
        BigDecimal eval = this.evaluator.eval();
        Intrinsics.checkNotNullExpressionValue(eval, "eval(...)");
        boolean isNonZero = BigDecimalKt.isNonZero(eval);
        FieldPresenter.getModel(this.presenter).isVisible().setValueSilently(Boolean.valueOf(isNonZero));
        if (!isNonZero) {
            Map<String, FieldData> errors = FieldPresenter.getModel(this.presenter).getErrors();
            FieldPresenter fieldPresenter = this.presenter;
            for (Map.Entry<String, FieldData> entry : errors.entrySet()) {
                FieldData fieldData = entry.getValue();
                // As in FieldPresenter, a TextItemCell keeps its value and only its error text is
                // cleared.
                if (!(FieldPresenter.getView(fieldPresenter) instanceof TextItemCell)) {
                    fieldData.getValue().setValueSilently(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
                }
                fieldData.getError().setValueSilently(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        onValueChanged((String) obj, ((Boolean) obj2).booleanValue());
        return Unit.INSTANCE;
    }
}
