/*
 * Shows a checkbox for the prolonged operation day only when a system property enables it, and
 * keeps the charge's prolonged operation model in step with it. bind sets visibility and the
 * initial checked state from the model, and only then attaches onToggle, which writes "1" or "0"
 * back into that model.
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

/** Binder for prolonged operation checkbox field. */
public final class ProlongedOperationCheckBinder extends FieldPresenter {

	/** System properties for checking if prolonged operations are enabled. */
	private final SystemProperties systemProperties;

	public ProlongedOperationCheckBinder(FeatureDependencies modelHolder, SystemProperties systemProperties) {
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
		// Same model that bind reads and onToggle writes, so the base class sees the checkbox
		// value.
		return getCharge().getProlongedOperationModel();
	}

	public final void bind(CheckBox view) {
		Intrinsics.checkNotNullParameter(view, "view");
		// parseBoolean is true only for "true" in any letter case; a missing or other value hides
		// the box and leaves it without this listener.
		boolean isEnabled = Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE"));
		ViewUtilsKt.setVisibleIf(view, isEnabled);
		// The state is set before the listener is attached, so this initial setChecked is not
		// written back through onToggle.
		view.setChecked(ValueObservableKt.isOneValue(getCharge().getProlongedOperationModel()));
		if (isEnabled) {
			attachListener(view);
		}
	}

	/** Handles checkbox toggle state changes. */
	private static final void onToggle(ProlongedOperationCheckBinder binder, CompoundButton buttonView, boolean isChecked) {
		Intrinsics.checkNotNullParameter(binder, "this$0");
		// The model stores the flag as text, "1" when checked and "0" when not, which isOneValue
		// reads back.
		binder.getCharge().getProlongedOperationModel().setAccountNumber(isChecked ? "1" : "0");
	}
}
