/*
 * Dialog that takes text from the user and asks RecallPresenter to recall the document named by
 * the DOC_ID argument, signing the request with a chosen key. Companion.newInstance stores the id
 * in the arguments, and injectComponent reads it to inject the presenter. onCreateView wires the
 * buttons, and onViewCreated attaches the view to the presenter. OK sends the text to
 * requestRecall, and the presenter answers through RecallView callbacks: onRecallAllowed opens key
 * selection, whose result goes to signRecall, and showSignKey opens the fingerprint screen.
 * hideLoading closes the dialog, and onDestroyView detaches the presenter.
 */
package app.returnpayment;

import app.payment.form.FragmentArgsKt;
import app.payment.form.ViewUtilsKt;

import app.sign.RecallPresenter;
import app.sign.RecallView;

import android.view.WindowManager;
import android.app.Activity;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import app.di.AppComponent;
import app.databinding.DialogReturnPaymentBinding;
import app.resources.ResourceIds;
import ui.base.BaseBindingDialog;

import field.account.action.ClearTextAction;

import signkey.SignKeyParam;

import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;

import javax.inject.Inject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

public final class ReturnPaymentDialog extends BaseBindingDialog<DialogReturnPaymentBinding> implements RecallView {

    /**
     * Both launchers are registered in the constructor, which meets AndroidX's rule that
     * registration happen before the fragment is created. Launching from a later lifecycle point
     * would fail if registration were deferred.
     */
    private final ActivityResultLauncher<Intent> selectSignKeyLauncher;
    private final ActivityResultLauncher<Intent> setFingerprintLauncher;

    @Inject
    public RecallPresenter presenter;

    /**
     * Both start as shared no-op functions rather than null.
     */
    private Function1<? super String, Unit> onTextChangeListener = NoOpTextListener.INSTANCE;
    private Function0<Unit> onDismissCallback = NoOpAction.INSTANCE;

