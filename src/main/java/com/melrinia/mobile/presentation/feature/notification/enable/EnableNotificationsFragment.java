/*
 * Shows the enable-notifications screen as the view side of NotificationsPresenter.
 * injectComponent fills the injected fields and gives the component builder an RxPermissions
 * created for this fragment. onViewCreated attaches the presenter and onDestroyView detaches it.
 * In between, the enable button, the skip button and the switch forward user input to the
 * presenter. The NotificationsView methods close, setSwitchChecked and observePermissionResults
 * are how the presenter acts back on the screen, and the permission request reaches the system
 * only on Android 13 and later.
 */
package com.melrinia.mobile.presentation.feature.notification.enable;

import app.payment.form.ViewUtilsKt;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;

import app.ui.base.BaseFragment;

import app.notifications2.NotificationsPresenter;
import app.notifications2.NotificationsView;

import app.databinding.FragmentEnableNotificationsBinding;

import app.di.AppComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

import com.tbruyelle.rxpermissions3.RxPermissions;

public final class EnableNotificationsFragment extends BaseFragment<FragmentEnableNotificationsBinding> implements NotificationsView {
    public static final Factory factory = new Factory(null);
    public static final int $stable = 8;
    /**
     * Set by injection in injectComponent. Read it only through getPresenter, which throws if
     * injection has not run yet.
     */
    public NotificationsPresenter presenter;
    /**
     * Read through getRxPermissions, which throws until injection has set this field.
     */
    public RxPermissions rxPermissions;

    public static final class Factory {
        private Factory() {
        }

        public final EnableNotificationsFragment create() {
            return new EnableNotificationsFragment();
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public EnableNotificationsFragment() {
        super(EnableNotificationsBindingInflater.INSTANCE);
    }

    /**
     * Forwards every switch toggle to the presenter, including toggles made in code, because
     * OnCheckedChangeListener fires for setChecked calls as well.
     */
    private static final void onViewCreated$lambda$1$lambda$0(EnableNotificationsFragment fragment, CompoundButton button, boolean isChecked) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getPresenter().onSwitchCheckedChanged(isChecked);
    }

    @Override 
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Attached here and detached in onDestroyView(); keep the two calls paired so the presenter never
        // holds a view from an earlier layout.
        getPresenter().attachView(this);
        final FragmentEnableNotificationsBinding fragmentEnableNotificationsBinding = getBinding();
        Button btnEnable = fragmentEnableNotificationsBinding.btnEnable;
        Intrinsics.checkNotNullExpressionValue(btnEnable, "btnEnable");
        // Each handler keeps the presenter instance that is current when the view is created, and
        // getPresenter throws at this point if injectComponent has not run.
        ViewUtilsKt.setOnClickDebounced(btnEnable, new EnableClickHandler(getPresenter()));
        Button btnSkip = fragmentEnableNotificationsBinding.btnSkip;
        Intrinsics.checkNotNullExpressionValue(btnSkip, "btnSkip");
        ViewUtilsKt.setOnClickDebounced(btnSkip, new SkipClickHandler(getPresenter()));
        fragmentEnableNotificationsBinding.switchEnable.setOnCheckedChangeListener((button, isChecked) -> {
            onViewCreated$lambda$1$lambda$0(this, button, isChecked);
        });
    }

    @Override 
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Creates a new RxPermissions around this fragment and hands it to the subcomponent
        // builder, and then inject fills this fragment's injected fields.
        component.enableNotificationsComponentBuilder().rxPermissions(new RxPermissions(this)).build().inject(this);
    }

    /**
     * Accessor for a late-initialised field. A null field makes
     * throwUninitializedPropertyAccessException throw, so the trailing return null is never
     * reached.
     */
    public final NotificationsPresenter getPresenter() {
        NotificationsPresenter notificationsPresenter = this.presenter;
        if (notificationsPresenter != null) {
            return notificationsPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Uses the same throw-on-null pattern as getPresenter, here for the permissions helper.
     */
    public final RxPermissions getRxPermissions() {
        RxPermissions rxPermissions = this.rxPermissions;
        if (rxPermissions != null) {
            return rxPermissions;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rxPermissions");
        return null;
    }

    @Override 
    public void close() {
        // Closes the screen by replaying a back press, so back callbacks registered on the
        // dispatcher run first and the activity's default back handling applies only if none of
        // them handles it.
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override 
    public void onDestroyView() {
        super.onDestroyView();
        // Counterpart of attachView in onViewCreated. Because this runs for each destroyed view, a
        // fragment whose view is recreated attaches and detaches once per view.
        getPresenter().detachView();
    }

    @Override 
    public void setSwitchChecked(boolean checked) {
        // A true value shows the success hint first. In both cases the screen then starts the
        // navigation activity.
        if (checked) {
            showMessageById(R.string.notification_enabled_success_hint_2);
        }
        NavigationActivity.Launcher launcher = NavigationActivity.launcher;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // The mask 2 tells createIntent to use the default for its second parameter, which is
        // passed here as null, so only the context is supplied.
        startActivity(NavigationActivity.Launcher.createIntent$default(launcher, requireContext, null, 2, null));
    }

    @Override 
    public Observable<Boolean> observePermissionResults() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so the
        // system prompt is requested only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // RxPermissions emits true when the permission is granted and false when it is denied.
            Observable<Boolean> permission = getRxPermissions().request("android.permission.POST_NOTIFICATIONS");
            Intrinsics.checkNotNull(permission);
            return permission;
        }
        // Older versions allow notifications without asking, so a single true keeps the same
        // Observable<Boolean> shape for the caller.
        Observable<Boolean> granted = Observable.just(Boolean.TRUE);
        Intrinsics.checkNotNull(granted);
        return granted;
    }
}
