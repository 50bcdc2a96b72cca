/*
 * Binds the period input and checks it against the range of the selected period unit. The unit is
 * looked up from the code in the period unit field. When the period is empty or the unit code is
 * unknown, only the base class check applies.
 */
package app.payment.fields;

import android.content.Context;

import app.deps.FeatureDependencies;

import app.model.client.PeriodUnit;

import app.transfer.viewmodel.TransferViewModel;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class PeriodFieldBinder extends FieldPresenter {

    private final Context context;

    public PeriodFieldBinder(FeatureDependencies modelHolder, Context context) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getCharge().getPeriodField();
    }

    @Override
    public boolean isValid() {
        if (getCharge().getPeriodField().getAccountText().length() > 0) {
            // Reached only for non-empty text, which is parsed as a decimal int.
            int number = Integer.parseInt(getCharge().getPeriodField().getAccountText());
            PeriodUnit periodUnit = PeriodUnit.Companion.fromCode(getCharge().getPeriodUnitField().getAccountText());
            if (periodUnit != null) {
                // Both bounds are inclusive: for a range of 1..12, the values 0 and 13 set the
                // unit's error, while 1 and 12 do not.
                IntRange periodRange = periodUnit.getPeriodRange();
                int first = periodRange.getFirst();
                // Out of the unit's range: show the unit's error message
                if (number > periodRange.getLast() || first > number) {
                    TransferViewModel periodField = getCharge().getPeriodField();
                    String string = this.context.getString(periodUnit.getErrorResId());
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    periodField.setMessage(string);
                }
            }
        }
        // The range check only sets the message; the returned result comes from the base class
        // check alone.
        return super.isValid();
    }

    public final void bind(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        applyInputFilters(getCharge().getPeriodField().getSelectedAccount(), view.getEditText());
    }
}
