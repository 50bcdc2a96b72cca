/*
 * Shows an account's requisites with a QR code and serves as the PaymentLinkView for an injected
 * PaymentLinkPresenter. injectComponent builds the component from the account id in the arguments,
 * onViewCreated attaches the presenter, and the presenter then pushes back the model, QR bitmap,
 * loading state, limits dialog, shared text or file. Toolbar actions go to the presenter, and a
 * tap on the QR uses the cached bitmap. onDestroyView dismisses any progress dialog and detaches
 * the presenter. Arguments must be set through Companion.newInstance, since the account id and
 * options flag are read with require calls.
 */
package com.melrinia.mobile.presentation.feature.products.requisites;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;

import app.ui.base.BaseFragment;

import models.Branch;

import com.melrinia.mobile.R;
import com.google.android.material.appbar.AppBarLayout;

import databinding.FragmentRequisitesBinding;

import app.di.AppComponent;

import app.dialogs.DialogFactory;

import app.payment.form.FragmentArgsKt;
import app.payment.form.ViewUtilsKt;

import app.util.FragmentUtils;

import tabs.InvestmentTab;

import java.io.File;

import javax.inject.Inject;

import kotlin.TuplesKt;

import paymentlinkmodel.PaymentLinkModel;

import model.LimitsModel;

import paymentlink.PaymentLinkPresenter;
import paymentlink.PaymentLinkView;

import io.reactivex.rxjava3.core.Observable;

import com.tbruyelle.rxpermissions3.RxPermissions;

import files.FileShareUtils;

import ui.signkey.PasswordInputDialog;

