/*
 * Runs confirmation of one or more documents for DocumentSignPresenter, swapping SMS-code,
 * VSK-code or error fragments into one container as the presenter asks. Launch data arrives as
 * intent extras: a single id, or an id list with an optional documents map, plus a type.
 * injectComponent passes these to the DI builder, which injects the presenter. The presenter is
 * attached in onPostCreate and detached in onDestroy, and a new intent makes it retry. Child
 * fragment confirmation results arrive through a fragment result listener and go to onSigned,
 * while showSignResult packs the outcome into the activity result.
 */
package com.melrinia.mobile.presentation.feature.payments.confirm;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;

import app.ui.base.BaseActivity;
import com.melrinia.mobile.databinding.ActivityDocumentConfirmBinding;
import app.di.AppComponent;
import com.melrinia.mobile.presentation.feature.error.ErrorFragment;
import app.payment.form.ActivityUtils;
import app.payment.form.ViewUtilsKt;
import app.model.ConfirmResultModel;
import app.resources.ColorIds;
import app.resources.IdRes;
import app.resources.ResourceIds;
import document.sign.DocumentSignPresenter;
import document.sign.DocumentSignView;
import document.confirm.sms.SmsDocumentConfirmFragment;
import ui.vskconfirm.DocumentConfirmFragment;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class DocumentConfirmActivity extends BaseActivity<ActivityDocumentConfirmBinding> implements DocumentSignView {
    public static final IntentFactory Companion = new IntentFactory();
    public static final int $stable = 8;

    /**
     * Set by inject in injectComponent. getPresenter throws while the field is still null.
     */
    public DocumentSignPresenter presenter;

    public static final class IntentFactory {
        /**
         * Single-document launch. It puts EXTRA_KEY_DOCUMENT_ID but no id list or map, so
         * injectComponent later sees an empty id list.
         */
        public final Intent createIntent(Context ctx, String docId, String docType) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(docType, "docType");

            Intent result = new Intent(ctx, DocumentConfirmActivity.class);
            result.putExtra("EXTRA_KEY_DOCUMENT_ID", docId);
            result.putExtra("EXTRA_KEY_DOCUMENT_TYPE", docType);
            return result;
        }

        /**
         * Multi-document launch. It puts the id list and the map but no single id, so
         * injectComponent later falls back to an empty string for the id. A null documents map is
         * stored as null and reads back as null.
         */
        public final Intent createIntentForDocuments(Context ctx, ArrayList<String> docIds, String docType,
                                                     HashMap<String, List<String>> documents) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(docIds, "docIds");
            Intrinsics.checkNotNullParameter(docType, "docType");

            Intent result = new Intent(ctx, DocumentConfirmActivity.class);
            result.putStringArrayListExtra("EXTRA_KEY_DOCUMENT_IDS", docIds);
            result.putExtra("EXTRA_KEY_DOCUMENT_TYPE", docType);
            result.putExtra("EXTRA_KEY_DOCUMENTS_MAP", documents);
            return result;
        }


        /**
         * The multi-document launch under the name the events feed calls it by.
         */
        public final Intent createIntent(Context ctx, ArrayList<String> docIds, String docType,
                                         HashMap<String, List<String>> documents) {
            return createIntentForDocuments(ctx, docIds, docType, documents);
        }
        private IntentFactory() {
        }

        public /* synthetic */ IntentFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public DocumentConfirmActivity() {
        super(DocumentConfirmBindingInflater.INSTANCE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The toolbar becomes the action bar first, so the title and up-indicator calls below
        // apply to it.
        setSupportActionBar(getBinding().toolbar);

        setTitle(ResourceIds.document_confirm_title);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setHomeAsUpIndicator(ColorIds.ic_home_up);
        }
        // Each time the function given to setBackPressCondition is invoked, it calls the
        // presenter's sign().
        setBackPressCondition(new Function0() {
            public final void handleBackPress() {
                getPresenter().sign();
            }

            @Override
            public Object invoke() {
                handleBackPress();
                return Unit.INSTANCE;
            }
        });
        // Registered in onCreate with this activity as the lifecycle owner. The listener therefore
        // follows the activity lifecycle and delivers results only while the activity is at least
        // started.
        registerResultListener();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaching runs after onCreate has set up the toolbar and the result listener, so the
        // presenter finds a fully prepared view.
        getPresenter().attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().detachView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // The new intent is not stored. getIntent still returns the original launch intent because
        // setIntent is not called, and the presenter simply retries.
        getPresenter().retry();
    }

    public final DocumentSignPresenter getPresenter() {
        DocumentSignPresenter documentSignPresenter = presenter;
        if (documentSignPresenter != null) {
            return documentSignPresenter;
        }
        // throwUninitializedPropertyAccessException always throws, so the return null is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void showError() {
        // replace removes whatever fragment is in the container, so the error screen takes the
        // place of any code-entry fragment.
        getSupportFragmentManager().beginTransaction().replace(IdRes.fragment_container, new ErrorFragment(), ErrorFragment.class.getSimpleName()).commit();
    }

    /**
     * Chooses the result shape from the id count and the map. Exactly one id with no documents map
     * returns only EXTRA_KEY_DOCUMENT_ID, and every other case returns the map, the full id list
     * and the confirm results. Example: ids [A] with no map gives the single-id form, while [A]
     * with a map, or [A, B], gives the list form. The codes -1 and 0 are RESULT_OK and
     * RESULT_CANCELED, and the activity is not finished here.
     */
    @Override
    public void showSignResult(boolean success, ArrayList<String> documentIds, String documentType, List<ConfirmResultModel> paymentConfirmResult) {
        Intrinsics.checkNotNullParameter(documentIds, "docIds");
        Intrinsics.checkNotNullParameter(documentType, "docType");
        Intrinsics.checkNotNullParameter(paymentConfirmResult, "results");

        Intent incomingIntent = getIntent();
        Intrinsics.checkNotNullExpressionValue(incomingIntent, "getIntent(...)");
        Serializable serializableExtra;
        // On API 33 and later, the typed getter returns null for a missing or non-HashMap value.
        // Older versions get the same effect through the instanceof check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            serializableExtra = incomingIntent.getSerializableExtra("EXTRA_KEY_DOCUMENTS_MAP", HashMap.class);
        } else {
            Serializable extra = incomingIntent.getSerializableExtra("EXTRA_KEY_DOCUMENTS_MAP");
            serializableExtra = extra instanceof HashMap ? extra : null;
        }
        HashMap hashMap = (HashMap) serializableExtra;

        Intent resultIntent = new Intent();
        if (CollectionsKt.singleOrNull(documentIds) != null && hashMap == null) {
            resultIntent.putExtra("EXTRA_KEY_DOCUMENT_ID", (String)CollectionsKt.first(documentIds));
        } else {
            resultIntent.putExtra("EXTRA_KEY_DOCUMENTS_MAP", hashMap);
            resultIntent.putStringArrayListExtra("EXTRA_KEY_DOCUMENT_IDS", documentIds);
            // Copied into a new ArrayList because putParcelableArrayListExtra requires an
            // ArrayList, while the parameter is only a List.
            resultIntent.putParcelableArrayListExtra("EXTRA_KEY_CONFIRM_RESULT", new ArrayList<>(paymentConfirmResult));
        }
        resultIntent.putExtra("EXTRA_KEY_DOCUMENT_TYPE", documentType);
        setResult(success ? -1 : 0, resultIntent);
    }

    @Override
    public void setSignEnabled(boolean enabled) {
        // The visibility of ivSbpIcon follows enabled through ViewUtilsKt.setVisibleIf, and no
        // other view changes here.
        ImageView ivSbpIcon = getBinding().ivSbpIcon;
        Intrinsics.checkNotNullExpressionValue(ivSbpIcon, "ivSbpIcon");
        ViewUtilsKt.setVisibleIf(ivSbpIcon, enabled);
    }

    @Override
    public void sendSmsCode(ArrayList<String> documentIds, String documentType, boolean isFirstCheckerCoded) {
        Intrinsics.checkNotNullParameter(documentIds, "docIds");
        Intrinsics.checkNotNullParameter(documentType, "docType");

        Intent incomingIntent = getIntent();
        Intrinsics.checkNotNullExpressionValue(incomingIntent, "getIntent(...)");
        Serializable serializableExtra;
        // Same documents-map read as in showSignResult. The possibly null map is passed to
        // SmsDocumentConfirmFragment.newInstance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            serializableExtra = incomingIntent.getSerializableExtra("EXTRA_KEY_DOCUMENTS_MAP", HashMap.class);
        } else {
            Serializable extra = incomingIntent.getSerializableExtra("EXTRA_KEY_DOCUMENTS_MAP");
            serializableExtra = extra instanceof HashMap ? extra : null;
        }
        HashMap hashMap = (HashMap) serializableExtra;

        getSupportFragmentManager()
                .beginTransaction()
                .replace(IdRes.fragment_container, SmsDocumentConfirmFragment.Companion.newInstance(documentIds, documentType, isFirstCheckerCoded, hashMap), SmsDocumentConfirmFragment.class.getSimpleName())
                .commit();
    }

    @Override
    public void sendVskCode(ArrayList<String> documentIds, String documentType, boolean isFirstCheckerCoded, boolean isPasswordCalcMode) {
        Intrinsics.checkNotNullParameter(documentIds, "docIds");
        Intrinsics.checkNotNullParameter(documentType, "docType");

        Intent incomingIntent = getIntent();
        Intrinsics.checkNotNullExpressionValue(incomingIntent, "getIntent(...)");
        Serializable serializableExtra;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            serializableExtra = incomingIntent.getSerializableExtra("EXTRA_KEY_DOCUMENTS_MAP", HashMap.class);
        } else {
            Serializable extra = incomingIntent.getSerializableExtra("EXTRA_KEY_DOCUMENTS_MAP");
            serializableExtra = extra instanceof HashMap ? extra : null;
        }
        HashMap documents = (HashMap) serializableExtra;

        // Replaces the container with DocumentConfirmFragment and also passes isPasswordCalcMode,
        // which the SMS path does not take.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(IdRes.fragment_container, DocumentConfirmFragment.FACTORY.newInstance(documentIds, documentType, isFirstCheckerCoded, documents, isPasswordCalcMode), DocumentConfirmFragment.class.getSimpleName())
                .commit();
    }

    @Override
    public void close() {
        // Finishing delivers any result set earlier by showSignResult to the caller.
        finish();
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");

        // Both id forms are read because each launch factory sets only one of them. A
        // single-document launch leaves the list empty, and a multi-document launch leaves the id
        // as an empty string. Neither reaches the builder as null.
        Intent incomingIntent = getIntent();
        ArrayList<String> documentIds;
        if (incomingIntent != null) {
            documentIds = incomingIntent.getStringArrayListExtra("EXTRA_KEY_DOCUMENT_IDS");
        } else {
            documentIds = null;
        }
        if (documentIds == null) {
            documentIds = new ArrayList<>();
        }
        Intent intentExtra = getIntent();
        String s;
        if (intentExtra != null) {
            s = intentExtra.getStringExtra("EXTRA_KEY_DOCUMENT_ID");
        } else {
            s = null;
        }
        if (s == null) {
            s = "";
        }
        // The type is read through ActivityUtils.requireStringExtra, unlike the ids, which fall
        // back to defaults.
        String documentType = ActivityUtils.requireStringExtra(this, "EXTRA_KEY_DOCUMENT_TYPE");

        component
                .documentConfirmComponentBuilder()
                .docIds(documentIds)
                .docId(s)
                .docType(documentType)
                .build()
                .inject(this);
    }

    private final void registerResultListener() {
        // Only results set under KEY_FRAGMENT_SEQUENTIAL_CONFIRMATION_RESULT reach
        // onSequentialConfirmResult.
        final DocumentConfirmActivity self = this;
        getSupportFragmentManager().setFragmentResultListener(
                "KEY_FRAGMENT_SEQUENTIAL_CONFIRMATION_RESULT",
                this,
                (requestKey, bundle) -> onSequentialConfirmResult(self, requestKey, bundle)
        );
    }

    private static final void onSequentialConfirmResult(DocumentConfirmActivity activity, String requestKey, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Parcelable parcelable;
        // A missing value, or one that is not a ConfirmResultModel, becomes null, and onSigned
        // receives that null unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcelable = (ConfirmResultModel)bundle.getParcelable("EXTRA_KEY_CONFIRM_RESULT", ConfirmResultModel.class);
        } else {
            Object object = bundle.getParcelable("EXTRA_KEY_CONFIRM_RESULT");
            parcelable = object instanceof ConfirmResultModel ? (ConfirmResultModel)object : null;
        }
        ConfirmResultModel result = (ConfirmResultModel)parcelable;
        activity.getPresenter().onSigned(result);
    }
}
