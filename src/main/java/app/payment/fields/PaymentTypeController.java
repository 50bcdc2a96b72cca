/*
 * Binds the payment-type radio group and keeps the payment models consistent with the chosen type.
 * setup checks the default radio button and shows the cash-link option only when a client property
 * is exactly "true". It then refreshes the NDS fields through NdsField, and only then attaches the
 * change listener. Each later change resolves the checked button's label to a PaymentType2 and
 * stores its value in the type model. It then toggles which dependent models are enabled, unchecks
 * the two checkboxes, presets the NDS rate for changeable payments and clears the messages of
 * dependent models.
 */
package app.payment.fields;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.melrinia.mobile.R;
import app.account.NdsField;
import app.deps.FeatureDependencies;
import app.model.client.PaymentType2;
import app.model.client.SystemProperties;
import app.payment.form.ViewGroupKt;
import app.payment.form.ViewUtilsKt;
import app.payment.model.PaymentModel;
import app.transfer.viewmodel.TransferViewModel;
import app.util.StringExtKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class PaymentTypeController extends FieldPresenter {
    private final SystemProperties clientProperties;
    private final NdsField paymentDetailsController;
    /**
     * NDS rate used as a preset for changeable payments; taken from a client property, with "20"
     * handed to ifEmptyOr as the fallback.
     */
    private final String ndsRate;

    public PaymentTypeController(FeatureDependencies modelHolder, SystemProperties clientProperties, NdsField paymentDetailsController) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        Intrinsics.checkNotNullParameter(paymentDetailsController, "paymentDetailsController");
        this.clientProperties = clientProperties;
        this.paymentDetailsController = paymentDetailsController;
        this.ndsRate = StringExtKt.ifEmptyOr(clientProperties.getProperty("DOCUMENTS.PAYMENT.NDS"), "20");
    }

    private static final void onPaymentTypeChanged(RadioGroup $radioGroup, PaymentModel $model, CheckBox $cbNoAmount, CheckBox $cbLinkAccount, PaymentTypeController controller, RadioGroup group, int checkedId) {
        Intrinsics.checkNotNullParameter($radioGroup, "$radioGroup");
        Intrinsics.checkNotNullParameter($model, "$model");
        Intrinsics.checkNotNullParameter($cbNoAmount, "$cbNoAmount");
        Intrinsics.checkNotNullParameter($cbLinkAccount, "$cbLinkAccount");
        Intrinsics.checkNotNullParameter(controller, "this$0");
        // The checked button is found by scanning the group's RadioButton children rather than by
        // checkedId; a group with none checked reaches the throw below.
        Iterable<View> children = (Iterable) ViewGroupKt.getChildViews($radioGroup);
        ArrayList radioButtons = new ArrayList();
        for (Object child : children) {
            if (child instanceof RadioButton) {
                radioButtons.add(child);
            }
        }
        Iterator iterator = ((ArrayList<RadioButton>) radioButtons).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            RadioButton button = (RadioButton) iterator.next();
            if (button.isChecked()) {
                CharSequence label = button.getText();
                Context context = $radioGroup.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // A label that fromLabel cannot resolve gives null. That stores CONSTANT's value
                // in the type model but leaves type null, so every DISPOSABLE and CHANGEABLE
                // comparison below is false.
                PaymentType2 type = PaymentType2.Companion.fromLabel(context, label.toString());
                TransferViewModel typeModel = $model.getTypeModel();
                String string = type != null ? type.getValue() : null;
                typeModel.setAccountNumber(string == null ? PaymentType2.CONSTANT.getValue() : string);
                // Disposable and changeable models are enabled only for their own type, while the
                // amount-link and link models below are enabled for every type except CHANGEABLE
                // and DISPOSABLE respectively.
                $model.getDisposableModel().setSwapEnabled(type == PaymentType2.DISPOSABLE);
                $model.getChangeableModel().setSwapEnabled(type == PaymentType2.CHANGEABLE);
                $model.getChangeableModel().setSwapEnabledSilently(true);
                // Both checkboxes are reset on every type change, whatever the new type.
                $cbNoAmount.setChecked(false);
                $cbLinkAccount.setChecked(false);
                $model.getAmountLinkModel().setSwapEnabled(type != PaymentType2.CHANGEABLE);
                $model.getLinkModel().setSwapEnabled(type != PaymentType2.DISPOSABLE);
                // With the fallback rate "20", a switch to CHANGEABLE writes "20" to the rate
                // model and "20%" to the percent model before NdsField refreshes its fields.
                if (type == PaymentType2.CHANGEABLE) {
                    $model.getNdsRateModel().setAccountNumber(controller.ndsRate);
                    $model.getNdsPercentModel().setAccountNumber(controller.ndsRate + "%");
                    controller.paymentDetailsController.updateNdsFields();
                }
                // Messages are cleared last, after all models for the new type are set.
                controller.resetDependentFields();
                return;
            }
        }
    }

    private final void bindRadioListener(PaymentModel model, RadioGroup radioGroup, CheckBox cbNoAmount, CheckBox cbLinkAccount) {
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> onPaymentTypeChanged(radioGroup, model, cbNoAmount, cbLinkAccount, this, group, checkedId));
    }

    /**
     * Empties the message of each model a type change can affect; the type model itself is not
     * touched.
     */
    private final void resetDependentFields() {
        TransferViewModel changeableModel = getCharge().getChangeableModel();
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        changeableModel.setMessage(StringExtKt.empty(stringCompanion));
        getCharge().getCommentModel().setMessage(StringExtKt.empty(stringCompanion));
        getCharge().getAmountLinkModel().setMessage(StringExtKt.empty(stringCompanion));
        getCharge().getNdsRateModel().setMessage(StringExtKt.empty(stringCompanion));
        getCharge().getNoAmountModel().setMessage(StringExtKt.empty(stringCompanion));
        getCharge().getDisposableModel().setMessage(StringExtKt.empty(stringCompanion));
        getCharge().getLinkModel().setMessage(StringExtKt.empty(stringCompanion));
        getCharge().getSignModel().setMessage(StringExtKt.empty(stringCompanion));
        getCharge().getTaxModel().setMessage(StringExtKt.empty(stringCompanion));
        getCharge().getOptionModel().setMessage(StringExtKt.empty(stringCompanion));
        getCharge().getRecipientModel().setMessage(StringExtKt.empty(stringCompanion));
        getCharge().getPurposeModel().setMessage(StringExtKt.empty(stringCompanion));
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getCharge().getTypeModel();
    }

    /**
     * Expects the group to be populated already; the radio buttons are looked up among its child
     * views by id.
     */
    public final void setup(RadioGroup radioGroup, CheckBox cbNoAmount, CheckBox cbLinkAccount) {
        Intrinsics.checkNotNullParameter(radioGroup, "radioGroup");
        Intrinsics.checkNotNullParameter(cbNoAmount, "cbNoAmount");
        Intrinsics.checkNotNullParameter(cbLinkAccount, "cbLinkAccount");
        Iterable<View> children = (Iterable) ViewGroupKt.getChildViews(radioGroup);
        ArrayList radioButtons = new ArrayList();
        for (Object child : children) {
            if (child instanceof RadioButton) {
                radioButtons.add(child);
            }
        }
        RadioButton mainRadio = null;
        Iterator iterator = ((ArrayList<RadioButton>) radioButtons).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            RadioButton button = (RadioButton) iterator.next();
            // If no child has the default id, nothing is checked here.
            if (button.getId() == R.id.radio_default_type) {
                mainRadio = button;
                break;
            }
        }
        if (mainRadio != null) {
            mainRadio.setChecked(true);
        }
        // Exact, case-sensitive comparison: any other value hides the cash-link button.
        boolean linksAllowed = Intrinsics.areEqual(clientProperties.getProperty("LICENSE.SERVICE.COMPANY.SBP.CASH.LINKS"), "true");
        Iterable<View> children2 = (Iterable) ViewGroupKt.getChildViews(radioGroup);
        ArrayList radioButtons2 = new ArrayList();
        for (Object child : children2) {
            if (child instanceof RadioButton) {
                radioButtons2.add(child);
            }
        }
        RadioButton linkRadio = null;
        Iterator iterator2 = ((ArrayList<RadioButton>) radioButtons2).iterator();
        while (true) {
            if (!iterator2.hasNext()) {
                break;
            }
            RadioButton button = (RadioButton) iterator2.next();
            if (button.getId() == R.id.radio_cash_link) {
                linkRadio = button;
                break;
            }
        }
        if (linkRadio != null) {
            ViewUtilsKt.setVisibleIf(linkRadio, linksAllowed);
        }
        paymentDetailsController.updateNdsFields();
        // The listener is attached after the default button is checked, so that initial check does
        // not run onPaymentTypeChanged from here.
        bindRadioListener(getCharge(), radioGroup, cbNoAmount, cbLinkAccount);
    }
}
