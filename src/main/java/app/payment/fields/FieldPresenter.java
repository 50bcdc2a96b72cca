/*
 * Base for every payment form field presenter. It reaches the payment model, client info, settings
 * and transfer type through the FeatureDependencies it is built with, and collects each field's Rx
 * subscriptions in one CompositeDisposable. Subclasses choose their TransferViewModel by
 * overriding getFieldModel or getField. Validation runs isValid, then validate, then validateField
 * on that model. The text-field subclasses here override isValid and call super.isValid first, so
 * the config checks still run before their own.
 */
package app.payment.fields;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import android.text.InputType;
import android.text.InputFilter;

import app.deps.FeatureDependencies;
import config.FieldConfig;
import app.model.ClientInfo;
import app.payment.model.PaymentModel;
import app.resources.ResourceIds;
import filter.CharacterFilter;
import app.input.DecimalInputFilter;
import nj.TransferType;
import app.transfer.viewmodel.TransferViewModel;
import app.wizard5.TellaRia;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class FieldPresenter {

    private final FeatureDependencies modelHolder;

    /**
     * Holds every disposable passed to addSubscription for the life of this presenter.
     */
    private final CompositeDisposable disposables;

    public FieldPresenter(
            @NotNull FeatureDependencies modelHolder) {
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        this.modelHolder = modelHolder;
        this.disposables = new CompositeDisposable();
    }

    protected final void addSubscription(@NotNull Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "<this>");
        disposables.add(disposable);
    }

    protected final ClientInfo getAccounts() {
        return modelHolder.getFeatureLauncher();
    }

    @Nullable
    protected TransferViewModel getFieldModel() {
        // Delegates to getField so a subclass can supply its model through either method. Both
        // return null by default.
        return getField();
    }

    protected final PaymentModel getCharge() {
        return modelHolder.getWizardRouter();
    }

    protected final TellaRia getSettings() {
        return modelHolder.getScreenNavigator();
    }

    protected final TransferType getPaymentKind() {
        return modelHolder.getAnalyticsTracker();
    }

    protected void applyInputFilters(
            @Nullable FieldConfig accountConfig,
            @NotNull TextInputEditText editText) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        ArrayList<InputFilter> filters = new ArrayList<>();
        // With a config, the edit text gets the config's input type, length limit and allowed
        // characters. Without one, it gets plain text input and the default character filter.
        if (accountConfig != null) {
            editText.setInputType(accountConfig.getInputConfig().getInputType());
            filters.add(new InputFilter.LengthFilter(accountConfig.getInputConfig().getMaxLength()));
            filters.add(new CharacterFilter(accountConfig.getInputConfig().getAllowedChars(), false, accountConfig.getInputConfig().isAllCaps()));
            // The caps flag is also passed to CharacterFilter above. The AllCaps filter is added
            // only when it is set.
            if (accountConfig.getInputConfig().isAllCaps()) {
                filters.add(new InputFilter.AllCaps());
            }

            if (accountConfig.getInputConfig().getDecimals() > 0) {
                // Длина целой части: максимум без дробной части и разделителя
                int intPartLength = accountConfig.getInputConfig().getMaxLength() - accountConfig.getInputConfig().getDecimals() - 1;
                filters.add(new DecimalInputFilter(intPartLength, accountConfig.getInputConfig().getDecimals()));
            }
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            filters.add(CharacterFilter.Companion.defaultFilter());
        }

        // Android applies the filters in array order: length, then characters, then caps and
        // decimal rules where present. Setting the array replaces any filters already on the
        // field.
        editText.setFilters(filters.toArray(new InputFilter[0]));
    }


    public boolean isValid() {
        return validate();
    }

    public boolean validateField(@Nullable TransferViewModel field) {
        boolean valid = true;
        // A null model, or a model with no config, always counts as valid.
        if (field != null && field.getSelectedAccount() != null) {
            FieldConfig config = field.getSelectedAccount();
            // A required field with empty text fails at once and its message is overwritten.
            if (config != null && config.isRequired() && field.getAccountText().length() == 0) {
                field.setMessage(String.valueOf(ResourceIds.error_field_required));
                return false;
            }

            // Otherwise any message left on the model, from this check or an earlier one, makes
            // the field invalid. Subclasses therefore clear the message when they pass.
            if (field.getMessage().length() != 0) {
                valid = false;
            }
        }

        return valid;
    }

    /**
     * Fields that name their model getField override this instead of getFieldModel; the default
     * is no model.
     */
    @Nullable
    protected TransferViewModel getField() {
        return null;
    }

    /**
     * The field's own check. isValid runs it, so a field may override either; the default checks
     * the field model with validateField.
     */
    public boolean validate() {
        return validateField(getFieldModel());
    }

    /**
     * Binds the edit text to the field config; by default only its input filters.
     */
    protected void bindField(@Nullable FieldConfig config, @NotNull TextInputEditText editText) {
        applyInputFilters(config, editText);
    }

    /**
     * This accessor and the ones after it return the same payment model or transfer type as
     * getCharge and getPaymentKind.
     */
    protected final PaymentModel presenterModel() {
        return getCharge();
    }

    protected final PaymentModel getModel() {
        return getCharge();
    }

    protected final PaymentModel getPaymentModel() {
        return getCharge();
    }

    protected final PaymentModel getModelHolder() {
        return getCharge();
    }

    protected final PaymentModel getDependencies() {
        return getCharge();
    }

    protected final TransferType getTransferType() {
        return getPaymentKind();
    }

    /**
     * The document the form edits, whose fields keep the values it was opened with.
     */
    protected final PaymentModel getDocumentState() {
        return getCharge();
    }

    /**
     * The form's dependencies, whose client info the SBP fields read.
     */
    protected final FeatureDependencies getClientModel() {
        return modelHolder;
    }
}