    public ReturnPaymentDialog() {

        super(InflateBindingFunction.INSTANCE);

        selectSignKeyLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onSelectSignKeyResult(this, result));
        setFingerprintLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onSetFingerprintResult(this, result));
    }

    @SuppressLint({"ClickableViewAccessibility"})
    private final void bindButtons() {
        // bindButtons runs from onCreateView after super.onCreateView, so the binding exists when
        // the buttons are read.
        DialogReturnPaymentBinding binding = this.getBinding();

        Button cancelButton = binding.btnCancel;

        Intrinsics.checkNotNullExpressionValue(cancelButton, "btnCancel");
        ViewUtilsKt.setOnClickAction(cancelButton, new Function0<Unit>() {
            public final void onCancel() {
                ReturnPaymentDialog.onCancelClicked(ReturnPaymentDialog.this);
            }

            @Override
            public Unit invoke() {
                onCancel();
                return Unit.INSTANCE;
            }
        });

        Button okButton = binding.btnOk;

        Intrinsics.checkNotNullExpressionValue(okButton, "btnOk");
        ViewUtilsKt.setOnClickAction(okButton, new Function0<Unit>() {
            public final void onOk() {
                RecallPresenter recallPresenter = ReturnPaymentDialog.this.getPresenter();
                DialogReturnPaymentBinding currentBinding = ReturnPaymentDialog.getBinding(ReturnPaymentDialog.this);

                // The text field's current content goes to the presenter. The outcome comes back
                // through onRecallAllowed, showSignKey or hideLoading.
                recallPresenter.requestRecall(currentBinding.textEdit.getText());
            }

            @Override
            public Unit invoke() {
                onOk();

                return Unit.INSTANCE;
            }
        });
    }

    /**
     * These static helpers let the anonymous click handlers reach the dialog's own methods.
     */
    public static final void onCancelClicked(ReturnPaymentDialog dialog) {
        dialog.dismissDialog();
    }

    public static final DialogReturnPaymentBinding getBinding(ReturnPaymentDialog dialog) {
        return dialog.getBinding();
    }

    private static final void onSelectSignKeyResult(ReturnPaymentDialog dialog, ActivityResult result) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");

        // On RESULT_OK with data, the selected key is read from EXTRA_KEY_RESULT_SELECT_PARAM. API
        // 33 and above use the typed lookup, and older versions use an instanceof check. A missing
        // key throws IllegalStateException. RESULT_OK with null data does nothing, and result
        // codes other than OK or CANCELED are ignored.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                SignKeyParam signKeyParam;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    signKeyParam = data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class);
                } else {
                    Parcelable parcelable = data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
                    signKeyParam = (SignKeyParam) (parcelable instanceof SignKeyParam ? parcelable : null);
                }

                if (signKeyParam == null) {
                    throw new IllegalStateException("Не передан обязательный аргумент " + "EXTRA_KEY_RESULT_SELECT_PARAM");
                }

                dialog.getPresenter().signRecall(signKeyParam);
            }
        } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
            dialog.showErrorById(ResourceIds.signKeyNotSelected);
        }
    }

    private static final void onSetFingerprintResult(ReturnPaymentDialog dialog, ActivityResult result) {

        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(result, "it");

        // The presenter is asked to show the recall error whatever result code the fingerprint
        // screen returns.
        dialog.getPresenter().showRecallError();
    }

    private final void dismissDialog() {
        Dialog dialog = this.getDialog();
        // Dismissal happens only while the dialog exists and is showing, so a second call from
        // cancel or hideLoading has no effect.
        if (dialog != null && dialog.isShowing()) {
            View view = this.requireView();

            Intrinsics.checkNotNullExpressionValue(view, "requireView(...)");
            FragmentArgsKt.attachViewIfAlive(this, view);
            dialog.dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The view is attached after super.onViewCreated, and onDestroyView undoes this with
        // detachView.
        this.getPresenter().attachView(this);
    }

    @Override
    public void onRecallAllowed() {
        ActivityResultLauncher<Intent> launcher = this.selectSignKeyLauncher;
        SelectSignKeyActivity.Companion companion = SelectSignKeyActivity.Companion;
        Context context = this.requireContext();

        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The result of this launch is handled in onSelectSignKeyResult.
        launcher.launch(companion.createIntent(context));
    }

    @Override
    public void showSignKey(SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");

        ActivityResultLauncher<Intent> launcher = this.setFingerprintLauncher;
        SetFingerprintEsPasswordActivity.Companion companion = SetFingerprintEsPasswordActivity.Companion;
        FragmentActivity activity = this.requireActivity();

        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // The chosen key goes to the fingerprint screen, and its result is handled in
        // onSetFingerprintResult.
        launcher.launch(companion.createIntent(activity, signKeyParam));
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        Bundle args = this.getArguments();
        // The id must be set through Companion.newInstance. If the arguments or the key are
        // missing, IllegalStateException is thrown before anything is injected.
        String docId = args != null ? args.getString("RETURN_PAYMENT_DIALOG_DOC_ID") : null;

        if (docId == null) {
            throw new IllegalStateException("Не передан обязательный аргумент: DOC_ID");
        }

        // The document id is given to the dialog's component builder before injection, so the
        // injected presenter is built with it.
        component.returnPaymentDialogComponent().docId(docId).build().inject(this);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view returned is the binding root, not the value from super.onCreateView.
        super.onCreateView(inflater, container, savedInstanceState);
        Dialog dialog = this.getDialog();

        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Show the keyboard when the dialog opens.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        }

        // The text field gets a ClearTextAction before the buttons are wired.
        this.getBinding().textEdit.addAction(new ClearTextAction());
        this.bindButtons();

        return this.getBinding().getRoot();
    }

    public final RecallPresenter getPresenter() {
        RecallPresenter current = this.presenter;

        // Throws UninitializedPropertyAccessException if the presenter was never set by
        // injectComponent or ReturnPaymentDialogBinder.
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            current = null;
        }

        return current;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.getPresenter().detachView();
    }

    @Override
    public void hideLoading() {
        // The presenter ends loading by closing the dialog through the same guarded path as
        // cancel.
        this.dismissDialog();
    }

    static {
        DIALOG_SPACING = 8;
    }

    public static final class Companion {

        /**
         * The public constructor only delegates to the private one; the static Companion field is
         * created through it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ReturnPaymentDialog newInstance(String docId) {
            Intrinsics.checkNotNullParameter(docId, "docId");

            ReturnPaymentDialog dialog = new ReturnPaymentDialog();
            // This key must match the one injectComponent reads, or injection fails.
            Pair<String, String> docIdArg = TuplesKt.to("RETURN_PAYMENT_DIALOG_DOC_ID", docId);

            dialog.setArguments(BundleKt.bundleOf(docIdArg));
            return dialog;
        }

        private Companion() {
        }

    }


    public static final int DIALOG_SPACING;

    public static final Companion Companion = new Companion(null);
}
