/*
 * Hosts a QR code screen for one document and picks which fragment renders it. IntentFactory puts
 * the document id and a QrViewType into the intent; injectComponent reads both back and passes
 * them to the DI component builder, which injects the presenter. The presenter is attached in
 * onPostCreate and detached in onDestroy. In between it calls showQrCode, which adds the fragment
 * that matches the view type. Injection must run before onPostCreate, because getPresenter throws
 * while the field is unset.
 */
package com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info;

import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;
import sbp.qr2.SbpQrCodeViewComponent;
import databinding.ActivitySbpQrCodeViewBinding;
import app.di.AppComponent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import qr.QrViewType;
import qr.share.DocumentQrPresenter;
import qrview.SbpQrCodeView;
import res.Ids;
import kotlin.NoWhenBranchMatchedException;
import app.sbp.qr2.ThesaurusSbpQrCodeItemModel;
import app.util.IntentExtras;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import java.io.Serializable;

public final class SbpQrCodeViewHostActivity extends BaseActivity<ActivitySbpQrCodeViewBinding> implements SbpQrCodeView {
    public static final IntentFactory Companion = new IntentFactory((DefaultConstructorMarker) null);
    /**
     * Both aliases point at the same factory object as Companion, so callers may use any of the
     * three names.
     */
    public static final IntentFactory companion = Companion;
    public static final IntentFactory intentFactory = Companion;
    public DocumentQrPresenter presenter;

    public static final class IntentFactory {
        private IntentFactory() {
        }

        /**
         * Both extras are read back by injectComponent under these exact keys, and a null
         * qrViewType makes that method throw IllegalStateException.
         */
        public final Intent createIntent(Context ctx, String docId, QrViewType qrViewType) {
            Intent intent = new Intent(ctx, SbpQrCodeViewHostActivity.class);
            intent.putExtra("KEY_DOC_ID", docId);
            intent.putExtra("KEY_QR_VIEW_TYPE", qrViewType);
            return intent;
        }

        public IntentFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public SbpQrCodeViewHostActivity() {
        super(ViewBindingInflater.INSTANCE);
    }

    /**
     * Throws when injection has not set the field, so the final return null is never reached.
     */
    public final DocumentQrPresenter getPresenter() {
        DocumentQrPresenter documentQrPresenter = this.presenter;
        if (documentQrPresenter != null) {
            return documentQrPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void injectComponent(AppComponent component) {
        SbpQrCodeViewComponent.SbpQrCodeViewComponentBuilder builder = component.sbpQrCodeViewComponentBuilder();
        Intent intent = getIntent();
        QrViewType qrViewType = null;
        SbpQrCodeViewComponent.SbpQrCodeViewComponentBuilder argument = builder.setArgument(IntentExtras.getRequiredStringExtra(intent, "KEY_DOC_ID"));
        Intent intent2 = getIntent();
        // On API 33 and up the typed overload returns the value only as a QrViewType. Older
        // releases use the untyped call, and the instanceof check leaves qrViewType null for any
        // other type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            qrViewType = intent2.getSerializableExtra("KEY_QR_VIEW_TYPE", QrViewType.class);
        } else {
            Serializable serializableExtra = intent2.getSerializableExtra("KEY_QR_VIEW_TYPE");
            if (serializableExtra instanceof QrViewType) {
                qrViewType = (QrViewType) serializableExtra;
            }
        }
        QrViewType qrViewType2 = qrViewType;
        if (qrViewType2 != null) {
            argument.setDependency(qrViewType2).build().inject(this);
            return;
        }
        throw new IllegalStateException(("Не передан обязательный аргумент " + "KEY_QR_VIEW_TYPE").toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().detachView();
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        // Attaching here, after onCreate, lets the presenter push content through showQrCode.
        getPresenter().attachView(this);
    }

    @Override
    public void showQrCode(ThesaurusSbpQrCodeItemModel thesaurusQrCodeModel, QrViewType qrViewType) {
        BaseFragment baseFragment;
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The fragment is added only once, not again after recreation
        if (fragmentManager.findFragmentById(getBinding().container.getId()) == null) {
            // QR shows QrInfoFragment2 and CUSTOMER shows QrInfoFragment. Any other constant
            // throws NoWhenBranchMatchedException, and a null type throws NullPointerException at
            // the switch.
            switch (qrViewType) {
                case QR:
                    baseFragment = QrInfoFragment2.Companion.newInstance(thesaurusQrCodeModel);
                    break;
                case CUSTOMER:
                    baseFragment = QrInfoFragment.Companion.newInstance(thesaurusQrCodeModel);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            fragmentManager.beginTransaction().add(getBinding().container.getId(), baseFragment).commit();
        }
    }
}
