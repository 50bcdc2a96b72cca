package com.melrinia.mobile.presentation.feature.notification.lanletia.view.notificationprovider.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.melrinia.mobile.R;
import com.melrinia.mobile.databinding.ActivityNotificationProviderVskBinding;
import com.melrinia.mobile.presentation.feature.notification.lanletia.view.StartVskActivity;

import app.di.AppComponent;
import app.notification.lanletia.VskNotificationPresenter;
import app.push.TokenRetriever;
import app.toggle.ToggleCallbacks;
import app.ui.base.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import viewmodel.ViewModelFactory;

/**
 * Connects the app to the messenger's notifications: the push token is registered again, then the
 * messages the server holds and the local store lacks are fetched, unanswered requests are opened,
 * and the bank's sender is looked up (or requested and stored). Once the sender is there, its
 * messages can be opened.
 */
public final class NotificationProviderVskActivity extends BaseActivity<ActivityNotificationProviderVskBinding> implements ToggleCallbacks {
    /**
     * Registers the push token again; the messages are synchronised once that has started.
     */
    public TokenRetriever updateVskTokenUseCase;
    public ViewModelFactory viewModelFactory;

    private VskNotificationPresenter presenter;
    private boolean sending;
    private boolean loadingSender;

    public NotificationProviderVskActivity() {
        super(ActivityNotificationProviderVskBinding::inflate);
    }

    public final TokenRetriever getUpdateVskTokenUseCase() {
        TokenRetriever tokenRetriever = this.updateVskTokenUseCase;
        if (tokenRetriever != null) {
            return tokenRetriever;
        }
        Intrinsics.throwUninitializedPropertyAccessException("updateVskTokenUseCase");
        return null;
    }

    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory factory = this.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        super.injectComponent(component);
        component.notificationProviderVskComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(getBinding().toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.vsk_provider_title);
        }
        getBinding().tvStatus.setText(R.string.vsk_provider_connecting);
        getBinding().bOpenMessages.setOnClickListener(v -> startActivity(StartVskActivity.Companion.createIntent(this)));
        // The presenter is the screen's view model: it outlives a rotation with its requests.
        VskNotificationPresenter presenter = new ViewModelProvider(this, getViewModelFactory()).get(VskNotificationPresenter.class);
        this.presenter = presenter;
        presenter.attachView(this);
        getUpdateVskTokenUseCase().retrieveToken(() -> {
            presenter.sendNotification();
            presenter.loadSenders();
            return Unit.INSTANCE;
        });
        presenter.shareNotification(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    /**
     * Checked while the messages are being synchronised.
     */
    @Override
    public void setChecked(boolean checked) {
        this.sending = checked;
        updateProgress();
    }

    /**
     * The bank's sender is being requested (true) or its request has ended (false).
     */
    @Override
    public void onSelected(boolean isChecked) {
        this.loadingSender = isChecked;
        updateProgress();
    }

    /**
     * The bank's sender is there (true) or could not be had (false).
     */
    @Override
    public void onDeselected(boolean isChecked) {
        getBinding().tvStatus.setText(isChecked ? R.string.vsk_provider_ready : R.string.vsk_provider_error);
        getBinding().bOpenMessages.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    private final void updateProgress() {
        getBinding().progress.setVisibility(this.sending || this.loadingSender ? View.VISIBLE : View.GONE);
    }
}
