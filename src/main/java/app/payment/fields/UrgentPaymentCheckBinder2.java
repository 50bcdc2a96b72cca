/*
 * Shows a checkbox for urgent payment only when a system property enables it, and keeps the
 * charge's urgent payment model in step with it. bind sets visibility and the initial checked
 * state from the model, and only then attaches onToggle, which writes "1" or "0" back into that
 * model.
 */
package app.payment.fields;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.model.client.SystemProperties;

import app.deps.FeatureDependencies;

import app.payment.form.ValueObservableKt;
import app.payment.form.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import app.transfer.viewmodel.TransferViewModel;

/** Binder for urgent payment checkbox field. */
public final class UrgentPaymentCheckBinder2 extends FieldPresenter {

	/** System properties for checking if urgent payment is enabled. */
	private final SystemProperties systemProperties;

	public UrgentPaymentCheckBinder2(FeatureDependencies modelHolder, SystemProperties systemProperties) {
		super(modelHolder);
		Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
		Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
		this.systemProperties = systemProperties;
	}

	private void attachListener(CheckBox checkBox) {
		checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
						onToggle(this, buttonView, isChecked);
				});
	}

	@Override
	protected TransferViewModel getFieldModel() {
		// The base class works on the urgent payment model, the one bind reads and onToggle
		// writes.
		return getCharge().getUrgentPaymentModel();
	}

	public final void bind(CheckBox view) {
		Intrinsics.checkNotNullParameter(view, "view");
		// parseBoolean accepts only "true" in any case; any other value, or none, hides the
		// checkbox and attaches no listener.
		boolean isEnabled = Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE"));
		ViewUtilsKt.setVisibleIf(view, isEnabled);
		// Setting the state before attaching the listener keeps this initial setChecked from
		// writing back into the model.
		view.setChecked(ValueObservableKt.isOneValue(getCharge().getUrgentPaymentModel()));
		if (isEnabled) {
			attachListener(view);
		}
	}

	/** Handles checkbox toggle state changes. */
	private static final void onToggle(UrgentPaymentCheckBinder2 binder, CompoundButton buttonView, boolean isChecked) {
		Intrinsics.checkNotNullParameter(binder, "this$0");
		// The flag is stored as the text "1" or "0", matching what isOneValue checks when binding.
		binder.getCharge().getUrgentPaymentModel().setAccountNumber(isChecked ? "1" : "0");
	}
}
