package com.melrinia.mobile.presentation.feature.payments.other.credit.repayment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.ActionBar;

import com.melrinia.mobile.databinding.ActivityFragmentToolbarBinding;

import java.io.Serializable;

import app.di.AppComponent;
import app.document.model.EditMode;
import app.ui.base.BaseActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen of an advance credit repayment document: a new one for a credit contract, or the document
 * docId opened as new (the document screen, copy) or for editing. injectComponent hands the
 * launch extras to repayment.CreditRepaymentComponent.
 */
public final class CreditRepaymentActivity extends BaseActivity<ActivityFragmentToolbarBinding> {

    /**
     * The same factory under the three names the callers use.
     */
    public static final IntentFactory Companion = new IntentFactory(null);
    public static final IntentFactory factory = Companion;
    public static final IntentFactory intentFactory = Companion;
    public static final int $stable = 0;

    public CreditRepaymentActivity() {
        super(BindingInflater.INSTANCE);
    }

    @Override
    public void injectComponent(final AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "appComponent");
        Intent intent = getIntent();
        // A negative or missing account id means the intent names a document, not a contract.
        long accountExtra = intent.getLongExtra("EXTRA_KEY_ACCOUNT_ID", -1L);
        Long accountId = accountExtra < 0L ? null : Long.valueOf(accountExtra);
        String requestId = intent.getStringExtra("EXTRA_KEY_DOC_ID");
        Serializable modeExtra;
        if (Build.VERSION.SDK_INT >= 33) {
            modeExtra = intent.getSerializableExtra("EXTRA_KEY_DOC_ACTION_TYPE", EditMode.class);
        } else {
            Serializable legacyExtra = intent.getSerializableExtra("EXTRA_KEY_DOC_ACTION_TYPE");
            modeExtra = legacyExtra instanceof EditMode ? legacyExtra : null;
        }
        // Every intent of the factory sets a mode; one from elsewhere opens a new document.
        EditMode editMode = modeExtra != null ? (EditMode) modeExtra : EditMode.NEW;
        appComponent.creditRepaymentComponent().setDependencies(editMode).setRequestId(requestId).setAccountId(accountId).build().inject(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private static final class BindingInflater extends FunctionReferenceImpl implements Function1 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        BindingInflater() {
            super(1, ActivityFragmentToolbarBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityFragmentToolbarBinding;", 0);
        }

        public final ActivityFragmentToolbarBinding invoke(LayoutInflater p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return ActivityFragmentToolbarBinding.inflate(p0);
        }

        @Override
        public Object invoke(Object p0) {
            return invoke((LayoutInflater) p0);
        }
    }

    /**
     * A contract id opens a new document for that credit; a document id opens that document, as a
     * new one (createIntent, createResultIntent, createCopyIntent) or for editing.
     */
    public static final class IntentFactory {
        private IntentFactory() {
        }

        public IntentFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private final Intent createDocIntent(String docId, Context ctx, EditMode editMode) {
            return new Intent(ctx, CreditRepaymentActivity.class).putExtra("EXTRA_KEY_DOC_ID", docId).putExtra("EXTRA_KEY_DOC_ACTION_TYPE", editMode);
        }

        public final Intent createIntent(long contractId, Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            return new Intent(ctx, CreditRepaymentActivity.class).putExtra("EXTRA_KEY_ACCOUNT_ID", contractId).putExtra("EXTRA_KEY_DOC_ACTION_TYPE", EditMode.NEW);
        }

        public final Intent createIntent(String docId, Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            return createDocIntent(docId, ctx, EditMode.NEW);
        }

        public final Intent createResultIntent(String docId, Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            return createDocIntent(docId, ctx, EditMode.NEW);
        }

        public final Intent createCopyIntent(String docId, Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            return createDocIntent(docId, ctx, EditMode.NEW);
        }

        public final Intent createEditIntent(String docId, Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            return createDocIntent(docId, ctx, EditMode.EDIT);
        }
    }
}
