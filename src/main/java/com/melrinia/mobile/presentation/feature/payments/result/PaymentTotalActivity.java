/*
 * Shows a sent payment document by its order number with three actions, each handed to
 * DocumentWizardPresenter: saving the document's file, making a new payment from it, and going
 * back to it. The caller fills the intent through Launcher; injectComponent builds the presenter's
 * component from the payment id and doc type, and onCreate reads the order number and the repeat
 * flag. The presenter answers through the DocumentWizardView callbacks: it asks for storage
 * permission through RxPermissions, toggles the progress bar, offers wizard types in a dialog, and
 * then starts a wizard or closes the screen. It is attached in onPostCreate, after onCreate has
 * set up the views, and detached in onDestroy.
 */
package com.melrinia.mobile.presentation.feature.payments.result;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.List;

import app.di.AppComponent;
import app.payment.form.ViewUtilsKt;
import app.ui.base.BaseActivity;
import app.wizard.DocumentWizardPresenter;
import app.wizard.DocumentWizardView;
import databinding.ActivityPaymentTotalBinding;
import io.reactivex.rxjava3.core.Observable;
import nj.TransferType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * The end of a payment: the document sent, with its file to save, a new payment made from it (when
 * the launch allows) and the way back to the document.
 */
public final class PaymentTotalActivity extends BaseActivity<ActivityPaymentTotalBinding> implements DocumentWizardView {
    /**
     * The one Launcher callers use; its only public constructor takes a DefaultConstructorMarker,
     * given here as null.
     */
    public static final Launcher launcher = new Launcher(null);

    /**
     * Keys written by Launcher.createIntent and read in injectComponent and onCreate; they are
     * package-visible, not private.
     */
    static final String EXTRA_KEY_PAYMENT_ID = "EXTRA_KEY_PAYMENT_ID";
    static final String EXTRA_KEY_ORDER_NUMBER = "EXTRA_KEY_ORDER_NUMBER";
    static final String EXTRA_KEY_REPEAT_AVAILABLE = "EXTRA_KEY_REPEAT_AVAILABLE";
    static final String EXTRA_KEY_DOC_TYPE = "EXTRA_KEY_DOC_TYPE";

    public DocumentWizardPresenter presenter;
    public RxPermissions rxPermissions;

