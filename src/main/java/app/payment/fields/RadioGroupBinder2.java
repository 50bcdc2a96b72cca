/*
 * Keeps a radio group and the model's radio field in step in both directions. bind checks the
 * button whose text equals the current field value. It then installs a group listener that writes
 * the checked button's text silently into the field, and a RadioValueListener that moves the check
 * when the field changes from the model side.
 */
package app.payment.fields;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.deps.FeatureDependencies;

import app.payment.form.ViewGroupKt;

import app.payment.model.PaymentModel;

import app.transfer.viewmodel.TransferViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class RadioGroupBinder2 extends FieldPresenter {
    public RadioGroupBinder2(FeatureDependencies modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getCharge().getRadioField();
    }

    private final void bindRadioGroup(final PaymentModel paymentModel, RadioGroup radioGroup) {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup radioGroup2, int i) {
                RadioGroupBinder2.bindRadioGroup$lambda$1(paymentModel, radioGroup2, i);
            }
        });
        // The reverse direction: model changes reach the buttons through RadioValueListener.
        paymentModel.getRadioField().addAccountListener(new RadioValueListener(radioGroup, paymentModel));
    }

    private static final void bindRadioGroup$lambda$1(PaymentModel model, RadioGroup group, int i) {
        Intrinsics.checkNotNullParameter(model, "$model");
        // The button is found by the checked id and its text is stored as the field value, so the
        // button labels are also the stored values.
        CharSequence text = ((RadioButton) group.findViewById(i)).getText();
        model.getRadioField().updateAccountSilently(text.toString());
    }

    public final void bind(RadioGroup view) {
        Object obj;
        Intrinsics.checkNotNullParameter(view, "view");
        Iterable<View> childViews = (Iterable<View>) ViewGroupKt.getChildViews(view);
        ArrayList arrayList = new ArrayList();
        for (Object child : childViews) {
            if (child instanceof RadioButton) {
                arrayList.add(child);
            }
        }
        Iterator it = arrayList.iterator();
        while (true) {
            obj = null;
            if (it.hasNext()) {
                Object next = it.next();
                // Compares each button's text with the field text; if none match, no button is
                // checked.
                if (Intrinsics.areEqual(((RadioButton) next).getText(), getCharge().getRadioField().getAccountText())) {
                    obj = next;
                    break;
                }
            } else {
                break;
            }
        }
        RadioButton radioButton = (RadioButton) obj;
        // Checked before the group listener is installed below, so this first check does not write
        // back into the model.
        if (radioButton != null) {
            radioButton.setChecked(true);
        }
        bindRadioGroup(getCharge(), view);
    }
}
