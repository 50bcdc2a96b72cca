/*
 * Binds a radio group of period units to the payment model. bindView checks the button with id
 * rb_default_period if there is one, then installs a listener. On each change, the listener finds
 * the checked button and resolves its label to a PeriodUnit. It stores that unit's code in the
 * account model and lowers the period value to the unit's upper bound when it exceeds it.
 */
package app.payment.fields;

import com.melrinia.mobile.R;

import app.model.client.PeriodUnit;

import app.payment.form.ViewGroupKt;

import app.transfer.viewmodel.TransferViewModel;

import app.payment.model.PaymentModel;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.deps.FeatureDependencies;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.text.StringsKt;

public final class RadioGroupBinder extends FieldPresenter {

    public RadioGroupBinder(FeatureDependencies modelHolder) {
        super(modelHolder);
    }

    private final void bindListener(PaymentModel model, RadioGroup group) {
        // The listener's id argument is ignored; onRadioChecked scans the children of the group
        // captured at bind time.
        group.setOnCheckedChangeListener((group2, id) -> onRadioChecked(group, model, group2, id));
    }

    private static final void onRadioChecked(RadioGroup radioGroup, PaymentModel model, RadioGroup group, int i) {
        Iterable<View> children = (Iterable) ViewGroupKt.getChildViews(radioGroup);
        ArrayList<RadioButton> radioButtons = new ArrayList<>();
        // Children that are not RadioButtons are skipped.
        for (View child : children) {
            if (child instanceof RadioButton) {
                radioButtons.add((RadioButton) child);
            }
        }
        for (RadioButton child : radioButtons) {
            if (child.isChecked()) {
                CharSequence text = child.getText();
                PeriodUnit.PeriodUnitLookup lookup = PeriodUnit.Companion;
                Context context = radioGroup.getContext();
                PeriodUnit unit = lookup.findByFullName(context, text.toString());
                model.getAccountViewModel().setAccountNumber(unit.getCode());
                // toIntOrNull yields null for blank or non-numeric text, which leaves the period
                // untouched.
                Number intValue = StringsKt.toIntOrNull(model.getPeriodViewModel().getAccountText());
                if (intValue != null) {
                    int value = intValue.intValue();
                    int last = unit.getPeriodRange().getLast();
                    // Clamp the period to the range allowed for the selected unit
                    if (value > last) {
                        model.getPeriodViewModel().setAccountNumber(String.valueOf(last));
                    }
                }
                // The scan stops at the first checked button.
                return;
            }
        }
        // Reached when no RadioButton child is checked; the exception propagates out of the change
        // listener.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getDependencies().getAccountViewModel();
    }

    public final void bindView(RadioGroup view) {
        Iterable<View> children = (Iterable) ViewGroupKt.getChildViews(view);
        ArrayList<RadioButton> radioButtons = new ArrayList<>();
        for (View child : children) {
            if (child instanceof RadioButton) {
                radioButtons.add((RadioButton) child);
            }
        }
        Iterator<RadioButton> it = radioButtons.iterator();
        RadioButton defaultRadio;
        while (true) {
            if (!it.hasNext()) {
                defaultRadio = null;
                break;
            }
            RadioButton next = it.next();
            // Matched by view id. If no child has this id, no button is checked here and the
            // current check state stays.
            if (next.getId() == R.id.rb_default_period) {
                defaultRadio = next;
                break;
            }
        }
        if (defaultRadio != null) {
            defaultRadio.setChecked(true);
        }
        // The listener is set after the default check, so on a first bind that check does not run
        // onRadioChecked.
        bindListener(getDependencies(), view);
    }

    /**
     * The name the step fragments bind the group by; the same as bindView.
     */
    public final void bind(RadioGroup view) {
        bindView(view);
    }
}
