/*
 * Shows a certificate's issuer, validity dates, serial number and owner, along with an issue
 * status and an optional visit instruction, and offers printing. injectComponent reads the
 * IssueParams from the arguments and builds the router, which receives this fragment. The
 * presenter is attached in onViewCreated and detached in onDestroyView, and between those calls it
 * drives the screen through the CertificateView callbacks. The print button calls the presenter's
 * onPrintCertificate, and showFile opens any file the presenter supplies through FileShareUtils.
 */
package com.melrinia.mobile.presentation.feature.es.view.key;

import files.FileShareUtils;

import app.payment.form.ViewUtilsKt;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import kotlin.TuplesKt;

import app.ui.base.BaseFragment;

import app.certificate.model.CertificateInfo;
import app.issue.IssueParams;
import app.certificate.model.IssueResult;

import java.io.File;

import app.certificate.presenter.CertificatePresenter;
import app.certificate.presenter.CertificateView;

import app.databinding.FragmentKeyEsViewBinding;

import app.di.AppComponent;
import es.fenvatra.EsKeyViewRouter;

/**
 * Фрагмент для отображения информации по ключу
 */
public final class KeyEsViewFragment extends BaseFragment<FragmentKeyEsViewBinding> implements CertificateView {
  public static final Companion Companion = new Companion();
  /**
   * getPresenter reads this with no null check, so it must be assigned before onViewCreated runs.
   */
  public CertificatePresenter presenter;

  public KeyEsViewFragment() {
    super(KeyEsViewInflater.INSTANCE);
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    // This is paired with detachView in onDestroyView, so the presenter calls back only while this
    // view exists.
    getPresenter().attachView(this);
    getBinding().toolbar.setNavigationOnClickListener(view1 -> onNavigationClick(this, view1));
    Button btnPrintCertificate = getBinding().btnPrintCertificate;
    // A click invokes the presenter's onPrintCertificate through the function reference.
    ViewUtilsKt.setOnClickAction(btnPrintCertificate, new PrintCertificateAction(getPresenter()));
  }

  @Override
  public void setSuccessState(boolean z) {
    // The print button's visibility follows z through setVisibleIf.
    Button btnPrintCertificate = getBinding().btnPrintCertificate;
    ViewUtilsKt.setVisibleIf(btnPrintCertificate, z);
  }

  @Override
  public void injectComponent(AppComponent component) {
    EsKeyViewRouter.EsKeyViewRouterBuilder builder = component.esKeyViewRouterBuilder();
    Bundle bundle = getArguments();
    IssueParams issueParams = null;
    if (bundle != null) {
      // Both branches keep only an IssueParams instance and turn anything else into null.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Object parcelable = bundle.getParcelable("EXTRA_KEY_PARAM", IssueParams.class);
        issueParams = (IssueParams) (parcelable instanceof IssueParams ? parcelable : null);
      } else {
        Object parcelable = bundle.getParcelable("EXTRA_KEY_PARAM");
        issueParams = (IssueParams) (parcelable instanceof IssueParams ? parcelable : null);
      }
    }
    // With no arguments, or without the key, injection stops with IllegalStateException.
    // Companion.newInstance is the way to supply the arguments.
    if (issueParams == null) {
      throw new IllegalStateException(("Не передан обязательный параметр с ключом " + "EXTRA_KEY_PARAM").toString());
    }
    // The router, built with the key, receives this fragment in openEsKey.
    builder.setKey(issueParams).build().openEsKey(this);
  }

  public final CertificatePresenter getPresenter() {
    return this.presenter;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    getPresenter().detachView();
  }

  @Override
  public void showResult(IssueResult statusParam) {
    // The status label takes both its text and its color from the IssueResult. statusParam is
    // dereferenced directly, so it must not be null.
    getBinding().tvStatus.setText(statusParam.getName());
    getBinding().tvStatus.setTextColor(statusParam.getColor());
  }

  @Override
  public void showFile(File file) {
    FileShareUtils instance = FileShareUtils.INSTANCE;
    // requireContext throws if the fragment is not attached when the presenter delivers the file.
    Context requireContext = requireContext();
    instance.openFile(file, requireContext);
  }

  @Override
  public void showCertificateInfo(CertificateInfo key) {
    FragmentKeyEsViewBinding binding = getBinding();
    binding.tvIssuer.setText(key.getIssuer());
    binding.tvValidTo.setText(key.getValidTo());
    binding.tvValidFrom.setText(key.getValidFrom());
    binding.tvSerialNumber.setText(key.getSerialNumber());
    binding.tvOwner.setText(key.getOwner());
  }

  @Override
  public void showMessage(boolean visible, String instruction) {
    // Visibility and text are both updated on every call, so the text is replaced even when
    // visible is false.
    TextView tvVisitInstruction = getBinding().tvVisitInstruction;
    ViewUtilsKt.setVisibleIf(tvVisitInstruction, visible);
    getBinding().tvVisitInstruction.setText(instruction);
  }

  public static final class Companion {
    private Companion() {
    }

    public final KeyEsViewFragment newInstance(IssueParams param) {
      KeyEsViewFragment keyEsViewFragment = new KeyEsViewFragment();
      // The argument is stored under the same key that injectComponent reads and the activity
      // uses.
      keyEsViewFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_PARAM", param)));
      return keyEsViewFragment;
    }
  }

  private static void onNavigationClick(KeyEsViewFragment fragment, View it)
  {
    // Toolbar navigation goes through the back dispatcher, so registered back callbacks run before
    // the activity's default handling.
    fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
  }
}
