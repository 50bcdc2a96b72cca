/*
 * Android view for a transfer form bound to an AccountFormModel through its data binding. Callers
 * fetch the inputs keyed by service field name from getMapOfView and feed FieldMeta for those same
 * keys into applyFieldMeta, which limits what the account and bank BIC inputs accept. The BIC
 * layout's action starts disabled with a 16 margin; setWideActions and
 * setSwiftReferenceClickListener later change its margin and click handling.
 */
package feature.transferform;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import java.util.Map;

import app.core.listener.BaseBindingItemView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.TransferFormBinding;

import app.resources.IdIds;

import form.AccountFormModel;

import meta.FieldMeta;

import filter.CharacterFilter;

import kotlin.jvm.functions.Function0;

public final class TransferFormView
        extends BaseBindingItemView<AccountFormModel, TransferFormBinding>
        implements TransferFormContract<AccountFormModel>
{
    public static final Companion companion = new Companion(null);

    public TransferFormView(
            @NonNull Context context
    ) {
        // The BIC layout is configured right after super(context), so getBinding() must already
        // return the binding at this point.
        super(context);
        getBinding().bankBicLayout.setActionEnabled(false);
        getBinding().bankBicLayout.setActionDrawableMargin(16);
    }

    @Override
    public void applyFieldMeta(
            @NonNull String serviceFieldName,
            @NonNull FieldMeta fieldMeta
    ) {
        // Only the account and bank BIC keys are handled; metadata for any other key, such as
        // bankNameFieldName, is ignored.
        if (Intrinsics.areEqual(serviceFieldName, "accountFieldName")) {
            final TextView beneficiaryAccountNumberView = getBinding().accountInput;
            // setFilters replaces any earlier filters, so a repeated call swaps the limits instead
            // of stacking them; the length filter caps input at the metadata's maxLength, e.g.
            // with 20 a 21st typed character is dropped.
            beneficiaryAccountNumberView.setFilters(new InputFilter[]{
                    new CharacterFilter(fieldMeta.getValidation().getAllowedChars(), false, false, 4, null),
                    new InputFilter.LengthFilter(fieldMeta.getValidation().getMaxLength()),
            });

            // Выставляем inputType
            beneficiaryAccountNumberView.setInputType(
                    InputType.TYPE_CLASS_TEXT
            );
        } else if (Intrinsics.areEqual(serviceFieldName, "bankBicFieldName")) {
            // BIC банка
            final TextView swiftView = getBinding().bankBicInput;
            swiftView.setFilters(new InputFilter[]{
                    new CharacterFilter(fieldMeta.getValidation().getAllowedChars(), false, false, 4, null),
                    new InputFilter.LengthFilter(fieldMeta.getValidation().getMaxLength()),
            });

            // Выставляем inputType
            swiftView.setInputType(
                    InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            );
        }
    }

    @Override
    public void setWideActions(boolean isWide) {
        // 48 when wide, 16 otherwise; updateActionDrawable follows so the new margin is applied to
        // the drawable.
        getBinding().bankBicLayout.setActionDrawableMargin(isWide ? 48 : 16);
        getBinding().bankBicLayout.updateActionDrawable();
    }

    @Override
    public int getLayoutId() {
        return IdIds.view_transfer_form;
    }

    @Override
    @NonNull
    public Map<String, EditText> getMapOfView() {
        // Builds a new read-only seven-entry map on each call; its keys are the same service field
        // names that applyFieldMeta checks.
        return MapsKt.mapOf(
                TuplesKt.to("accountFieldName", getBinding().accountInput),
                TuplesKt.to("bankBicFieldName", getBinding().bankBicInput),
                TuplesKt.to("bankNameFieldName", getBinding().bankNameInput),
                TuplesKt.to("bankCountryNameFieldName", getBinding().bankCountryNameInput),
                TuplesKt.to("bankCountryCodeFieldName", getBinding().bankCountryCodeInput),
                TuplesKt.to("bankCityFieldName", getBinding().bankCityInput),
                TuplesKt.to("bankAddressFieldName", getBinding().bankAddressInput)
        );
    }

    @Override
    public void bind(@NonNull AccountFormModel model) {
        final TransferFormBinding binding = getBinding();
        binding.setModel(model);
    }

    @Override
    public void setSwiftReferenceClickListener(@NonNull Function0<Unit> swiftOnClickListener) {
        // Clicks on the BIC layout's action run the given function.
        getBinding().bankBicLayout.setOnActionListener(
                swiftOnClickListener
        );
    }

    /**
     * Holds no state; the public constructor only forwards to the private one and ignores its
     * marker.
     */
    public final static class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
