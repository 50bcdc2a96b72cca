package com.melrinia.mobile.presentation.feature.construction.session.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.ActionBar;

import app.ui.base.BaseActivity;

import com.melrinia.mobile.databinding.ActivityConstructorDocumentViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Read-only screen for a saved constructor document, opened from the operations feed with the
 * document's constructor type and id; the toolbar names both.
 */
public final class ConstructorDocumentViewActivity extends BaseActivity<ActivityConstructorDocumentViewBinding> {
    public static final Companion Companion = new Companion(null);
    private static final String KEY_CONSTRUCTOR_TYPE = "KEY_CONSTRUCTOR_TYPE";
    private static final String KEY_DOC_ID = "KEY_DOC_ID";

    public ConstructorDocumentViewActivity() {
        super(BindingInflater.INSTANCE);
    }

    public final String getConstructorType() {
        return getIntent().getStringExtra(KEY_CONSTRUCTOR_TYPE);
    }

    public final String getDocId() {
        return getIntent().getStringExtra(KEY_DOC_ID);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getConstructorType());
            actionBar.setSubtitle(getDocId());
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final Intent createIntent(Context context, String constructorType, String docId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intent intent = new Intent(context, ConstructorDocumentViewActivity.class);
            intent.putExtra(KEY_CONSTRUCTOR_TYPE, constructorType);
            intent.putExtra(KEY_DOC_ID, docId);
            return intent;
        }
    }

    /**
     * Function reference to ActivityConstructorDocumentViewBinding.inflate, passed to BaseActivity.
     */
    static final class BindingInflater extends FunctionReferenceImpl implements Function1 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        BindingInflater() {
            super(1, ActivityConstructorDocumentViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityConstructorDocumentViewBinding;", 0);
        }

        public final ActivityConstructorDocumentViewBinding invoke(LayoutInflater p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return ActivityConstructorDocumentViewBinding.inflate(p0);
        }

        @Override
        public Object invoke(Object p0) {
            return invoke((LayoutInflater) p0);
        }
    }
}
