/*
 * Shows the details of one corporate card transaction. newInstance puts four strings into the
 * fragment's arguments. injectComponent reads them back into the DI builder, which builds a
 * presenter bound to them. The presenter is attached once the view exists and detached when it
 * goes, and it fills the screen through showTransactionInfo.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.transaction_info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.os.BundleKt;

import app.di.AppComponent;
import app.lorreren.ObdeDexTransactionInfoPresenter;
import app.lorreren.ObdeDexTransactionView;
import app.lorreren.model.TransactionScreenModel;
import app.payment.form.FragmentArgsKt;
import app.ui.base.BaseFragment;

import databinding.FragmentObdeDexTransactionInfoBinding;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One corporate card transaction: the presenter loads it on attach and the fields fill the screen.
 */
public final class ObdeDexTransactionInfoFragment extends BaseFragment<FragmentObdeDexTransactionInfoBinding> implements ObdeDexTransactionView {

    /**
     * The only place here that builds the fragment with the arguments injectComponent requires.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Set by inject in injectComponent. Read it through getPresenter, which fails loudly if
     * injection has not run.
     */
    public ObdeDexTransactionInfoPresenter presenter;

    public static final class Companion {

        /**
         * Used only to create the static Companion field, and the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * The arguments are stored without a null check. A null value is still not accepted later,
         * because requireStringArg in injectComponent expects all four keys.
         */
        public final ObdeDexTransactionInfoFragment newInstance(String cardId, String cardNumber, String transactionId, String accountCurrency) {
            ObdeDexTransactionInfoFragment fragment = new ObdeDexTransactionInfoFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_CARD_ID", cardId), TuplesKt.to("EXTRA_KEY_CARD_NUMBER", cardNumber),
                    TuplesKt.to("EXTRA_KEY_TRANSACTION_ID", transactionId), TuplesKt.to("EXTRA_KEY_ACCOUNT_CURRENCY", accountCurrency)));
            return fragment;
        }
    }

    public ObdeDexTransactionInfoFragment() {
        // BaseFragment uses this method reference to inflate the binding that getBinding returns.
        super(ObdeDexTransactionInfoFragment::inflate);
    }

    private static FragmentObdeDexTransactionInfoBinding inflate(LayoutInflater inflater) {
        return FragmentObdeDexTransactionInfoBinding.inflate(inflater);
    }

    /**
     * Returns the injected presenter. If injection has not run, it throws the Kotlin
     * uninitialized-property exception that names "presenter", and the null return after it is
     * never reached.
     */
    public final ObdeDexTransactionInfoPresenter getPresenter() {
        ObdeDexTransactionInfoPresenter infoPresenter = this.presenter;
        if (infoPresenter != null) {
            return infoPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
        // The four arguments go into the builder under the same keys newInstance used. A fragment
        // made without newInstance has no such arguments and fails here.
        appComponent.obdeDexTransactionInfoBuilder().cardId(FragmentArgsKt.requireStringArg(this, "EXTRA_KEY_CARD_ID"))
                .cardNumber(FragmentArgsKt.requireStringArg(this, "EXTRA_KEY_CARD_NUMBER"))
                .transactionId(FragmentArgsKt.requireStringArg(this, "EXTRA_KEY_TRANSACTION_ID"))
                .accountCurrency(FragmentArgsKt.requireStringArg(this, "EXTRA_KEY_ACCOUNT_CURRENCY")).build().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The toolbar's navigation button goes through the activity's back dispatcher, so it acts
        // the same as the system back action.
        getBinding().toolbar.setNavigationOnClickListener(it -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        // Attaching only after the view exists means showTransactionInfo always has a binding to
        // write to.
        getPresenter().attachView(this);
    }

    @Override
    public void onDestroyView() {
        // After this point the presenter no longer holds the view, so it cannot write to a
        // destroyed binding.
        super.onDestroyView();
        getPresenter().detachView();
    }

    @Override
    public void showTransactionInfo(TransactionScreenModel screenModel) {
        Intrinsics.checkNotNullParameter(screenModel, "screenModel");
        // The amount is shown as its plain String.valueOf text, with no locale formatting,
        // followed by one space and the currency. For example, an amount whose text is 12.5 in USD
        // reads "12.5 USD".
        getBinding().tvAmount.setText(String.valueOf(screenModel.getAmount()) + " " + screenModel.getCurrency());
        getBinding().tvDetails.setText(screenModel.getDetails());
        getBinding().tvDate.setText(screenModel.getTransactionDate());
        getBinding().tvLocation.setText(screenModel.getLocation());
        getBinding().tvMcc.setText(screenModel.getMccName());
        // The card number comes from the screen model, not from the EXTRA_KEY_CARD_NUMBER
        // argument.
        getBinding().tvCardNumber.setText(screenModel.getCardNumber());
    }
}
