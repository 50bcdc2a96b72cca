/*
 * Binds notification models into rows. The texts and a formatted date are copied in, and the
 * background shows whether the id is in the shared NotificationListSelection set. Tap and long
 * press go to a NotificationListSelection created for that bind. Each such helper captures
 * onDismiss and onChanged as they are at bind time, so new callbacks reach only rows bound
 * afterwards.
 */
package app.notification;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.databinding.ItemStdNotificationBinding;
import app.date.DateUtils;
import app.keys.ContentItem;
import app.notifications.model.NotificationItemModel;
import app.resources.ColorIds;

import adapter2.BindingListAdapter;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Адаптер для отображения списка уведомлений.
 */

public final class NotificationAdapter extends BindingListAdapter<NotificationItemModel, ItemStdNotificationBinding> {

    /**
     * Defaults to a no-op so that rows can be bound before setOnDismiss is called.
     */
    private Function0<Unit> onDismiss = NoOpAction.INSTANCE;

    private Function1<? super List<String>, Unit> onChanged = ListCallbackNoOp.INSTANCE;

    public NotificationAdapter() {
        super(ItemBindingInflater.INSTANCE);
    }

    @Override
    protected boolean isForViewType(ContentItem item, List<ContentItem> list, int index) {

        // Only the element at index in list is checked; the item argument is not consulted.
        Object ordinalItem = list.get(index);

        return ordinalItem instanceof NotificationItemModel;
    }

    @Override
    protected void onBindViewWithBinding(View view, NotificationItemModel item, ItemStdNotificationBinding binding) {
        binding.clientNameText.setText(item.getClientName());
        binding.employeeNameText.setText(item.getEmployeeName());
        binding.subjectText.setText(item.getSubject());
        binding.bodyText.setText(item.getBody());
        // The sent time is formatted as day, short month, year and 24-hour time.
        binding.dateText.setText(DateUtils.instance.formatDate(item.getSentTime(), "dd MMM yyyy, HH:mm"));
        // Выбранные уведомления получают отдельный фон
        binding.itemContainer.setBackground(!NotificationListSelection.Companion.getSelectedIds().contains(item.getId()) ? ContextCompat.getDrawable(view.getContext(), ColorIds.bgNotification) : ContextCompat.getDrawable(view.getContext(), ColorIds.bgNotificationSelected));
        // A new helper for each bind, holding this row's binding and the callbacks current at this
        // moment.
        NotificationListSelection helper = new NotificationListSelection(binding, this.onDismiss, this.onChanged);
        binding.itemContainer.setOnClickListener(clickView -> onItemClick(helper, item, view, clickView));
        binding.itemContainer.setOnLongClickListener(longClickView -> onItemLongClick(helper, item, longClickView));


    }

    private static final void onItemClick(NotificationListSelection helper, NotificationItemModel item, View itemView, View it) {
        Intrinsics.checkNotNullParameter(helper, "$helper");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(itemView, "$this_onBind");
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        helper.toggleItem(item, context);
    }

    /**
     * Returns true to consume the long press, so the click listener does not also toggle the item.
     */
    private static final boolean onItemLongClick(NotificationListSelection helper, NotificationItemModel item, View it) {
        Intrinsics.checkNotNullParameter(helper, "$helper");
        Intrinsics.checkNotNullParameter(item, "$item");
        helper.onItemLongPress(item);
        return true;
    }

    /**
     * Takes effect only for rows bound after this call; rows already bound keep the callback their
     * helper captured.
     */
    public final void setOnChanged(Function1<? super List<String>, Unit> onChanged) {
        Intrinsics.checkNotNullParameter(onChanged, "<set-?>");
        this.onChanged = onChanged;
    }

    public final void setOnDismiss(Function0<Unit> onDismiss) {
        Intrinsics.checkNotNullParameter(onDismiss, "<set-?>");
        this.onDismiss = onDismiss;
    }
}
