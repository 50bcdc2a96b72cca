package com.melrinia.mobile.presentation.feature.contractor.create_contractor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.di.AppComponent;
import app.dialog.confirm2.ConfirmationDialog;
import app.indicator.IndicatorCheckResultScreenModel;
import app.payment.form.ViewUtilsKt;
import app.ui.base.BaseActivity;
import app.util.FragmentUtils;

import com.melrinia.mobile.R;

import contractor.create.CreateContractorPresenter;
import contractor.create.CreateContractorView;

import databinding.ActivityContractorAddBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The new contractor form: INN, name, KPP and comment. Typing the INN looks the company up (its
 * name fills an empty name field) and checks it with the indicator; saving may first show the
 * server's warnings to accept. A saved contractor closes the form with RESULT_OK and its id.
 */
public final class ContractorAddActivity extends BaseActivity<ActivityContractorAddBinding> implements CreateContractorView {
    public static final IntentFactory intentFactory = new IntentFactory();

    public CreateContractorPresenter presenter;

    public ContractorAddActivity() {
        super(ContractorAddActivity::inflate);
    }

    private static ActivityContractorAddBinding inflate(LayoutInflater inflater) {
        return ActivityContractorAddBinding.inflate(inflater);
    }

    public final CreateContractorPresenter getPresenter() {
        CreateContractorPresenter createContractorPresenter = this.presenter;
        if (createContractorPresenter != null) {
            return createContractorPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.contractorAddComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityContractorAddBinding binding = getBinding();
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        // The presenter follows the INN as it is typed.
        binding.efInn.getEditText().addTextChangedListener(getPresenter().getTextWatcher());
        ViewUtilsKt.setOnClickDebounced(binding.btnSave, () -> {
            getPresenter().onSaveClicked();
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getPresenter().attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().detachView();
    }

    @Override
    public ContractorViewModel getContractorData() {
        ActivityContractorAddBinding binding = getBinding();
        return new ContractorViewModel(binding.efInn.getText(), binding.efName.getText(), binding.efKpp.getText(),
                binding.efComment.getText());
    }

    /**
     * The presenter's flag on each INN change (true while the typed INN has at most 10 characters) is
     * no field's error, so it shows nothing: the INN's checks are the presenter's (the indicator's check
     * of a 10- or 12-character INN) and the bank's on saving.
     */
    @Override
    public void setCommentValid(boolean isValid) {
    }

    @Override
    public void showContractorId(long id) {
        setResult(RESULT_OK, new Intent().putExtra("EXTRA_KEY_CONTRACTOR_ID", id));
        finish();
    }

    /**
     * The company's name found for the INN fills the name field only while the user has typed none.
     */
    @Override
    public void showContractorName(String name, String inn) {
        Intrinsics.checkNotNullParameter(name, "name");
        if (getBinding().efName.getText().length() == 0) {
            getBinding().efName.setText(name);
        }
    }

    @Override
    public void showIndicatorCheckResult(IndicatorCheckResultScreenModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        String error = model.getErrorText();
        String text = error != null ? error : model.getShortName();
        getBinding().tvIndicator.setText(text);
        ViewUtilsKt.setVisibleIf(getBinding().tvIndicator, text != null && text.length() > 0);
    }

    @Override
    public void showWarning(String message, Function0<Unit> retryAction) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(retryAction, "retryAction");
        ConfirmationDialog dialog = ConfirmationDialog.Companion.newInstanceDefaults(ConfirmationDialog.Companion, message, null,
                getString(R.string.dialog_ok), null, false, false, false, 120, null);
        dialog.setOnOkAction(retryAction);
        dialog.show(getSupportFragmentManager(), FragmentUtils.tagOf(dialog));
    }

    @Override
    public void clearIndicatorResult() {
        getBinding().tvIndicator.setText(null);
        getBinding().tvIndicator.setVisibility(View.GONE);
    }

    public static final class IntentFactory {
        IntentFactory() {
        }

        public final Intent createIntent(Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            return new Intent(ctx, ContractorAddActivity.class);
        }
    }
}
