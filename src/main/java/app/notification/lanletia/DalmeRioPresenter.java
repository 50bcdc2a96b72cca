package app.notification.lanletia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import app.base.presentation.BasePresenterView;
import app.lanletia.util.PrefsHelper;
import app.resources.ResourceIds;
import app.rx.CompletableAdapter;
import app.rx.ObservableUtils;
import app.storage.prefs.PinCodeStorage;
import app.ui.progress.ProgressView;
import app.util.FragmentUtils;
import app.warning.dialog.SingleButtonDialogFragment;
import data.notification2.NotificationsRepository;
import data.notification2.SenderRepository;
import entity.DatedEntity;
import entity.Notification;
import feed2.NotificationAdapter;
import helpers.PreferenceHelper;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The messages of one messenger sender (DalmeRioActivity): the list from the local store, the
 * pushes that arrive while the screen is open, deletions, and the sender's last message kept in
 * step with the list.
 */
public final class DalmeRioPresenter {
    /**
     * The push handler shows no system notification for the sender stored under this key: its
     * screen shows the message itself.
     */
    private static final String ACTIVE_SENDER_KEY = "ACTIVE_SENDER_KEY";
    private static final String CURRENT_SENDER_KEY = "CURRENT_SENDER_KEY";
    private static final String KEY_BATTERY_OPTIMIZATION = "KEY_BATTERY_OPTIMIZATION";

    private final NotificationsRepository notificationsRepository;
    private final SenderRepository senderRepository;
    private final PinCodeStorage pinCodeStorage;
    private final NotificationAdapter adapter = new NotificationAdapter();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final BroadcastReceiver receiver;
    private BasePresenterView view;

    public DalmeRioPresenter(NotificationsRepository notificationsRepository, SenderRepository senderRepository, PinCodeStorage pinCodeStorage) {
        Intrinsics.checkNotNullParameter(notificationsRepository, "notificationsRepository");
        Intrinsics.checkNotNullParameter(senderRepository, "senderRepository");
        Intrinsics.checkNotNullParameter(pinCodeStorage, "pinCodeStorage");
        this.notificationsRepository = notificationsRepository;
        this.senderRepository = senderRepository;
        this.pinCodeStorage = pinCodeStorage;
        this.receiver = new NewNotificationReceiver();
    }

    public final NotificationAdapter getAdapter() {
        return this.adapter;
    }

    /**
     * Registered by the screen while it is resumed, for the push handler's NEW_NOTIFICATION
     * broadcast; its only extra is the message id.
     */
    public final BroadcastReceiver getReceiver() {
        return this.receiver;
    }