public final class RequisitesFragment extends BaseFragment<FragmentRequisitesBinding>
        implements PaymentLinkView {

    public static final Companion Companion = new Companion();

    /**
     * Argument keys written by newInstance; the account id and options flag are read back under
     * the same names, so they must stay in step.
     */
    private static final String EXTRA_KEY_ACCOUNT_ID = "EXTRA_KEY_ACCOUNT_ID";

    private static final String EXTRA_KEY_ENABLE_OPTIONS = "EXTRA_KEY_ENABLE_OPTIONS";

    private static final String EXTRA_KEY_INVESTMENT_INFO_TAB = "EXTRA_KEY_INVESTMENT_INFO_TAB";

    /**
     * Last QR image passed to showQrCode; it stays null until then, so taps on the image before
     * the QR loads do nothing.
     */
    private Bitmap cachedBitmap;

    @Inject
    public PaymentLinkPresenter presenter;

    @Inject
    public RxPermissions rxPermissions;

    /**
     * Progress dialog currently or last shown by setLoading, kept so that the next call or
     * onDestroyView can dismiss it.
     */
    private ProgressDialog progressDialog;

    public RequisitesFragment() {
        // The shared RequisitesInflater lets the base class create the FragmentRequisitesBinding
        // that getBinding() returns.
        super(RequisitesInflater.INSTANCE);
    }

    private boolean isOptionsEnabled() {
        return FragmentArgsKt.requireBoolArg(this, EXTRA_KEY_ENABLE_OPTIONS);
    }

    private void setupToolbar() {
        // With options enabled the toolbar gets the requisites menu and a back action; otherwise
        // the whole app bar is hidden and the scroll view gets a transparent background.
        if (isOptionsEnabled()) {
            getBinding().toolbar.inflateMenu(R.menu.requisites_menu);
            MenuItem limitsItem = getBinding().toolbar.getMenu().findItem(R.id.menu_requisites_limits);
            if (limitsItem != null) {
                // The limits entry is visible only when the presenter reports it enabled; the null
                // check covers a menu without that item.
                limitsItem.setVisible(getPresenter().isEnabled());
            }

            getBinding().toolbar.setNavigationOnClickListener(view -> onNavigationClick(this, view));
            getBinding().toolbar.setOnMenuItemClickListener(item -> onMenuItemClick(this, item));

            Drawable icon = ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_toolbar_back);
            getBinding().sv.setBackground(icon);
        } else {
            AppBarLayout appBarLayout = getBinding().appBarLayout;
            ViewUtilsKt.setVisibleIf(appBarLayout, false);
            Drawable icon = ContextCompat.getDrawable(requireContext(), android.R.color.transparent);
            getBinding().sv.setBackground(icon);
        }
    }

    private static void onNavigationClick(RequisitesFragment fragment, View view) {
        // Back navigation goes through the activity's back dispatcher, so registered back
        // callbacks still run.
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    private static boolean onMenuItemClick(RequisitesFragment fragment, MenuItem item) {
        return fragment.handleMenuItem(item);
    }

    // Opens the QR code in a dialog once it has been loaded.
    private static void onImageClick(RequisitesFragment fragment, View view) {
        Bitmap bitmap = fragment.cachedBitmap;
        if (bitmap != null) {
            fragment.showBitmapDialog(bitmap);
        }
    }

    private void showBitmapDialog(Bitmap bitmap) {
        Context context = requireContext();
        DialogFactory.INSTANCE.createImageDialog(context, bitmap).show();
    }

    private boolean handleMenuItem(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_requisites_save) {
            getPresenter().onSaveClick();
        } else if (itemId == R.id.menu_requisites_limits) {
            getPresenter().updateLimits();
        } else if (itemId == R.id.menu_requisites_details) {
            getPresenter().updateDetails();
        } else if (itemId == R.id.menu_requisites_share) {
            getPresenter().onShareClick();
        } else {
            // Unknown items fall to the default handler, and its result is returned instead of
            // true.
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached here and detached in onDestroyView, so the presenter is bound to this view for
        // as long as the binding exists.
        getPresenter().attachView(this);
        getBinding().ivQr.setOnClickListener(clickedView -> onImageClick(this, clickedView));
    }

    @Override
    public void showModel(PaymentLinkModel model) {
        getBinding().setModel(model);
    }

    @Override
    public void showLimits(LimitsModel model) {
        // Builds a Branch from the limits model's branch id and account number and shows the
        // password dialog on the parent fragment manager, tagged by FragmentUtils.tagOf.
        DialogFragment limitsDialog = PasswordInputDialog.factory.create(
                new Branch(model.getBranchId(), model.getAccountNumber()));
        limitsDialog.show(getParentFragmentManager(), FragmentUtils.tagOf(limitsDialog));
    }

    @Override
    public void injectComponent(AppComponent component) {
        // The account id from the arguments and an RxPermissions tied to this fragment go to the
        // requisites component, which then injects the presenter and permissions fields.
        String accountId = FragmentArgsKt.requireStringArg(this, EXTRA_KEY_ACCOUNT_ID);

        component
                .requisitesComponent()
                .accountId(accountId)
                .rxPermissions(new RxPermissions(this))
                .build()
                .inject(this);
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            // The dialog cannot be cancelled by the user, so it stays until setLoading(false)
            // dismisses it. An earlier one still shown is dismissed before it is replaced.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            ProgressDialog dialog = new ProgressDialog(requireContext());
            dialog.setIndeterminate(true);
            dialog.setMessage(getString(R.string.identification_wait));
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            progressDialog = dialog;
            dialog.show();
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void showQrCode(Bitmap bitmap) {
        getBinding().ivQr.setImageBitmap(bitmap);
        // Cached after display so that onImageClick can show the same bitmap in a dialog.
        cachedBitmap = bitmap;
    }

    public final PaymentLinkPresenter getPresenter() {
        return presenter;
    }

    public final RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void showDetails(String data) {
        // Plain-text details are offered through a system chooser titled with the share header
        // string, so the user picks the target app.
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, data);

        Intent shareIntent = Intent.createChooser(sendIntent, getString(R.string.contracts_requisites_share_header));
        startActivity(shareIntent);
    }

    public final void refresh() {
        // Makes the same presenter call as the details menu item, for callers outside the
        // fragment.
        getPresenter().updateDetails();
    }

    @Override
    public void shareFile(File file) {
        Context context = requireContext();
        FileShareUtils.INSTANCE.share(file, context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // setupToolbar reads getBinding(), so it runs after super.onCreateView, and the view
        // returned is that binding's root.
        setupToolbar();
        return getBinding().getRoot();
    }

    @Override
    public Observable<Boolean> requestStoragePermission() {
        // Both storage permissions are requested together; RxPermissions' request emits one
        // Boolean, true only when every requested permission is granted.
        return getRxPermissions().request(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
        );
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed and cleared before the view is destroyed, so a dialog left open
        // by setLoading(true) does not outlive the view.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroyView();
        getPresenter().detachView();
    }

    public static final class Companion {

        private Companion() {}

        /**
         * enableOptions goes into the arguments as a Boolean and the tab as its ordinal Integer; a
         * null tab, as RequisitesActivity passes, is stored as null.
         */
        public final RequisitesFragment newInstance(
                String accountId,
                Boolean enableOptions,
                InvestmentTab evraTorTab
        ) {
            RequisitesFragment fragment = new RequisitesFragment();
            fragment.setArguments(BundleKt.bundleOf(
                    TuplesKt.to(EXTRA_KEY_ACCOUNT_ID, accountId),
                    TuplesKt.to(EXTRA_KEY_ENABLE_OPTIONS, enableOptions),
                    TuplesKt.to(EXTRA_KEY_INVESTMENT_INFO_TAB,
                            evraTorTab != null ? Integer.valueOf(evraTorTab.ordinal()) : null)
            ));
            return fragment;
        }
    }
}
