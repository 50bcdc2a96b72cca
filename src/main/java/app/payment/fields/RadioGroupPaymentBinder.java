/*
 * Binds the payment kind radio group. bind checks the default option, then installs a listener
 * that maps the checked button's label to a PaymentLinkType and stores that type's value in the
 * payment kind field. Each change also clears the messages of five dependent fields. Unlike
 * RadioGroupBinder2, this binder does not push model-side changes back to the buttons.
 */
package app.payment.fields;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.deps.FeatureDependencies;

import app.model.client.PaymentLinkType;

import app.payment.form.ViewGroupKt;

import app.payment.model.PaymentModel;

import app.resources.IdRes;

import app.transfer.viewmodel.TransferViewModel;

import app.util.StringExtKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class RadioGroupPaymentBinder extends FieldPresenter {
    public RadioGroupPaymentBinder(FeatureDependencies modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getCharge().getPaymentKindField();
    }

    private final void bindRadioGroup(final PaymentModel paymentModel, final RadioGroup radioGroup) {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup radioGroup2, int i) {
                RadioGroupPaymentBinder.bindRadioGroup$lambda$3(radioGroup, paymentModel, RadioGroupPaymentBinder.this, radioGroup2, i);
            }
        });
    }

    /**
     * The id i is not used. The checked button is found by scanning the group's RadioButton
     * children, and the first checked one wins.
     */
    private static final void bindRadioGroup$lambda$3(RadioGroup radioGroup, PaymentModel model, RadioGroupPaymentBinder binder, RadioGroup group, int i) {
        Intrinsics.checkNotNullParameter(radioGroup, "$radioGroup");
        Intrinsics.checkNotNullParameter(model, "$model");
        Intrinsics.checkNotNullParameter(binder, "this$0");
        Iterable<View> childViews = (Iterable<View>) ViewGroupKt.getChildViews(radioGroup);
        ArrayList arrayList = new ArrayList();
        for (Object child : childViews) {
            if (child instanceof RadioButton) {
                arrayList.add(child);
            }
        }
        Iterator it = arrayList.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                RadioButton radioButton = (RadioButton) next;
                if (radioButton.isChecked()) {
                    CharSequence text = radioButton.getText();
                    PaymentLinkType.Companion companion = PaymentLinkType.Companion;
                    Context context = radioGroup.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    PaymentLinkType paymentLinkTypeFromText = companion.fromText(context, text.toString());
                    // Unknown text is treated as a one-time payment
                    if (paymentLinkTypeFromText == null) {
                        paymentLinkTypeFromText = PaymentLinkType.ONE_TIME;
                    }
                    // Stores the type's value rather than the label, and does so through
                    // setAccountNumber rather than a silent update.
                    model.getPaymentKindField().setAccountNumber(paymentLinkTypeFromText.getValue());
                    // Only the messages are cleared; the dependent fields keep their values.
                    binder.updateDependentFields();
                    return;
                }
            } else {
                // Reached when no child button is checked, in which case the listener throws
                // NoSuchElementException.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
    }

    private final void updateDependentFields() {
        getCharge().getDependentField1().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
        getCharge().getDependentField2().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
        getCharge().getDependentField3().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
        getCharge().getDependentField4().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
        getCharge().getDependentField5().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
    }

    public final void bind(RadioGroup radioGroup) {
        Object obj;
        Intrinsics.checkNotNullParameter(radioGroup, "radioGroup");
        Iterable<View> childViews = (Iterable<View>) ViewGroupKt.getChildViews(radioGroup);
        ArrayList arrayList = new ArrayList();
        for (Object child : childViews) {
            if (child instanceof RadioButton) {
                arrayList.add(child);
            }
        }
        Iterator it = arrayList.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                // Looks for the button with the default option id. If there is none, nothing is
                // checked and the model keeps its value.
                if (((RadioButton) obj).getId() == IdRes.default_option) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        RadioButton radioButton = (RadioButton) obj;
        // Done before the listener is installed, so the default check neither writes the payment
        // kind nor clears the dependent messages.
        if (radioButton != null) {
            radioButton.setChecked(true);
        }
        bindRadioGroup(getCharge(), radioGroup);
    }
}
