/*
 * Lists client notifications and passes the user's actions to NotificationsPresenter. The
 * constructor builds a NotificationAdapter inside a CompositeItemSource: a tap asks the presenter
 * to confirm the item's action, and a delete click asks it to delete the item. onPostCreate sets
 * up the toolbar, binds the activity to the presenter and attaches the adapter to the notification
 * list view. The NotificationsView methods then update the items, the empty message, dialogs and
 * navigation, and onDestroy detaches the view. getPresenter throws until injection has set the
 * presenter field.
 */
package com.melrinia.mobile.presentation.feature.notification.client_notification;

import app.payment.form.ViewUtilsKt;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;

import kotlin.Unit;

import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.SbpQrCodeViewHostActivity;

import notifications.NotificationsPresenter;
import notifications.NotificationsView;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.resources.IdRes;
import app.resources.MenuIds;
import app.resources.ResourceIds;

import app.tax.model.JalneVelPayment;
import app.itemsource.CompositeItemSource;
import app.keys.ContentItem;
import notificationlist.NotificationAdapter;
import qr.QrViewType;
import notification.NotificationItem;
import app.dialog.confirm.ConfirmDialog;
import app.util.FragmentUtils;
import app.di.AppComponent;
import databinding.ActivityClientNotificationsBinding;
import app.ui.base.BaseActivity;

public final class ClientNotificationsActivity extends BaseActivity<ActivityClientNotificationsBinding> implements NotificationsView {

    /**
     * Built once in the constructor and kept for the activity's life; showNotifications replaces
     * its items.
     */
    private final CompositeItemSource adapter;

    public NotificationsPresenter presenter;


    public ClientNotificationsActivity() {
        super(ClientNotificationsBindingInflater.INSTANCE);
        CompositeItemSource.Builder builder = new CompositeItemSource.Builder();
        NotificationAdapter notificationAdapter = new NotificationAdapter();
        notificationAdapter.setOnItemClick(new ItemClickListener());
        // The class named ItemLongClickListener is registered as the delete-click handler, and the
        // item is deleted through the presenter.
        notificationAdapter.setOnDeleteClick(new ItemLongClickListener());
        this.adapter = builder.addSource(notificationAdapter).build();
    }

    private final void setupToolbar() {
        this.setSupportActionBar(this.getBinding().toolbar);
        // The up arrow is turned on only when an action bar exists. A null here skips that step
        // without failing.
        ActionBar who = this.getSupportActionBar();
        if (who != null) {
            who.setDisplayHomeAsUpEnabled(true);
        }

    }

    @Override
    public void setEmptyState(boolean isEmpty) {
        RelativeLayout emptyMessage = this.getBinding().rlEmptyMessage;
        Intrinsics.checkNotNullExpressionValue(emptyMessage, "rlEmptyMessage");
        // The empty message is shown when isEmpty is true and hidden otherwise, whatever the list
        // currently holds.
        ViewUtilsKt.setVisibleIf(emptyMessage, isEmpty);
    }

    @Override
    public void showNotifications(List<? extends ContentItem> items) {
        // The raw List cast passes the ContentItem list to setItems unchanged, with no copy.
        Intrinsics.checkNotNullParameter(items, "items");
        (ClientNotificationsActivity.this.adapter).setItems((List) items);
    }

    @Override
    public void showMessageDialog(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        // mask 10 leaves the dialog title and the flag at their defaults
        ConfirmDialog dialog = ConfirmDialog.Factory.newInstance$default(ConfirmDialog.FACTORY, this.getString(ResourceIds.notificationMessage, new Object[]{title}), (String)null, this.getString(ResourceIds.dialogButton), false, 10, (Object)null);
        // The dialog is shown through the support fragment manager, tagged with the logging name
        // FragmentUtils gives for this activity.
        dialog.show(this.getSupportFragmentManager(), FragmentUtils.getClassNameForLogging(this));
    }

    @Override
    public void navigate(JalneVelPayment jalneVelPayment) {
        // The wizard type, document content and extra content all come from the payment object;
        // null and false fill the next two positional arguments.
        Intrinsics.checkNotNullParameter(jalneVelPayment, "jalneVelPayment");
        // mask 48 leaves the last two arguments at their defaults
        ClientNotificationsActivity.this.startActivity(WizardActivity.Companion.createIntent$default(WizardActivity.companion, ClientNotificationsActivity.this, jalneVelPayment.getWizardType(), jalneVelPayment.getDocContent(), jalneVelPayment.getExtContent(), null, false, 48, null));
    }

    @Override
    public void openSbpQrCode(String docId, QrViewType qrViewType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(qrViewType, "qrViewType");
        // The QR screen's intent is built by its host activity from the document id and view type;
        // this activity only starts it.
        this.startActivity(SbpQrCodeViewHostActivity.Companion.createIntent(this, docId, qrViewType));
    }

    /**
     * The notification's link opens in the app that handles it; a notification without one opens
     * nothing.
     */
    @Override
    public void openLink(String link) {
        // Uri.parse does not validate its input, so a malformed link still reaches startActivity.
        if (link != null && !link.isEmpty()) {
            try {
                this.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link)));
            } catch (android.content.ActivityNotFoundException e) {
                // No installed app handles this link; nothing is opened.
            }
        }
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // The clients notifications component injects this activity, which is what sets the
        // presenter field.
        component.clientNotificationsComponent().inject(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        this.getMenuInflater().inflate(MenuIds.clientNotifications, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the bindView from onPostCreate once the base teardown has run.
        this.getPresenter().detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the notifications menu action is handled and consumed here. Every other item,
        // including the up arrow, goes to the base class.
        if (item.getItemId() == IdRes.notificationsAction) {
            this.getPresenter().onMenuActionClick();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        this.setupToolbar();
        // The adapter already exists from construction, so items the presenter sends during
        // bindView have somewhere to go before the list view receives the adapter on the next
        // line.
        this.getPresenter().bindView(this);
        this.getBinding().rvNotifications.setAdapter(this.adapter);
    }

    /**
     * throwUninitializedPropertyAccessException always throws, so the null return is never
     * reached.
     */
    public final NotificationsPresenter getPresenter() {
        NotificationsPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }

    /**
     * Passes the item to deleteItem. The Object overload casts its argument and returns
     * Unit.INSTANCE, which a Kotlin Function1 must return.
     */
    public final class ItemLongClickListener extends Lambda implements Function1 {
        ItemLongClickListener() {
            super(1);
        }

        public final void invoke(NotificationItem it) {
            Intrinsics.checkNotNullParameter(it, "it");
            ClientNotificationsActivity.this.getPresenter().deleteItem(it);
        }

        @Override
        public Object invoke(Object item) {
            this.invoke((NotificationItem)item);
            return Unit.INSTANCE;
        }
    }

    /**
     * Registered as the item-click handler: the tapped item goes to confirmItemAction. The Object
     * overload casts its argument and returns Unit.INSTANCE.
     */
    public final class ItemClickListener extends Lambda implements Function1 {
        ItemClickListener() {
            super(1);
        }

        public final void invoke(NotificationItem it) {
            Intrinsics.checkNotNullParameter(it, "it");
            ClientNotificationsActivity.this.getPresenter().confirmItemAction(it);
        }

        @Override
        public Object invoke(Object item) {
            this.invoke((NotificationItem)item);
            return Unit.INSTANCE;
        }
    }
}
