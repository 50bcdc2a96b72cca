/*
 * Shows two buttons for paying one payment target, a regular payment and a fast (SBP) transfer,
 * with texts that ChoosePresenter supplies through showTitles. The target travels in the
 * fragment's arguments, is read back in injectComponent and handed to the component builder, so
 * the injected presenter is made for that target. Each button click goes to the presenter, which
 * answers through the ChooseView callbacks: onPaymentTypeChosen or openCreateScreen start the next
 * screen and finish the host activity, while showNoAccounts only shows an error.
 */
package com.melrinia.mobile.presentation.feature.payments.other.select_payment_type;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.di.AppComponent;
import app.payment.SelectPaymentTypeScreenModel;
import app.payment.form.ViewUtilsKt;
import app.resources.ResourceIds;
import app.ui.base.BaseFragment;

import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentTarget;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.sbp.contractor.select_contractor.SelectContractorForSbpPaymentActivity;

import databinding.FragmentSelectPaymentTypeBinding;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import nj.TransferType;

import payment.choose.ChoosePresenter;
import payment.choose.ChooseView;

/**
 * The choice between a regular payment and a fast (SBP) transfer to one payment target, as
 * ChoosePresenter drives it: the titles of the target, the client's accounts checked for the
 * chosen way, then the payment wizard or the SBP contractor choice. SelectPaymentTypeActivity hosts
 * it and closes once a way is taken.
 */
public final class SelectPaymentTypeFragment extends BaseFragment<FragmentSelectPaymentTypeBinding> implements ChooseView {
    private static final String ARG_PAYMENT_TARGET = "ARG_PAYMENT_TARGET";

    /** Set by the component (PaymentTypeBinder) in injectComponent. */
    public ChoosePresenter presenter;

    public SelectPaymentTypeFragment() {
        super(SelectPaymentTypeFragment::inflate);
    }

    private static FragmentSelectPaymentTypeBinding inflate(LayoutInflater inflater) {
        return FragmentSelectPaymentTypeBinding.inflate(inflater);
    }

    /**
     * The target goes into the arguments bundle rather than a field because the framework restores
     * arguments with a recreated fragment, so injectComponent can read it again after a restore.
     */
    public static SelectPaymentTypeFragment newInstance(PaymentTarget paymentTarget) {
        Intrinsics.checkNotNullParameter(paymentTarget, "paymentTarget");
        SelectPaymentTypeFragment fragment = new SelectPaymentTypeFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PAYMENT_TARGET, (Parcelable) paymentTarget);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * requireArguments throws IllegalStateException when no bundle was set, as happens when the
     * fragment was not made by newInstance; from API 33 the typed getParcelable is used, before it
     * the untyped one with a cast.
     */
    private PaymentTarget paymentTarget() {
        Bundle args = requireArguments();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return args.getParcelable(ARG_PAYMENT_TARGET, PaymentTarget.class);
        }
        return (PaymentTarget) args.getParcelable(ARG_PAYMENT_TARGET);
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.selectPaymentTypeBuilder().paymentTarget(paymentTarget()).build().inject(this);
    }

    /**
     * Throws UninitializedPropertyAccessException until injectComponent has set presenter; the
     * return after it is never reached.
     */
    public final ChoosePresenter getPresenter() {
        ChoosePresenter choosePresenter = this.presenter;
        if (choosePresenter != null) {
            return choosePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentSelectPaymentTypeBinding binding = getBinding();
        // The helper takes a Kotlin function, so each lambda returns Unit.INSTANCE.
        ViewUtilsKt.setOnClickDebounced(binding.btnPayment, () -> {
            getPresenter().openPaymentCreate();
            return Unit.INSTANCE;
        });
        ViewUtilsKt.setOnClickDebounced(binding.btnTransfer, () -> {
            getPresenter().openTransfer();
            return Unit.INSTANCE;
        });
        // Attached only after both listeners are set, and again in each onViewCreated after the
        // view is recreated, matching the detach in onDestroyView: the presenter follows the
        // view's lifetime, not the fragment's.
        getPresenter().attachView(this);
    }

    @Override
    public void onDestroyView() {
        getPresenter().detachView();
        super.onDestroyView();
    }

    @Override
    public void showTitles(SelectPaymentTypeScreenModel screenModel) {
        Intrinsics.checkNotNullParameter(screenModel, "screenModel");
        // The title goes on the host activity, not on this fragment's views.
        requireActivity().setTitle(screenModel.getScreenTitleRes());
        FragmentSelectPaymentTypeBinding binding = getBinding();
        binding.btnPayment.setText(screenModel.getByAccountTitleRes());
        binding.tvPaymentDescription.setText(screenModel.getByAccountDescriptionRes());
        binding.btnTransfer.setText(screenModel.getBySbpTitleRes());
        binding.tvTransferDescription.setText(screenModel.getBySbpDescriptionRes());
    }

    /** A regular payment: the payment wizard of the target's transfer type. */
    @Override
    public void onPaymentTypeChosen(TransferType transferType, boolean budgetValue) {
        Intrinsics.checkNotNullParameter(transferType, "transferType");
        FragmentActivity activity = requireActivity();
        // The wizard gets the literal doc type "payment" and the presenter's budgetValue; the host
        // activity is finished right after, so back from the wizard does not return to this
        // choice.
        startActivity(WizardActivity.companion.createIntent(activity, transferType, "payment", budgetValue));
        activity.finish();
    }

    @Override
    public void showNoAccounts() {
        // No screen is started and nothing is finished here, so the choice stays on screen.
        showErrorById(ResourceIds.select_payment_type_no_accounts);
    }

    /**
     * A fast transfer: to a contractor through the SBP contractor choice, to a private person
     * through the SBP transfer wizard (the account key is the wizard's document type).
     */
    @Override
    public void openCreateScreen(TransferType transferType, String accountKey, HashMap<String, String> params) {
        Intrinsics.checkNotNullParameter(transferType, "transferType");
        Intrinsics.checkNotNullParameter(accountKey, "accountKey");
        FragmentActivity activity = requireActivity();
        // Only the exact key "sbp_b2b_transfer" leads to the contractor choice, started with a
        // plain intent that carries nothing from this call; any other key goes to the wizard with
        // transferType, that key and false.
        if (Intrinsics.areEqual(accountKey, "sbp_b2b_transfer")) {
            startActivity(new Intent(activity, SelectContractorForSbpPaymentActivity.class));
        } else {
            startActivity(WizardActivity.companion.createIntent(activity, transferType, accountKey, false));
        }
        // Finished in both branches, as in onPaymentTypeChosen.
        activity.finish();
    }
}
