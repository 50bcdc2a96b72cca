package com.melrinia.mobile.presentation.feature.construction.session.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.ActionBar;

import app.document.model.EditMode;
import app.ui.base.BaseActivity;

import com.melrinia.mobile.databinding.ActivityConstructorDocumentEditBinding;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen for a constructor document (a form the server describes) opened for a new document of a
 * type, or for editing or copying a saved one. The intent carries the type, the saved document's id
 * (none for a blank new document) and the mode; the toolbar names the type and the document. The form
 * is its ConstructorDocumentEditFragment.
 */
public final class ConstructorDocumentEditActivity extends BaseActivity<ActivityConstructorDocumentEditBinding> {
    public static final Companion Companion = new Companion(null);
    private static final String KEY_DOC_TYPE = "KEY_DOC_TYPE";
    private static final String KEY_DOC_ID = "KEY_DOC_ID";
    private static final String KEY_EDIT_MODE = "KEY_EDIT_MODE";

    public ConstructorDocumentEditActivity() {
        super(BindingInflater.INSTANCE);
    }

    public final String getDocType() {
        return getIntent().getStringExtra(KEY_DOC_TYPE);
    }

    /**
     * Null for a blank new document.
     */
    public final String getDocId() {
        return getIntent().getStringExtra(KEY_DOC_ID);
    }

    /**
     * A missing or unknown extra counts as NEW, the default of createIntent.
     */
    public final EditMode getEditMode() {
        Serializable mode = getIntent().getSerializableExtra(KEY_EDIT_MODE);
        return mode instanceof EditMode ? (EditMode) mode : EditMode.NEW;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getDocType());
            actionBar.setSubtitle(getDocId());
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(getBinding().fragmentContainer.getId(), new ConstructorDocumentEditFragment()).commit();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final Intent createIntent(Context context, String docType, String docId, EditMode mode) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(mode, "mode");
            Intent intent = new Intent(context, ConstructorDocumentEditActivity.class);
            intent.putExtra(KEY_DOC_TYPE, docType);
            intent.putExtra(KEY_DOC_ID, docId);
            intent.putExtra(KEY_EDIT_MODE, mode);
            return intent;
        }

        /**
         * Bit 4 leaves docId null (a blank document), bit 8 opens it as NEW.
         */
        public static Intent createIntent$default(Companion self, Context context, String docType, String docId, EditMode mode, int mask, Object marker) {
            if ((mask & 4) != 0) {
                docId = null;
            }
            if ((mask & 8) != 0) {
                mode = EditMode.NEW;
            }
            return self.createIntent(context, docType, docId, mode);
        }
    }

    /**
     * Function reference to ActivityConstructorDocumentEditBinding.inflate, passed to BaseActivity.
     */
    static final class BindingInflater extends FunctionReferenceImpl implements Function1 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        BindingInflater() {
            super(1, ActivityConstructorDocumentEditBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityConstructorDocumentEditBinding;", 0);
        }

        public final ActivityConstructorDocumentEditBinding invoke(LayoutInflater p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return ActivityConstructorDocumentEditBinding.inflate(p0);
        }

        @Override
        public Object invoke(Object p0) {
            return invoke((LayoutInflater) p0);
        }
    }
}