    public final void attach(BasePresenterView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    /**
     * Ends the loads and deletions still running; the screen is gone.
     */
    public final void release() {
        this.disposables.clear();
        this.view = null;
    }

    /**
     * The sender whose messages the screen shows live, 0 while it is paused: pushes from that
     * sender then show no system notification.
     */
    public final void subscribe(long senderId, BasePresenterView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        Context context = view.getContext();
        if (context != null) {
            PreferenceHelper.putLong(context, ACTIVE_SENDER_KEY, senderId);
        }
    }

    /**
     * The sender last opened, so the sender list comes back to it.
     */
    public final void setCurrentSender(long senderId) {
        BasePresenterView view = this.view;
        Context context = view != null ? view.getContext() : null;
        if (context != null) {
            PreferenceHelper.putLong(context, CURRENT_SENDER_KEY, senderId);
        }
    }

    /**
     * The sender's messages from the local store. A reload (refresh) replaces the list; the first
     * load shows progress.
     */
    public final void loadNotifications(long senderId, final boolean refresh) {
        if (!refresh) {
            showProgress(true);
        }
        Disposable disposable = ObservableUtils.applySchedulers(this.notificationsRepository.getNotifications(senderId)).subscribe(notifications -> {
            showProgress(false);
            BasePresenterView current = this.view;
            this.adapter.setData((List<? extends DatedEntity>) notifications, true);
            this.adapter.notifyDataSetChanged();
            if (current != null) {
                current.onVisibilityChanged(this.adapter.getItemCount() == 0);
            }
        }, error -> {
            FragmentUtils.logError(this);
            showProgress(false);
            BasePresenterView current = this.view;
            if (current != null) {
                current.onVisibilityChanged(this.adapter.getItemCount() == 0);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        this.disposables.add(disposable);
    }

    private final void showProgress(boolean shown) {
        BasePresenterView view = this.view;
        if (view instanceof ProgressView) {
            if (shown) {
                ((ProgressView) view).showProgress();
            } else {
                ((ProgressView) view).hideProgress();
            }
        }
    }

    /**
     * One message off the store and the list; the screen then brings the sender's last message up
     * to date (onTick) and shows the empty state when nothing is left.
     */
    public final void deleteNotification(final long id) {
        Disposable disposable = CompletableAdapter.applySchedulers(Completable.fromAction(() -> this.notificationsRepository.deleteNotification(id))).subscribe(() -> {
            this.adapter.removeNotification(id);
            BasePresenterView view = this.view;
            if (view != null) {
                view.onTick(System.currentTimeMillis() / 1000);
                view.onVisibilityChanged(this.adapter.getItemCount() == 0);
            }
        }, error -> FragmentUtils.logError(this));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        this.disposables.add(disposable);
    }

    /**
     * Every message of the sender off the store.
     */
    public final void deleteNotificationsForSender(long senderId) {
        Disposable disposable = this.notificationsRepository.getNotifications(senderId).flatMapCompletable(notifications -> Completable.fromAction(() -> {
            for (Notification notification : notifications) {
                this.notificationsRepository.deleteNotification(notification.getId());
            }
        })).compose(CompletableAdapter::applySchedulers).subscribe(() -> {
        }, error -> FragmentUtils.logError(this));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        this.disposables.add(disposable);
    }

    /**
     * The list's last message becomes the sender's last message in the sender list.
     */
    public final void openMessage(final long senderId, final String content, final String mimeType, final long date) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Disposable disposable = CompletableAdapter.applySchedulers(Completable.fromAction(() -> this.senderRepository.updateLastMessage(senderId, content, mimeType, date))).subscribe(() -> {
        }, error -> FragmentUtils.logError(this));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        this.disposables.add(disposable);
    }

    /**
     * The sender's status goes to the screen (onProgressChanged), which keeps it for its menu.
     */
    public final void updateMenu(long senderId) {
        Disposable disposable = ObservableUtils.applySchedulers(this.senderRepository.getSenderInfo(senderId)).subscribe(sender -> {
            BasePresenterView view = this.view;
            if (view != null) {
                view.onProgressChanged(sender.getStatus());
            }
        }, error -> FragmentUtils.logError(this));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        this.disposables.add(disposable);
    }

    /**
     * Whether the user has a PIN: without one, going back leads to the PIN screen.
     */
    public final boolean isPinSet() {
        return this.pinCodeStorage.hasPin();
    }

    /**
     * Where the system's battery settings can't be opened, the user is told once how to keep the
     * messages coming.
     */
    public final void showBatteryOptimizationDialog(FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        BasePresenterView view = this.view;
        Context context = view != null ? view.getContext() : null;
        if (context == null || PrefsHelper.getBoolean(context, KEY_BATTERY_OPTIMIZATION, false)) {
            return;
        }
        PrefsHelper.INSTANCE.setBoolean(context, KEY_BATTERY_OPTIMIZATION, true);
        SingleButtonDialogFragment dialog = SingleButtonDialogFragment.Companion.newInstance(context.getString(ResourceIds.battery_optimization_title), context.getString(ResourceIds.battery_optimization_message));
        dialog.show(fragmentManager, FragmentUtils.tagOf(dialog));
    }

    /**
     * A pushed message: read from the store by its id and handed to the screen, which shows it if
     * it is from its sender.
     */
    private final class NewNotificationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (intent == null) {
                return;
            }
            long id = intent.getLongExtra("id", 0L);
            Disposable disposable = ObservableUtils.applySchedulers(notificationsRepository.getNotificationById(id)).subscribe(notification -> {
                BasePresenterView view = DalmeRioPresenter.this.view;
                if (view != null) {
                    view.showMessage(notification);
                }
            }, error -> FragmentUtils.logError(DalmeRioPresenter.this));
            Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
            disposables.add(disposable);
        }
    }
}
