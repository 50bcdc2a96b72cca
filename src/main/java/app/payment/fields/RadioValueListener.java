/*
 * Moves the check in a radio group to match a new radio field value. The new value is compared
 * with the group's button texts, and a value that names no button is first replaced in the model.
 * The button whose text equals the field's current text is then checked.
 */
package app.payment.fields;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.payment.form.ViewGroupKt;

import app.payment.model.PaymentModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the new value and a flag that tells whether the change came from the view.
 */
final class RadioValueListener extends Lambda implements Function2 {
    final RadioGroup $this_bindRadioGroup;
    final PaymentModel $model;

    RadioValueListener(RadioGroup radioGroup, PaymentModel paymentModel) {
        super(2);
        this.$this_bindRadioGroup = radioGroup;
        this.$model = paymentModel;
    }

    public final void onValueChanged(String newValue, boolean fromView) {
        Object next;
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        // Changes flagged as coming from the view are ignored, so only model-side changes move the
        // check.
        if (fromView) {
            return;
        }
        Iterable<View> childViews = (Iterable<View>) ViewGroupKt.getChildViews(this.$this_bindRadioGroup);
        ArrayList arrayList = new ArrayList();
        for (Object obj : childViews) {
            if (obj instanceof RadioButton) {
                arrayList.add(obj);
            }
        }
        // Collects the button labels to test whether the new value names a button.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((RadioButton) it.next()).getText().toString());
        }
        // A value that matches no button falls back to "5"
        if (!arrayList2.contains(newValue)) {
            this.$model.getRadioField().updateAccountSilently("5");
        }
        Iterable<View> childViews2 = (Iterable<View>) ViewGroupKt.getChildViews(this.$this_bindRadioGroup);
        ArrayList arrayList3 = new ArrayList();
        for (Object childView : childViews2) {
            if (childView instanceof RadioButton) {
                arrayList3.add(childView);
            }
        }
        PaymentModel model = this.$model;
        Iterator it2 = arrayList3.iterator();
        while (true) {
            if (it2.hasNext()) {
                next = it2.next();
                // Reads the field text again rather than newValue, so the fallback written above
                // is the value that gets checked.
                if (Intrinsics.areEqual(((RadioButton) next).getText(), model.getRadioField().getAccountText())) {
                    break;
                }
            } else {
                // Thrown when no button text equals the field text, which includes the case where
                // no button carries the fallback label.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        ((RadioButton) next).setChecked(true);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Adapts the two-argument Function2 call to onValueChanged, unboxing the flag from
        // Boolean.
        onValueChanged((String) o, (Boolean) o1);
        return Unit.INSTANCE;
    }
}
