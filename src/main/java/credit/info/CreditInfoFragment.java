/*
 * Shows a credit product's details under a presenter. injectComponent reads the product id and an
 * optional branch id from the arguments and builds the injection graph. onViewCreated attaches the
 * view, and onDestroyView detaches it. In between, the presenter calls showLoader, showCreditInfo
 * and showAttachedFiles, which toggle content and progress, fill the data-binding layout and add
 * an attachment list child fragment. Factory.newInstance puts both ids into the arguments, which
 * injectComponent reads back with requireLong.
 */
package credit.info;

import app.attachment.AttachmentItemModel;

import credit.presenter.CreditInfoPresenter;
import credit.presenter.CreditInfoView;

import credit.model.CreditInfo;

import app.payment.form.FragmentArgsKt;
import app.payment.form.ViewUtilsKt;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.os.BundleKt;
import androidx.core.widget.NestedScrollView;

import kotlin.TuplesKt;

import app.ui.base.BaseFragment;

import java.math.BigDecimal;
import java.util.List;

import app.di.AppComponent;

import presentation.attachments.AttachmentListFragment;

import app.resources.IdRes;

import app.databinding.FragmentCreditInfoBinding;

public final class CreditInfoFragment extends BaseFragment<FragmentCreditInfoBinding> implements CreditInfoView {
    public CreditInfoPresenter presenter;
    public static final CreditInfoFragment.Factory FACTORY = new Factory();
    public static final int SPAN_COUNT = 8;

    public CreditInfoFragment() {
        // The base class gets the layout through Inflater, which forwards to
        // FragmentCreditInfoBinding.inflate.
        super(Inflater.INSTANCE);
    }

    public final CreditInfoPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void injectComponent(AppComponent clientComponent) {
        // The key names must match the ones Factory.newInstance writes, or the lookups find
        // nothing.
        long productId = FragmentArgsKt.requireLong(this, "EXTRA_KEY_PRODUCT_ID");
        BaseBundle arguments = getArguments();
        // branchId is null when there is no arguments bundle or no branch id was stored in it.
        Long branchId = arguments != null ? (Long) arguments.get("EXTRA_KEY_BRANCH_ID") : null;
        // The ids are passed into the builder before build, so the injected presenter is created
        // with them.
        clientComponent.creditInfoBuilder().productId(productId).branchId(branchId).build().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getPresenter().attachView(this);
    }

    @Override
    public void showAttachedFiles(List<AttachmentItemModel> attachments) {
        // Does nothing when getChildFragmentManager().isStateSaved() is true.
        if (getChildFragmentManager().isStateSaved()) {
            return;
        }
        // Committing a fragment transaction after state is saved throws IllegalStateException,
        // which is why the check above returns early. Each call adds another list fragment to the
        // container rather than replacing the one already there.
        long productId = FragmentArgsKt.requireLong(this, "EXTRA_KEY_PRODUCT_ID");
        getChildFragmentManager().beginTransaction().add(IdRes.attachments_container, AttachmentListFragment.Companion.newInstance(productId, "credit", attachments)).commit();
    }

    @Override
    public void showLoader(boolean isLoading) {
        // Content and progress are always opposite: isLoading true shows the progress bar and
        // hides the scroll content, and false does the reverse.
        NestedScrollView content = getBinding().content;
        ViewUtilsKt.setVisible(content, !isLoading);
        ProgressBar progress = getBinding().progress;
        ViewUtilsKt.setVisible(progress, isLoading);
    }

    @Override
    public void showCreditInfo(CreditInfo creditInfo) {
        FragmentCreditInfoBinding binding = getBinding();
        binding.setContext(requireContext());
        binding.setCreditInfo(creditInfo);
        // compareTo is used instead of equals, so 0.00 also counts as zero. A debt of 150.00 shows
        // both titles, while null or 0 hides them.
        BigDecimal overdueDebt = creditInfo.getOverdueDebt();
        // Titles are shown only for a positive amount
        if (overdueDebt != null && overdueDebt.compareTo(BigDecimal.ZERO) > 0) {
            binding.overdueDebtView.setTitleVisibility(true);
            // The interest title follows the debt amount, not an interest value of its own.
            binding.overdueInterestView.setTitleVisibility(true);
        } else {
            binding.overdueDebtView.setTitleVisibility(false);
            binding.overdueInterestView.setTitleVisibility(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is detached only after super.onDestroyView() has run.
        getPresenter().detachView();
    }

    public static final class Factory {

        /**
         * The private constructor leaves FACTORY as the only Factory.
         */
        private Factory() {
            super();
        }

        /**
         * branchId may be null; it is stored as a null value and read back as null in
         * injectComponent.
         */
        public final CreditInfoFragment newInstance(long productId, Long branchId) {
            CreditInfoFragment fragment = new CreditInfoFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_PRODUCT_ID", productId),
                    TuplesKt.to("EXTRA_KEY_BRANCH_ID", branchId)));
            return fragment;
        }
    }
}
