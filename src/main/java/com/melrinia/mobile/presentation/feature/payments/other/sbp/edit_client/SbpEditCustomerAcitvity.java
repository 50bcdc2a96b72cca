/*
 * Edits a customer's client id and client name for a QR registration flow, driven by
 * QrRegistrationPresenter. The customer model is read from the start intent in injectComponent and
 * passed into a DI component that sets the presenter field. The presenter is attached in
 * onPostCreate and detached in onDestroy; in between it calls back through the view interface to
 * set input limits, fill the fields, enable or disable Next, and end the screen with RESULT_OK.
 * Every edit goes back to the presenter as the field's full text, and Next only forwards the
 * click.
 */
package com.melrinia.mobile.presentation.feature.payments.other.sbp.edit_client;

import app.payment.form.TextInputExtKt;
import app.payment.form.ViewUtilsKt;

import config.FieldConfig;
import config.FieldFormat;

import app.input.DecimalInputFilter;

import field.account.action.ClearTextAction;

import app.databinding.ActivitySbpEditCustomerBinding;
import app.ui.base.BaseActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputFilter;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

import ui.qrregistration.QrRegistrationPresenter;
import ui.qrregistration.QrRegistrationView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import app.di.AppComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import customers.MerchantCustomerItemModel;

import kotlin.Unit;
import androidx.appcompat.app.ActionBar;

/**
 * Edits the client id and name of the MerchantCustomerItemModel passed in the intent. The presenter validates
 * the input and ends the screen through closeWithSuccess.
 */
public final class SbpEditCustomerAcitvity extends BaseActivity<ActivitySbpEditCustomerBinding> implements QrRegistrationView {

    /**
     * Shared Launcher instance; the static createIntent below delegates to it.
     */
    public static final Launcher launcher = new Launcher(null);

    /** The screen's intent for the customer, as Kotlin screens call it on the class. */
    public static Intent createIntent(Context ctx, MerchantCustomerItemModel sbpCustomerRefModel) {
        return launcher.createIntent(ctx, sbpCustomerRefModel);
    }

    /**
     * Filled by the component's inject call in injectComponent; read through getPresenter.
     */
    public QrRegistrationPresenter presenter;

    public SbpEditCustomerAcitvity() {
        super(SbpEditCustomerInflater.INSTANCE);
    }

    /**
     * Never returns null: if inject has not run, the Kotlin intrinsic throws
     * UninitializedPropertyAccessException, so the return after it is never reached.
     */
    public final QrRegistrationPresenter getPresenter() {
        QrRegistrationPresenter qrRegistrationPresenter = presenter;
        if (qrRegistrationPresenter != null) {
            return qrRegistrationPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * The MerchantCustomerItemModel must be read before the component is built, because the builder takes it as
     * an input.
     */
    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");

        final Intent launchIntent;
        launchIntent = getIntent();
        Intrinsics.checkNotNullExpressionValue(launchIntent, "getIntent(...)");

        final MerchantCustomerItemModel clientModel;
        // On API 33 and later the typed lookup is used; older versions read the extra untyped, and
        // a value of another type becomes null through the instanceof check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            clientModel = launchIntent.getParcelableExtra("EXTRA_KEY_SBP_CLIENT_MODEL", MerchantCustomerItemModel.class);
        } else {
            Parcelable parcelableExtra = launchIntent.getParcelableExtra("EXTRA_KEY_SBP_CLIENT_MODEL");
            clientModel = parcelableExtra instanceof MerchantCustomerItemModel ? (MerchantCustomerItemModel) parcelableExtra : null;
        }

        // A missing or wrong-typed model stops the screen here, before injection, so the presenter
        // is never set.
        if (clientModel == null) {
            throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_SBP_CLIENT_MODEL").toString());
        }

        // The builder receives the model before build, and inject then sets the presenter field.
        component.editCustomerComponentBuilder().clientModel(clientModel).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(getBinding().toolbar);
        final ActionBar actionBar;
        actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        QrRegistrationView view = this;
        getPresenter().attachView(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        getPresenter().detachView();
    }

    @Override
    public void showCustomerNames(FieldConfig clientIdConfig, FieldConfig clientNameConfig) {
        ActivitySbpEditCustomerBinding binding = getBinding();

        if (clientIdConfig != null) {
            applyInputFilters(clientIdConfig, binding.inputClientId.getEditText());
        }

        if (clientNameConfig != null) {
            applyInputFilters(clientNameConfig, binding.inputClientName.getEditText());
        }
    }

    @Override
    public void showClientModel(MerchantCustomerItemModel clientModel) {
        Intrinsics.checkNotNullParameter(clientModel, "clientModel");

        ActivitySbpEditCustomerBinding binding = getBinding();

        binding.inputClientName.addAction(new ClearTextAction());
        binding.inputClientId.addAction(new ClearTextAction());

        binding.inputClientId.setText(clientModel.getClientId());
        class ClientIdChangeHandler extends Lambda<Unit> implements Function4<CharSequence, Integer, Integer, Integer, Unit> {
            ClientIdChangeHandler() {
                super(4);
            }

            /**
             * Only the whole current text is sent; the start, before and count positions are
             * ignored.
             */
            public final void onClientIdChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, "s");
                getPresenter().setClientId(s.toString());
            }

            @Override
            public Unit invoke(CharSequence charSequence, Integer start, Integer before, Integer count) {
                onClientIdChanged(charSequence, start.intValue(), before.intValue(), count.intValue());
                return Unit.INSTANCE;
            }
        }
        TextInputExtKt.onTextChangedListener(binding.inputClientId.getEditText(), new ClientIdChangeHandler());

