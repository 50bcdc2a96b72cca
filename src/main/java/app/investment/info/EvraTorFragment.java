/*
 * Builds its dependency component from the account id and investment id stored in its arguments,
 * and FragmentPresenterBinder sets the presenter field. While the view exists, the presenter is
 * attached and can call showInfo with the screen model and showItems with the attachment list.
 * showInfo fills the binding and the activity title, and showItems mounts an attachment list
 * fragment in the container. EvraTorFactory.newInstance writes the arguments that injectComponent
 * requires.
 */
package app.investment.info;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import app.attachment.AttachmentItemModel;

import presentation.attachments.AttachmentListFragment;

import app.ui.base.BaseFragment;

import databinding.FragmentInvestmentInfoBinding;

import app.di.AppComponent;

import app.payment.form.FragmentArgsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import investmentmodel.EvraTorScreenModel;

import java.util.List;

import kotlin.TuplesKt;

import evrator.EvraTorPresenter;
import evrator.EvraTorView;

import app.resources.IdRes;
import app.resources.ResourceIds;

import app.util.StringExtKt;

/**
 * Shows one investment's details and its attachment list. The presenter is attached in
 * onViewCreated and detached in onDestroyView().
 */
public final class EvraTorFragment extends BaseFragment<FragmentInvestmentInfoBinding> implements EvraTorView {
    public static final EvraTorFactory Companion = new EvraTorFactory(null);
    public static final int DEFAULT_VALUE;
    /**
     * FragmentPresenterBinder.bindPresenter assigns this field, and getPresenter throws while it
     * is still null.
     */
    public EvraTorPresenter presenter;

    static {
        DEFAULT_VALUE = 8;
    }

    public EvraTorFragment() {
        super(EvraTorInflater.INSTANCE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Attached only once the view exists, to match the detach in onDestroyView.
        getPresenter().attachView(this);
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
        // These keys must match the ones written by EvraTorFactory.newInstance.
        final var accountId = FragmentArgsKt.requireStringArg(this, "EXTRA_KEY_ACCOUNT_ID");
        // requireLongArg reads the Long written by newInstance; showItems reads the same key
        // again.
        final var investmentId = FragmentArgsKt.requireLongArg(this, "EXTRA_KEY_INVESTMENT_ID");
        appComponent.evraTorComponentBuilder()
                .accountId(accountId)
                .investmentId(investmentId)
                .build()
                .inject(this);
    }

    @Override
    public void showInfo(EvraTorScreenModel investmentScreenModel) {
        Intrinsics.checkNotNullParameter(investmentScreenModel, "investment");
        getBinding().setInvestment(investmentScreenModel);
        Activity activity = requireActivity();
        final var name = investmentScreenModel.getName();
        final var fallbackTitle = getString(ResourceIds.investment_title, investmentScreenModel.getNumber());
        Intrinsics.checkNotNullExpressionValue(fallbackTitle, "getString(...)");
        // A null or empty name gives way to the investment_title text formatted with the
        // investment number.
        activity.setTitle(StringExtKt.orDefaultIfNullOrEmpty(name, fallbackTitle));
        // Content is made visible only here, after the model has been set on the binding.
        getBinding().content.setVisibility(View.VISIBLE);
    }

    public final EvraTorPresenter getPresenter() {
        final var evraTorPresenter = this.presenter;
        if (evraTorPresenter != null) {
            return evraTorPresenter;
        }
        // The Kotlin intrinsic always throws UninitializedPropertyAccessException, so the null
        // return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void showItems(List<AttachmentItemModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");

        // Once the child manager has saved its state, commit would throw IllegalStateException, so
        // the list is dropped instead.
        if (getChildFragmentManager().isStateSaved()) {
            return;
        }

        AttachmentListFragment newInstance = AttachmentListFragment.Companion.newInstance(FragmentArgsKt.requireLongArg(this, "EXTRA_KEY_INVESTMENT_ID"), "investment", list);
        var transaction = getChildFragmentManager().beginTransaction();
        // Uses add, not replace, so every call that passes the check puts another fragment into
        // the container.
        transaction.add(IdRes.container, newInstance);
        transaction.commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detached after super.onDestroyView(), so the presenter stops calling back into this view.
        getPresenter().detachView();
    }

    public static final class EvraTorFactory {
        /**
         * Delegates to the private constructor and ignores the marker; the Companion field is
         * built through it.
         */
        public EvraTorFactory(DefaultConstructorMarker marker) {
            this();
        }

        private EvraTorFactory() {
        }

        /**
         * The two keys must match those read by injectComponent and showItems, and investmentId is
         * stored boxed as a Long.
         */
        public final EvraTorFragment newInstance(String accountId, long investmentId) {
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            EvraTorFragment evraTorFragment = new EvraTorFragment();
            evraTorFragment.setArguments(BundleKt.bundleOf(
                    TuplesKt.to("EXTRA_KEY_ACCOUNT_ID", accountId),
                    TuplesKt.to("EXTRA_KEY_INVESTMENT_ID", investmentId)));
            return evraTorFragment;
        }
    }
}
