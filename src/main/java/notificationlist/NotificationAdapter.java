/*
 * Binds notification items to card rows in a list: each card shows the title or a fallback string,
 * the text, a formatted date, and a background colour chosen by whether the status is NEW. Taps on
 * the card and on the delete button go through small action objects that hold only the item and
 * look up the current handler when clicked. Handlers set through the setters therefore also reach
 * rows bound before they were set. Until a setter is called, both handlers are no-op defaults that
 * only check the item for null.
 */
package notificationlist;

import app.payment.form.ViewUtilsKt;
import app.payment.form.ColorResolver;


import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import kotlin.Unit;

import com.google.android.material.card.MaterialCardView;

import adapter2.BindingListAdapter;

import databinding.ItemClientNotificationBinding;

import app.keys.ContentItem;

import app.model2.ItemStatus;

import app.resources.ColorIds;
import app.resources.ResourceIds;

import app.date.DateUtils;

import notification.NotificationItem;

import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationAdapter
        extends BindingListAdapter<NotificationItem, ItemClientNotificationBinding> {

    /**
     * Replaced through setOnItemClick; the default ignores the item.
     */
    private Function1<? super NotificationItem, Unit> onItemClick = DefaultOnItemClick.INSTANCE;

    private Function1<? super NotificationItem, Unit> onDeleteClick = DefaultOnDeleteClick.INSTANCE;

    public NotificationAdapter() {
        // Hands the base class the function that inflates ItemClientNotificationBinding from an
        // inflater, a parent and an attach flag.
        super(NotificationInflater.INSTANCE);
    }

    @Override
    protected boolean isForViewType(ContentItem item,
                                    List<ContentItem> items,
                                    int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // The decision uses the entry at position in items, not the item parameter, which is only
        // null-checked; a position outside the list throws IndexOutOfBoundsException.
        return items.get(position) instanceof NotificationItem;
    }

    @Override
    protected void onBindViewWithBinding(View view, NotificationItem item,
                                         ItemClientNotificationBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        TextView textView = binding.tvTitle;
        CharSequence title = item.getTitle();
        // Only a zero-length title takes the untitled string; a title of only spaces, such as " ",
        // has length 1 and is shown as is.
        if (title.length() == 0) {
            title = view.getContext().getString(ResourceIds.untitledNotification);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        }
        textView.setText(title);
        binding.tvText.setText(item.getText());
        TextView textView2 = binding.tvDate;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        textView2.setText(formatDate(context, item.getDate()));
        // Only status NEW gets the new-notification background; every other status falls to the
        // regular background.
        if (item.getStatus() == ItemStatus.NEW) {
            MaterialCardView materialCardView = binding.cvNotification;
            Context context2 = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            materialCardView.setCardBackgroundColor( ColorResolver.resolveColor(context2, ColorIds.newNotificationBackground));
        } else {
            MaterialCardView materialCardView2 = binding.cvNotification;
            Context context3 = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
            materialCardView2.setCardBackgroundColor( ColorResolver.resolveColor(context3, ColorIds.notificationBackground));
        }
        MaterialCardView materialCardView3 = binding.cvNotification;
        Intrinsics.checkNotNullExpressionValue(materialCardView3, "cvNotification");
        // The action keeps the item, not the handler, so a handler replaced after binding is the
        // one that runs on click.
        ViewUtilsKt.setOnClickAction(materialCardView3, new OnItemClickAction(item));
        ImageButton imageButton = binding.buttonMenuDelete;
        Intrinsics.checkNotNullExpressionValue(imageButton, "buttonMenuDelete");
        ViewUtilsKt.setOnClickAction(imageButton, new OnDeleteClickAction(item));
    }

    // Today's date gets a word, dates of the current year omit the year
    private final String formatDate(Context context, Date date) {

        String string;
        DateUtils dateUtils = DateUtils.INSTANCE;

        // Today is matched by calendar day in the default time zone, whatever the time of day.
        if (android.text.format.DateUtils.isToday(date.getTime())) {
            string = context.getString(ResourceIds.today);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        } else if (app.util.DateUtils.isCurrentYear(date)) {
            string = dateUtils.formatDate(date, "dd MMMM");
        } else {
            // Any other year, past or future, keeps the year in the pattern.
            string = dateUtils.formatDate(date, "dd MMMM yyyy");
        }
        return string;
    }

    public final Function1<NotificationItem, Unit> getOnItemClick() {
        // Unchecked cast from the wildcard type; it only fixes the parameter to NotificationItem,
        // which the stored function accepts.
        return (Function1<NotificationItem, Unit>) this.onItemClick;
    }

    public final Function1<NotificationItem, Unit> getOnDeleteClick() {
        return (Function1<NotificationItem, Unit>) this.onDeleteClick;
    }

    public final void setOnItemClick(Function1<? super NotificationItem, Unit>  function1) {
        // Throws on null, so onItemClick is never null once the adapter is built.
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onItemClick = function1;
    }

    public final void setOnDeleteClick(Function1<? super NotificationItem, Unit>  function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onDeleteClick = function1;
    }

    /**
     * Zero-argument click action tied to one item; invoke runs perform and returns Unit to satisfy
     * the Kotlin function type.
     */
    public final class OnItemClickAction extends Lambda implements Function0 {

        final NotificationItem item;

        OnItemClickAction(NotificationItem item) {
            super(0);
            this.item = item;
        }

        public final void perform() {
            // Reads the handler through the getter at click time, not at bind time.
            NotificationAdapter.this.getOnItemClick().invoke(this.item);
        }

        @Override
        public Object invoke() {
            perform();
            return Unit.INSTANCE;
        }
    }

    public final class OnDeleteClickAction extends Lambda implements Function0 {

        final NotificationItem item;

        OnDeleteClickAction(NotificationItem item) {
            super(0);
            this.item = item;
        }

        public final void perform() {
            // Same late lookup as the item click, using the delete handler.
            NotificationAdapter.this.getOnDeleteClick().invoke(this.item);
        }

        @Override
        public Object invoke() {
            perform();
            return Unit.INSTANCE;
        }
    }
}
