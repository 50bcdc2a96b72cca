/*
 * Validates and binds the account field of a charge form, making the account required whenever the
 * primary or secondary field holds text. isValid sets or clears the field's error message as it
 * decides, clearField empties both the value and the message, and bind simply forwards to
 * bindFieldView.
 */
package app.payment.fields;

import android.content.Context;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.deps.FeatureDependencies;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.resources.ResourceIds;

import app.util.StringExtKt;

import app.transfer.viewmodel.TransferViewModel;

/** Presenter for required account field in payment forms. */
public final class RequiredAccountPresenter extends FieldPresenter {

	private final Context context;

	public RequiredAccountPresenter(FeatureDependencies modelHolder, Context context) {
		super(modelHolder);
		Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
		Intrinsics.checkNotNullParameter(context, "context");
		this.context = context;
	}

	@Override
	protected TransferViewModel getFieldModel() {
		return getCharge().getAccountField();
	}

	@Override
	public boolean isValid() {
		boolean result;
		// With both other fields empty the account is optional and only the base class rules
		// apply.
		if (getCharge().getPrimaryField().getText().length() <= 0
				&& getCharge().getSecondaryField().getText().length() <= 0) {
			result = super.isValid();
		} else {
			boolean isFilled;
			String accountText = getCharge().getAccountField().getText();
			// Any non-empty text counts as filled; the text is not trimmed.
			isFilled = accountText.length() > 0;
			if (isFilled) {
				// Account field is filled
				TransferViewModel accountField = getCharge().getAccountField();
				StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
				// The message is cleared before the base check, so an earlier "required" error
				// does not linger.
				accountField.setMessage(StringExtKt.empty(stringCompanion));
				result = super.isValid();
			} else {
				// Account field is required but not filled
				TransferViewModel accountField = getCharge().getAccountField();
				// Example: primary "X", account "" sets the account_required message and returns
				// false without the base check.
				String message = context.getString(ResourceIds.account_required);
				Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
				accountField.setMessage(message);
				result = false;
			}
		}

		return result;
	}

	public final void bindFieldView(EditFieldView view) {
		Intrinsics.checkNotNullParameter(view, "view");
		// Input filters are chosen from the field's selected account and applied to the view's
		// EditText.
		applyInputFilters(getCharge().getAccountField().getSelectedAccount(), view.getEditText());
	}

	public final void clearField() {
		TransferViewModel accountField = getCharge().getAccountField();
		StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
		// The number and the message are both reset, so a cleared field shows no stale error.
		accountField.setAccountNumber(StringExtKt.empty(stringCompanion));
		getCharge().getAccountField().setMessage(StringExtKt.empty(stringCompanion));
	}

    /**
     * The name the step fragments bind the field by; the same as bindFieldView.
     */
    public final void bind(EditFieldView view) {
        bindFieldView(view);
    }
}
