package com.melrinia.mobile.presentation.feature.notification.lanletia.view.confirm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.databinding.ActivityConfirmDalmeRioBinding;

import java.util.List;

import app.di.AppComponent;
import app.feedback.Actions;
import app.feedback.Choice;
import app.notification.lanletia.NotificationPresenter;
import app.ui.base.BaseActivity;
import entity.Notification;
import entity.Sender;
import feedback.NotificationFormatterResult;
import kotlin.jvm.internal.Intrinsics;
import payment.hcs.NotificationView;
import table.TableTextKt;

/**
 * Answers the messenger's feedback requests one at a time: the sender, the request's header and
 * table, and one button per answer the request offers. Opened by a confirmation push or when
 * unanswered requests are found; it closes once none is left.
 */
public final class ConfirmDalmeRioActivity extends BaseActivity<ActivityConfirmDalmeRioBinding> implements NotificationView {

    /**
     * True from the screen's creation to its destruction: a new request then only updates the
     * counter instead of opening the screen again.
     */
    private static boolean confirmationPending;

    public NotificationPresenter presenter;

    public ConfirmDalmeRioActivity() {
        super(ActivityConfirmDalmeRioBinding::inflate);
    }

    public static final boolean isConfirmationPending() {
        return confirmationPending;
    }

    /**
     * Throws until the component has set the presenter.
     */
    public final NotificationPresenter getPresenter() {
        NotificationPresenter notificationPresenter = this.presenter;
        if (notificationPresenter != null) {
            return notificationPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        super.injectComponent(component);
        component.confirmNotificationComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        confirmationPending = true;
        setSupportActionBar(getBinding().toolbar);
        getPresenter().attachView(this);
        getPresenter().loadNotifications(false);
    }

    @Override
    protected void onDestroy() {
        getPresenter().detachView();
        super.onDestroy();
        confirmationPending = false;
    }

    @Override
    public void showSender(Sender sender) {
        Intrinsics.checkNotNullParameter(sender, "sender");
        getBinding().toolbar.setTitle(sender.getShortName());
    }

    /**
     * The header and table of the request, and a button per answer; the main answer comes first.
     */
    @Override
    public void showNotification(Notification notification, NotificationFormatterResult formatted) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        Intrinsics.checkNotNullParameter(formatted, "formatted");
        ActivityConfirmDalmeRioBinding binding = getBinding();
        if (formatted.getContent() != null) {
            CharSequence title = formatted.getContent().getTitle();
            binding.tvMessage.setText(TextUtils.concat(title != null ? title : "", "\n", "\n", TableTextKt.toTable(formatted.getContent().getBody())));
        } else {
            binding.tvMessage.setText(getString(R.string.unsupportedNotificationVersion));
        }
        binding.llActions.removeAllViews();
        Actions actions = formatted.getActions();
        List<Choice> choices = actions != null ? actions.getChoices() : null;
        if (choices == null) {
            return;
        }
        for (Choice choice : choices) {
            MaterialButton button = new MaterialButton(this);
            button.setText(choice.getName());
            int actionCode = choice.getActionCode();
            button.setOnClickListener(v -> getPresenter().confirm(actionCode));
            if (choice.isMain()) {
                binding.llActions.addView(button, 0);
            } else {
                binding.llActions.addView(button);
            }
        }
    }

    @Override
    public void showContent() {
        getBinding().content.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        getBinding().progress.setVisibility(View.VISIBLE);
        getBinding().llActions.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        getBinding().progress.setVisibility(View.GONE);
        getBinding().llActions.setEnabled(true);
    }

    // The next request, if any, comes with the reload that follows.
    @Override
    public void onConfirmed() {
        getBinding().llActions.removeAllViews();
    }

    /**
     * One request is shown at a time; the position of the last one tells how many are waiting,
     * shown under the sender.
     */
    @Override
    public void setLastPosition(int position) {
        getBinding().toolbar.setSubtitle(String.valueOf(position + 1));
    }

    /** Nothing is left to answer: the screen closes. */
    @Override
    public void showEmpty() {
        finish();
    }

    @Override
    public void showLoadError() {
        showErrorById(R.string.notifications_load_error);
    }

    @Override
    public void showErrorDefault(String message) {
        if (message != null) {
            showMessage(message);
        } else {
            showErrorById(R.string.defaultErrorMessage);
        }
    }
}
