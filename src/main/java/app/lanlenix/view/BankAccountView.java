package app.lanlenix.view;

import android.content.Context;

import app.core.listener.BaseBindingItemView;
import app.databinding.BankAccountViewBinding;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import form.AccountFormModel;
import kotlin.jvm.internal.Intrinsics;
import view.FieldView;

/**
 * The client account field of a constructor form (CLIENT_ACCOUNT components): one edit field whose
 * account choice, error and enabled state BankAccountPresenter drives.
 */
public final class BankAccountView extends BaseBindingItemView<AccountFormModel, BankAccountViewBinding> implements FieldView<AccountFormModel> {

    public BankAccountView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getLayoutId() {
        return R.layout.bank_account_view;
    }

    @Override
    public EditFieldView getView() {
        EditFieldView efAccount = getBinding().efAccount;
        Intrinsics.checkNotNullExpressionValue(efAccount, "efAccount");
        return efAccount;
    }

    /** The field's title stands as the hint of the account field. */
    @Override
    public void bindModel(AccountFormModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        getView().setHint(model.getLabel(getContext()));
    }
}
