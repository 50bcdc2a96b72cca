/*
 * Fragment behind the SignKeyView contract. It takes a SignKeyParam from its arguments, builds its
 * dependencies with it, and shows the presenter's state as a status icon and text. It must be
 * created through Companion.newInstance, because injectComponent throws when the argument bundle
 * or the parcel is missing. The presenter is attached in onViewCreated and detached in
 * onDestroyView. Both onSigned and the not-use button finish the host activity.
 */
package com.melrinia.mobile.presentation.feature.es.fingerprint;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;

import androidx.core.os.BundleKt;

import databinding.ActivitySetFingerprintEsPasswordBinding;

import app.di.AppComponent;

import app.payment.form.ViewUtilsKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds;

import app.signing2.SignKeyPresenter;
import app.signing2.SignKeyView;

import app.ui.base.BaseFragment;

import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import signkey.SignKeyParam;

public final class SetFingerprintEsPasswordFragment extends BaseFragment<ActivitySetFingerprintEsPasswordBinding> implements SignKeyView {
    public static final Companion Companion = new Companion(null);

    public SignKeyPresenter presenter;

    public SetFingerprintEsPasswordFragment() {
        super(FingerprintBindingInflater.INSTANCE);
    }

    /**
     * Inner class, so onNotUse calls this fragment's onSigned; pressing the not-use button ends
     * the screen exactly as onSigned does.
     */
    public final class OnNotUseClick extends Lambda<Unit> implements Function0<Unit> {
        OnNotUseClick() {
            super(0);
        }

        public final void onNotUse() {
            onSigned();
        }

        @Override
        public Unit invoke() {
            onNotUse();
            return Unit.INSTANCE;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // attachView here pairs with detachView in onDestroyView, matching the lifetime of the
        // view hierarchy.
        getPresenter().attachView(this);
        Button button = getBinding().btnNotUse;
        Intrinsics.checkNotNullExpressionValue(button, "btnNotUse");
        ViewUtilsKt.setOnClickAction(button, new OnNotUseClick());
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Object obj;
        Intrinsics.checkNotNullParameter(appComponent, "component");
        // Null arguments fall through to the throw at the end, as does a bundle without a
        // SignKeyParam under the key.
        Bundle bundleAh = getArguments();
        if (bundleAh != null) {
            Intrinsics.checkNotNull(bundleAh);
            String str = "EXTRA_KEY_SIGN_KEY_PARAM";
            // The typed lookup is only available from API 33
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                obj = bundleAh.getParcelable(str, SignKeyParam.class);
            } else {
                // Before API 33 the lookup is untyped; a value of another type becomes null and is
                // treated as missing.
                Parcelable parcelable = bundleAh.getParcelable(str);
                if (!(parcelable instanceof SignKeyParam)) {
                    parcelable = null;
                }
                obj = (SignKeyParam) parcelable;
            }
            SignKeyParam signKeyParam = (SignKeyParam) obj;
            if (signKeyParam != null) {
                // The parameter is passed into the component builder, and the built component
                // injects this fragment.
                appComponent.setFingerprintEsPasswordBuilder().signKeyParam(signKeyParam).build().inject(this);
                return;
            }
        }
        throw new IllegalStateException(("Не передан обязательный параметр с ключом EXTRA_KEY_SIGN_KEY_PARAM".toString()));
    }

    public final SignKeyPresenter getPresenter() {
        SignKeyPresenter signKeyPresenter = this.presenter;
        if (signKeyPresenter != null) {
            return signKeyPresenter;
        }
        // Always throws, so the null return is never reached; callers either get a presenter or an
        // exception.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void onSigned() {
        // getActivity is null when the fragment is not attached, in which case this does nothing.
        Activity activityWg = getActivity();
        if (activityWg != null) {
            activityWg.finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().detachView();
    }

    @Override
    public void showProgress(boolean z) {
        // For example, showProgress(true) sets the iconActive image and the textActive string, and
        // false sets the inactive pair.
        getBinding().imageStatus.setImageResource(z ? DrawableIds.iconActive : DrawableIds.iconInactive);
        getBinding().textStatus.setText(getString(z ? ResourceIds.textActive : ResourceIds.textInactive));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final SetFingerprintEsPasswordFragment newInstance(SignKeyParam signKeyParam) {
            Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
            SetFingerprintEsPasswordFragment setFingerprintEsPasswordFragment = new SetFingerprintEsPasswordFragment();
            // The bundle key matches the one injectComponent reads, so a fragment made here passes
            // that check as long as the parameter is readable back as a SignKeyParam.
            setFingerprintEsPasswordFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_SIGN_KEY_PARAM", signKeyParam)));
            return setFingerprintEsPasswordFragment;
        }
    }
}