    public PaymentTotalActivity() {
        super(Inflater.INSTANCE);
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Both extras are required; when both are missing, the message names EXTRA_KEY_PAYMENT_ID,
        // since it is checked first.
        String paymentId = getIntent().getStringExtra(EXTRA_KEY_PAYMENT_ID);
        String docType = getIntent().getStringExtra(EXTRA_KEY_DOC_TYPE);
        if (paymentId == null || docType == null) {
            throw new IllegalStateException("Не передан обязательный параметр " + (paymentId == null ? EXTRA_KEY_PAYMENT_ID : EXTRA_KEY_DOC_TYPE));
        }
        component.paymentTotalBuilder().paymentId(paymentId).docType(docType).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPaymentTotalBinding binding = getBinding();
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        String orderNumber = getIntent().getStringExtra(EXTRA_KEY_ORDER_NUMBER);
        // A missing order number shows as empty text rather than null.
        binding.tvDocumentName.setText(orderNumber == null ? "" : orderNumber);
        // The repeat button is shown only when the caller passed true; an intent without the extra
        // hides it.
        ViewUtilsKt.setVisibleIf(binding.btnRepeat, getIntent().getBooleanExtra(EXTRA_KEY_REPEAT_AVAILABLE, false));
        binding.btnDownload.setOnClickListener(v -> getPresenter().checkStoragePermission());
        binding.btnRepeat.setOnClickListener(v -> getPresenter().loadWizardTypes());
        binding.btnOpenDocument.setOnClickListener(v -> getPresenter().openDocumentWizard());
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

    /**
     * Throws UninitializedPropertyAccessException until injectComponent has run; the trailing
     * return is never reached. getRxPermissions below works the same way.
     */
    public final DocumentWizardPresenter getPresenter() {
        DocumentWizardPresenter current = this.presenter;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final RxPermissions getRxPermissions() {
        RxPermissions current = this.rxPermissions;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rxPermissions");
        return null;
    }

    @Override
    public void setProgressVisible(boolean isVisible) {
        ProgressBar progress = getBinding().progress;
        ViewUtilsKt.setVisibleIf(progress, isVisible);
    }

    @Override
    public void onDocumentsLoaded() {
        // Loading ends by hiding the progress bar; nothing else on screen changes.
        setProgressVisible(false);
    }

    /**
     * Back to the document this screen was opened for: the caller shows it again (the document
     * screen reloads it on any return).
     */
    @Override
    public void openDocumentWizard(String documentId, String docType) {
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        finish();
    }

    @Override
    public void chooseWizardType(List<? extends TransferType> types, Function1<? super TransferType, Unit> callback) {
        Intrinsics.checkNotNullParameter(types, "types");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Each option is the type's name(), in list order, so the tapped index maps straight back:
        // with types [A, B], tapping the second row calls callback with B. Closing the dialog
        // without a tap never calls callback.
        String[] names = new String[types.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = types.get(i).name();
        }
        new AlertDialog.Builder(this)
                .setTitle(com.melrinia.mobile.R.string.payment_total_choose_wizard)
                .setItems(names, (dialog, which) -> callback.invoke(types.get(which)))
                .show();
    }

    @Override
    public Observable<Boolean> requestStoragePermission() {
        // The Observable from RxPermissions emits whether WRITE_EXTERNAL_STORAGE was granted.
        return getRxPermissions().request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * A new document in the chosen wizard, filled from this one; the wizard goes home once saved.
     */
    @Override
    public void openWizard(String documentId, TransferType wizardType, String docType, boolean isCashEnabled) {
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // The new document is built from documentId with the chosen wizard type, docType and
        // isCashEnabled; this screen finishes, so back from the wizard skips it.
        startActivity(WizardActivity.companion.createNewDocumentIntent(this, wizardType, documentId, true, docType, null, isCashEnabled));
        finish();
    }

    /** The binding factory BaseActivity inflates the screen with. */
    static final class Inflater extends FunctionReferenceImpl implements Function1 {
        static final Inflater INSTANCE = new Inflater();

        Inflater() {
            super(1, ActivityPaymentTotalBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ldatabinding/ActivityPaymentTotalBinding;", 0);
        }

        /**
         * The typed call that BaseActivity's factory ends in: it inflates the screen's binding.
         */
        public final ActivityPaymentTotalBinding invoke(LayoutInflater p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return ActivityPaymentTotalBinding.inflate(p0);
        }

        /**
         * Bridge for the untyped Function1 call; an argument that is not a LayoutInflater fails
         * with ClassCastException.
         */
        @Override
        public Object invoke(Object p0) {
            return invoke((LayoutInflater) p0);
        }
    }

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * repeatAvailable offers a new payment made from this document.
         */
        public final Intent createIntent(Context ctx, String paymentId, String orderNumber, boolean repeatAvailable, String docType) {
            // orderNumber is not checked and may be null; onCreate then shows empty text.
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(paymentId, "paymentId");
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intent intent = new Intent(ctx, PaymentTotalActivity.class);
            intent.putExtra(EXTRA_KEY_PAYMENT_ID, paymentId);
            intent.putExtra(EXTRA_KEY_ORDER_NUMBER, orderNumber);
            intent.putExtra(EXTRA_KEY_REPEAT_AVAILABLE, repeatAvailable);
            intent.putExtra(EXTRA_KEY_DOC_TYPE, docType);
            return intent;
        }

        /** Bit 3 of mask (8) leaves repeatAvailable out: false. */
        public static Intent createIntent$default(Launcher launcher, Context ctx, String paymentId, String orderNumber, boolean repeatAvailable,
                String docType, int mask, Object marker) {
            // Only bit 8 is looked at: mask 9 (9 & 8 = 8) also forces false, while mask 0 or 4
            // passes repeatAvailable as given.
            return launcher.createIntent(ctx, paymentId, orderNumber, (mask & 8) != 0 ? false : repeatAvailable, docType);
        }
    }
}
