/*
 * Drives an urgent-payment checkbox backed by two models. Checking it writes "срочно" to the
 * urgent account model and "3" to the urgent type model; unchecking blanks both. bindView shows
 * the box only when "payment" is one of the ";"-separated entries of DOCUMENTS.URGENT.DOC_TYPES.
 * Otherwise it hides the box and blanks both models, then sets the check state from whether the
 * type model holds "3".
 */
package app.payment.fields;

import app.deps.FeatureDependencies;

import app.model.client.SystemProperties;

import app.payment.form.ViewUtilsKt;

import app.transfer.viewmodel.TransferViewModel;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.util.StringExtKt;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

public final class UrgentPaymentCheckBinder extends FieldPresenter {
    public static final Companion INSTANCE = new Companion(null);
    public static final int MAX_LENGTH = 8;
    private final SystemProperties systemProperties;

    private final boolean isUrgentDocType(SystemProperties systemProperties){
        // Lower-cased with ROOT, split on ";" and matched exactly. "Payment;TRANSFER" gives
        // ["payment", "transfer"], which is true; "payment " with a trailing space does not match.
        return StringsKt.split(systemProperties.getProperty("DOCUMENTS.URGENT.DOC_TYPES").toLowerCase(Locale.ROOT), new String[]{";"}, false, 0).contains("payment");
    }
    private static final void onUrgentChanged(UrgentPaymentCheckBinder binder, CompoundButton compoundButton, boolean it) {
        if (it) {
            binder.getDependencies().getUrgentAccountViewModel().setAccountNumber("срочно");
            binder.getDependencies().getUrgentTypeViewModel().setAccountNumber("3");
        } else {
            binder.getDependencies().getUrgentAccountViewModel().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
            binder.getDependencies().getUrgentTypeViewModel().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
        }
    }

    public UrgentPaymentCheckBinder(FeatureDependencies modelHolder, SystemProperties systemProperties) {
        super(modelHolder);
        this.systemProperties = systemProperties;
    }

    @Override
    protected TransferViewModel getFieldModel() {
        // The type model is the field model, and its "3" value is what marks the payment as
        // urgent.
        return getDependencies().getUrgentTypeViewModel();
    }

    public final void bindView(CheckBox view) {
        if (isUrgentDocType(this.systemProperties)) {
            ViewUtilsKt.setVisibleIf(view, true);
        } else {
            ViewUtilsKt.setVisibleIf(view, false);
            getDependencies().getUrgentAccountViewModel().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
            getDependencies().getUrgentTypeViewModel().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
        }
        // Hiding has just blanked the type model, so a hidden box always ends up unchecked.
        view.setChecked(Intrinsics.areEqual(getDependencies().getUrgentTypeViewModel().getAccountText(), "3"));
        // The listener is attached after setChecked, so on a first bind the initial state is not
        // written back through onUrgentChanged.
        view.setOnCheckedChangeListener((button, z) -> onUrgentChanged(this, button, z));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
