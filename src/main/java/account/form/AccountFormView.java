/*
 * Android view for a bank account form with four text inputs (account, BIC, bank name and
 * correspondent account) and an account input layout that carries an action view. bindField picks
 * one input by service field name and gives it a character filter, a length limit and a numeric
 * input type. getMapViews exposes the same four inputs under the same four names. bindModel puts
 * the model on the binding and makes the layout's action call handlePopup on the account input.
 * The other methods forward margin, visibility and debounced bank clicks to the bound views.
 */
package account.form;

import app.core.listener.BaseBindingItemView;
import app.databinding.AccountFormBinding;
import app.payment.form.ViewUtilsKt;
import app.resources.IdIds;

import android.text.InputType;
import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

import kotlin.TuplesKt;
import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.edit_text.TextInputEditTextDropDownWithManualInput;
import com.melrinia.mobile.presentation.component.view.text_input_layout.TextInputLayoutPopupAndAction;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.collections.MapsKt;

import filter.CharacterFilter;

import form.AccountFormModel;

import java.util.Map;

import meta.FieldMeta;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AccountFormView extends BaseBindingItemView<AccountFormModel, AccountFormBinding> implements AccountFormContract<AccountFormModel> {
    public static final Companion companion = new Companion(null);

    public AccountFormView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // The account layout starts with its popup disabled and an action margin of 16, which is
        // the value setActionHighlighted(false) sets again.
        TextInputLayoutPopupAndAction popupField = ((AccountFormBinding) getBinding()).tilAccount;
        popupField.setPopupEnabled(false);
        popupField.setActionDrawableMargin(16);
    }

    // Numeric input limited to the field's allowed characters and maximum length.
    private final void applyFieldRules(EditText editText, FieldMeta fieldMeta) {
        // setFilters replaces every filter already on the field, so calling bindField twice for
        // one name keeps only the latest rules. The character filter runs before the length limit.
        editText.setFilters(new InputFilter[]{new CharacterFilter(fieldMeta.getRules().getAllowedChars(), false, false, 4, null), new InputFilter.LengthFilter(fieldMeta.getRules().getMaxLength())});
        // This sets a number keyboard, but the filters above still decide which characters are
        // kept.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * The name must be one of the four keys that getMapViews uses, and any other name is ignored
     * without error. For example, "bankBicFieldName" gives etBic the allowed characters and
     * maximum length from fieldMeta.
     */
    @Override
    public void bindField(String serviceFieldName, FieldMeta fieldMeta) {
        Intrinsics.checkNotNullParameter(serviceFieldName, "serviceFieldName");
        Intrinsics.checkNotNullParameter(fieldMeta, "fieldMeta");
        switch (serviceFieldName) {
            case "bankAccountFieldName": {
                TextInputEditText etCorAccount = ((AccountFormBinding) getBinding()).etCorAccount;
                Intrinsics.checkNotNullExpressionValue(etCorAccount, "etCorAccount");
                applyFieldRules(etCorAccount, fieldMeta);
                return;
            }
            case "accountFieldName": {
                TextInputEditTextDropDownWithManualInput etAccount = ((AccountFormBinding) getBinding()).etAccount;
                Intrinsics.checkNotNullExpressionValue(etAccount, "etAccount");
                applyFieldRules(etAccount, fieldMeta);
                return;
            }
            case "bankBicFieldName": {
                TextInputEditText etBic = ((AccountFormBinding) getBinding()).etBic;
                Intrinsics.checkNotNullExpressionValue(etBic, "etBic");
                applyFieldRules(etBic, fieldMeta);
                return;
            }
            case "bankNameFieldName": {
                TextInputEditText etBank = ((AccountFormBinding) getBinding()).etBank;
                Intrinsics.checkNotNullExpressionValue(etBank, "etBank");
                applyFieldRules(etBank, fieldMeta);
                return;
            }
            default:
                return;
        }
    }

    /**
     * When highlighted, the action drawable margin widens from 16 to 48. The margin is set first,
     * and updateActionViewMargin is called after the value changes.
     */
    @Override
    public void setActionHighlighted(boolean z) {
        ((AccountFormBinding) getBinding()).tilAccount.setActionDrawableMargin(z ? 48 : 16);
        ((AccountFormBinding) getBinding()).tilAccount.updateActionViewMargin();
    }

    @Override
    public int getLayoutId() {
        return IdIds.accountFormLayout;
    }

    /**
     * Each call builds a new map. Its keys are exactly the names that bindField handles, so a
     * caller can pair a field's metadata with its EditText. Kotlin's mapOf keeps the argument
     * order.
     */
    @Override
    public Map<String, EditText> getMapViews() {
        return MapsKt.mapOf(TuplesKt.to("accountFieldName", ((AccountFormBinding) getBinding()).etAccount), TuplesKt.to("bankBicFieldName", ((AccountFormBinding) getBinding()).etBic), TuplesKt.to("bankNameFieldName", ((AccountFormBinding) getBinding()).etBank), TuplesKt.to("bankAccountFieldName", ((AccountFormBinding) getBinding()).etCorAccount));
    }

    /**
     * Each call puts the model on the binding and installs a new action listener. That listener
     * wraps etAccount, so when the layout invokes its action, handlePopup runs on the account
     * input.
     */
    @Override
    public void bindModel(AccountFormModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        getBinding().setModel(model);
        TextInputLayoutPopupAndAction textInputLayoutPopupAndAction = ((AccountFormBinding) getBinding()).tilAccount;
        TextInputEditTextDropDownWithManualInput etAccount = ((AccountFormBinding) getBinding()).etAccount;
        Intrinsics.checkNotNullExpressionValue(etAccount, "etAccount");
        textInputLayoutPopupAndAction.setOnActionListener(new HandlePopupAction(etAccount));
    }

    /**
     * The callback is wrapped in BankClickAction and attached to etBank through the debounced
     * click helper, so clicks on the bank input run the callback.
     */
    @Override
    public void setBankClickListener(Function0<Unit> bankOnClickListener) {
        Intrinsics.checkNotNullParameter(bankOnClickListener, "bankOnClickListener");
        TextInputEditText etBank = ((AccountFormBinding) getBinding()).etBank;
        Intrinsics.checkNotNullExpressionValue(etBank, "etBank");
        ViewUtilsKt.setOnClickDebounced(etBank, new BankClickAction(bankOnClickListener));
    }

    /**
     * The flag goes straight to the account layout's action view visibility.
     */
    @Override
    public void setVisibilityAccountPicker(boolean z) {
        ((AccountFormBinding) getBinding()).tilAccount.setActionViewVisibility(z);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