        binding.inputClientName.setText(clientModel.getClientName());
        class ClientNameChangeHandler extends Lambda<Unit> implements Function4<CharSequence, Integer, Integer, Integer, Unit> {
            ClientNameChangeHandler() {
                super(4);
            }

            public final void onClientNameChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, "s");
                getPresenter().setClientName(s.toString());
            }

            @Override
            public Unit invoke(CharSequence charSequence, Integer start, Integer before, Integer count) {
                onClientNameChanged(charSequence, start.intValue(), before.intValue(), count.intValue());
                return Unit.INSTANCE;
            }
        }
        TextInputExtKt.onTextChangedListener(binding.inputClientName.getEditText(), new ClientNameChangeHandler());

        // Next stays disabled until the presenter calls setSaveEnabled(true).
        binding.btnNext.setEnabled(false);
        final Button btnNext;
        btnNext = binding.btnNext;
        Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");

        class NextClickHandler extends Lambda<Unit> implements Function0<Unit> {
            NextClickHandler() {
                super(0);
            }

            public final void proceedToNext() {
                getPresenter().onNextClicked();
            }

            @Override
            public Unit invoke() {
                proceedToNext();
                return Unit.INSTANCE;
            }
        }
        // A debounced click only forwards to onNextClicked; all validation stays in the presenter.
        ViewUtilsKt.setOnClickDebounced(btnNext, new NextClickHandler());
    }

    @Override
    public void setSaveEnabled(boolean valid) {
        ActivitySbpEditCustomerBinding binding = getBinding();
        binding.btnNext.setEnabled(valid);
    }

    @Override
    public void onRegistrationCompleted() {
        setResult(Activity.RESULT_OK);
        finish();
    }


    /**
     * Добавляем фильтра для принудительного ограничения значений в полях ввода
     */
    private final void applyInputFilters(FieldConfig fieldConfig, TextInputEditText editText) {
        final List<InputFilter> filters;
        filters = new ArrayList<>();

        final FieldFormat format;
        format = fieldConfig.getFormat();

        // The input type comes from the field format, replacing the field's previous one.
        editText.setInputType(format.getInputType());

        // The length cap counts every character, the decimal separator included.
        filters.add(new InputFilter.LengthFilter(format.getMaxLength()));

        final int decimals;
        decimals = format.getDecimals();

        if (decimals > 0) {
            // Digits left for the integer part after the decimal separator and the fraction digits
            int intValue = format.getMaxLength() - decimals - 1;
            // With maxLength 10 and decimals 2, intValue is 10 - 2 - 1 = 7, so DecimalInputFilter
            // is built with 7 and 2; when decimals is 0, only the length filter is added.
            filters.add(new DecimalInputFilter(intValue, decimals));
        }

        InputFilter[] inputFilters = filters.toArray(new InputFilter[0]);
        // setFilters replaces the field's existing filters, so only the filters built here apply.
        editText.setFilters(inputFilters);
    }


    public static final class Launcher {

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        private Launcher() {
        }

        /**
         * Both arguments are checked for null; the model travels as a parcelable extra under the
         * key that injectComponent reads.
         */
        public final Intent createIntent(Context ctx, MerchantCustomerItemModel sbpCustomerRefModel) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(sbpCustomerRefModel, "sbpCustomerRefModel");

            final Intent intent;
            intent = new Intent(ctx, SbpEditCustomerAcitvity.class);
            intent.putExtra("EXTRA_KEY_SBP_CLIENT_MODEL", sbpCustomerRefModel);
            return intent;
        }
    }

}
