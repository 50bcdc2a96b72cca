/*
 * Controls the HCS payment checkbox and the type, id, month and year fields it governs. Unchecking
 * clears those fields and their messages and rewrites the payment details. Checking selects the
 * current HCS system in the type dropdown. Month and year are shown only for systems other than
 * IPD. The initial checked and enabled state comes from the DOCUMENTS.PAYMENT.CHECK_HCS.MODE
 * property.
 */
package app.payment.fields;

import app.deps.FeatureDependencies;
import app.model.client.HcsSystem;
import app.model.client.SystemProperties;
import app.payment.form.ViewUtilsKt;
import app.transfer.viewmodel.TransferViewModel;
import app.util.StringExtKt;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import field.account.action.DropdownAction;
import field.account.action.HelpPopupAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

public final class HcsCheckBoxBinder extends FieldPresenter {
    private final SystemProperties clientProperties;

    public HcsCheckBoxBinder(SystemProperties clientProperties, FeatureDependencies modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        this.clientProperties = clientProperties;
    }

    public final void bindHcs(CheckBox hcsPaymentView, final EditFieldView hcsTypeView, final EditFieldView hcsIdView, final EditFieldView hcsMonthView, final EditFieldView hcsYearView, final TransferViewModel detailsDocValue) {
        Intrinsics.checkNotNullParameter(hcsPaymentView, "hcsPaymentView");
        Intrinsics.checkNotNullParameter(hcsTypeView, "hcsTypeView");
        Intrinsics.checkNotNullParameter(hcsIdView, "hcsIdView");
        Intrinsics.checkNotNullParameter(hcsMonthView, "hcsMonthView");
        Intrinsics.checkNotNullParameter(hcsYearView, "hcsYearView");
        Intrinsics.checkNotNullParameter(detailsDocValue, "detailsDocValue");
        hcsPaymentView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                HcsCheckBoxBinder.bindHcs$lambda$0(HcsCheckBoxBinder.this, hcsTypeView, hcsIdView, hcsMonthView, hcsYearView, detailsDocValue, compoundButton, isChecked);
            }
        });
        // This runs after the listener is set, so if the mode changes the checked state,
        // applyHcsState runs for it. CompoundButton notifies only on an actual change, so a state
        // that already matches triggers nothing.
        applyHcsMode(hcsPaymentView);
    }

    private static final void bindHcs$lambda$0(HcsCheckBoxBinder binder, EditFieldView hcsTypeView, EditFieldView hcsIdView, EditFieldView hcsMonthView, EditFieldView hcsYearView, TransferViewModel detailsDocValue, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(binder, "this$0");
        Intrinsics.checkNotNullParameter(hcsTypeView, "$hcsTypeView");
        Intrinsics.checkNotNullParameter(hcsIdView, "$hcsIdView");
        Intrinsics.checkNotNullParameter(hcsMonthView, "$hcsMonthView");
        Intrinsics.checkNotNullParameter(hcsYearView, "$hcsYearView");
        Intrinsics.checkNotNullParameter(detailsDocValue, "$detailsDocValue");
        binder.applyHcsState(isChecked, hcsTypeView, hcsIdView, hcsMonthView, hcsYearView, detailsDocValue);
        binder.resetPaymentDetails();
    }

    private final void applyHcsState(boolean isChecked, EditFieldView typeView, EditFieldView idView, EditFieldView monthView, EditFieldView yearView, TransferViewModel detailsValue) {
        // When fromValue finds no system, the code falls back to IPD, which hides month and year
        // below.
        HcsSystem hcsSystem = HcsSystem.Companion.fromValue(getModelHolder().hcsTypeField().getAccountText());
        if (hcsSystem == null) {
            hcsSystem = HcsSystem.IPD;
        }
        HelpPopupAction helpPopupAction = (HelpPopupAction) idView.findAction(Reflection.getOrCreateKotlinClass(HelpPopupAction.class));
        // In the unchecked branch the type model is emptied before buildDetails is called. Moving
        // that call above the clearing would keep the old tag in the details.
        if (!isChecked) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            typeView.setText(StringExtKt.getEmpty(stringCompanion));
            getModelHolder().hcsTypeField().setAccountNumber(StringExtKt.getEmpty(stringCompanion));
            monthView.setText(StringExtKt.getEmpty(stringCompanion));
            yearView.setText(StringExtKt.getEmpty(stringCompanion));
            idView.setText(StringExtKt.getEmpty(stringCompanion));
            if (helpPopupAction != null) {
                helpPopupAction.setHelpText(StringExtKt.getEmpty(stringCompanion));
            }
            getModelHolder().hcsYearField().setMessage(StringExtKt.getEmpty(stringCompanion));
            getModelHolder().hcsMonthField().setMessage(StringExtKt.getEmpty(stringCompanion));
            getModelHolder().hcsIdField().setMessage(StringExtKt.getEmpty(stringCompanion));
            detailsValue.updateAccountSilently(buildDetails());
        } else {
            DropdownAction dropdownAction = (DropdownAction) typeView.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
            if (dropdownAction != null) {
                // The dropdown position is taken from the enum ordinal, so its items must be
                // listed in HcsSystem declaration order. onItemSelected is then invoked by hand
                // with the same position so that the selection handler runs.
                dropdownAction.selectItem(hcsSystem.ordinal());
                dropdownAction.getOnItemSelected().invoke(Integer.valueOf(hcsSystem.ordinal()));
            }
        }
        if (helpPopupAction != null) {
            // The id field's help popup is active only while HCS is on;
            // HcsPaymentValidator.bindFields starts it inactive.
            helpPopupAction.setActive(isChecked);
        }
        ViewUtilsKt.setVisibleIf(typeView, isChecked);
        // For example, a checked box with IPD shows only the type among these three, a checked
        // non-IPD system also shows month and year, and an unchecked box hides all three.
        ViewUtilsKt.setVisibleIf(monthView, isChecked && hcsSystem != HcsSystem.IPD);
        ViewUtilsKt.setVisibleIf(yearView, isChecked && hcsSystem != HcsSystem.IPD);
        getModelHolder().hcsIdField().setSwapEnabledSilently(isChecked);
        getModelHolder().hcsIdField().setSwapEnabled(isChecked);
    }

    /**
     * Only the id field's message is touched here; the details text itself is rewritten in
     * applyHcsState.
     */
    private final void resetPaymentDetails() {
        getModelHolder().hcsIdField().setMessage(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
    }

    private final void applyHcsMode(CheckBox checkBox) {
        // The mode falls back to none through ifEmptyOr. The hash branches narrow the value, and
        // each is confirmed with equals. With none the box is unchecked and disabled, with error
        // it is forced checked and disabled, and with warning it is checked but the user can clear
        // it. Any other value leaves the box as it is.
        String ifEmptyOr = StringExtKt.ifEmptyOr(this.clientProperties.getProperty("DOCUMENTS.PAYMENT.CHECK_HCS.MODE"), "none");
        int hashCode = ifEmptyOr.hashCode();
        if (hashCode != 3387192) {
            if (hashCode != 96784904) {
                if (hashCode != 1124446108) {
                    return;
                }
                if (ifEmptyOr.equals("warning")) {
                    checkBox.setChecked(true);
                    checkBox.setEnabled(true);
                    return;
                }
                return;
            } else if (ifEmptyOr.equals("error")) {
                checkBox.setChecked(true);
                checkBox.setEnabled(false);
                return;
            } else {
                return;
            }
        } else if (!ifEmptyOr.equals("none")) {
            return;
        }
        checkBox.setChecked(false);
        checkBox.setEnabled(false);
    }

    /**
     * The payment details with the HCS tag rebuilt from the HCS fields; unchecked, the tag is only
     * removed, because the type field is cleared first.
     */
    private final String buildDetails() {
        return HcsDetailsBuilder.build(getModelHolder());
    }
}
