/*
 * Base renderer for payment operations in the feed, built on a selectable adapter delegate.
 * bindItem fills the front of a swipeable row with date, amount, title, details and a coloured
 * status, then bindMenuButtons sets up the swipe-out menu of return, reply, delete, copy and print
 * buttons. Subclasses supply title and details and choose their items by overriding accept or
 * matchesItem; the can*, status and icon methods are overridable hooks. Row clicks go out through
 * itemClickListener and menu actions through actionListener, both read at click time.
 */
package app.feed.adapter;

import adapter.SelectableAdapterDelegate;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;

import app.databinding.ItemFeedPaymentBinding;

import app.date.DateUtils;

import app.model.enums.PaymentRequest;

import feeditems.AccountOperation;

import app.keys.ContentItem;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.resources.StringIds;

import app.document.model.OrderStatus;

import app.payment.form.ColorResolver;
import app.payment.form.ViewUtilsKt;

import app.util.StringExtKt;

public abstract class PaymentFeedItemRenderer extends SelectableAdapterDelegate<AccountOperation, ItemFeedPaymentBinding> {

    /**
     * When true, an executed operation can also be returned, besides the statuses the factory
     * marks returnable.
     */
    private final boolean returnForRecipient;

    /**
     * Switch for the reply button; canReply also requires a non-draft status.
     */
    private final boolean replyEnabled;

    /**
     * Switch for the return button; with it false, canReturn is false whatever the status.
     */
    private final boolean returnEnabled;

    /**
     * Receives menu actions; it may be null, in which case menu buttons only close the swipe menu.
     */
    private FeedItemActionListener actionListener;

    /**
     * Starts as the no-op listener so bindItem can always invoke it.
     */
    private Function1<? super AccountOperation, Unit> itemClickListener;

    public PaymentFeedItemRenderer(boolean returnForRecipient, boolean replyEnabled, boolean returnEnabled) {
        super(FeedPaymentItemInflater.INSTANCE);

        this.returnForRecipient = returnForRecipient;
        this.replyEnabled = replyEnabled;
        this.returnEnabled = returnEnabled;
        this.itemClickListener = FeedItemClickNoOp.INSTANCE;
    }

    // Sets up the swipe menu: which buttons are shown and what each of them does
    private final void bindMenuButtons(AccountOperation item, ItemFeedPaymentBinding $this$bindMenuButtons) {
        // Swiping is off in selection mode, so the menu cannot open while items are being picked.
        $this$bindMenuButtons.swipeLayout.setSwipeEnabled(!isSelectable());
        $this$bindMenuButtons.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        // The back layout is revealed by dragging from the right edge; LayDown keeps it in place
        // beneath the sliding front.
        $this$bindMenuButtons.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, $this$bindMenuButtons.layoutBack);

        // Tapping the open front closes the menu.
        $this$bindMenuButtons.swipeLayout.setClickToClose(true);

        ImageButton buttonMenuReturn = $this$bindMenuButtons.buttonMenuReturn;
        Intrinsics.checkNotNullExpressionValue(buttonMenuReturn, "buttonMenuReturn");
        // Visibility is recomputed on each bind from the item and the renderer flags, so a reused
        // row shows the current item's buttons.
        ViewUtilsKt.setVisibleIf(buttonMenuReturn, this.canReturn(item.getType(), item.getStatus()));
        ImageButton buttonMenuReply = $this$bindMenuButtons.buttonMenuReply;
        Intrinsics.checkNotNullExpressionValue(buttonMenuReply, "buttonMenuReply");
        ViewUtilsKt.setVisibleIf(buttonMenuReply, this.canReply(item));
        ImageButton buttonMenuDelete = $this$bindMenuButtons.buttonMenuDelete;
        Intrinsics.checkNotNullExpressionValue(buttonMenuDelete, "buttonMenuDelete");
        ViewUtilsKt.setVisibleIf(buttonMenuDelete, this.canDelete(item));
        ImageButton buttonMenuCopy = $this$bindMenuButtons.buttonMenuCopy;
        Intrinsics.checkNotNullExpressionValue(buttonMenuCopy, "buttonMenuCopy");
        ViewUtilsKt.setVisibleIf(buttonMenuCopy, this.canCopy(item));
        ImageButton buttonMenuPrint = $this$bindMenuButtons.buttonMenuPrint;
        Intrinsics.checkNotNullExpressionValue(buttonMenuPrint, "buttonMenuPrint");
        ViewUtilsKt.setVisibleIf(buttonMenuPrint, this.canPrint(item));
        // A subclass may swap the reply button's icon; null keeps the layout's icon.
        Integer iconRes = this.getMenuIconRes();
        if (iconRes != null) {
            int resId = iconRes.intValue();
            $this$bindMenuButtons.buttonMenuReply.setImageResource(resId);
        }

        ImageButton buttonMenuReturn2 = $this$bindMenuButtons.buttonMenuReturn;
        Intrinsics.checkNotNullExpressionValue(buttonMenuReturn2, "buttonMenuReturn");
        // Each handler captures this bind's item. The listener is looked up when the button is
        // pressed, so one set after binding still gets the click, and the menu closes even with no
        // listener.
        ViewUtilsKt.setOnClickDebounced(buttonMenuReturn2, () -> {
            FeedItemActionListener listener = this.getActionListener();
            if (listener != null) listener.onReturn(item);
            $this$bindMenuButtons.swipeLayout.close();
            return Unit.INSTANCE;
        });
        ImageButton buttonMenuReply2 = $this$bindMenuButtons.buttonMenuReply;
        Intrinsics.checkNotNullExpressionValue(buttonMenuReply2, "buttonMenuReply");
        ViewUtilsKt.setOnClickDebounced(buttonMenuReply2, () -> {
            FeedItemActionListener listener = this.getActionListener();
            if (listener != null) listener.onReply(item);
            $this$bindMenuButtons.swipeLayout.close();
            return Unit.INSTANCE;
        });
        ImageButton buttonMenuPrint2 = $this$bindMenuButtons.buttonMenuPrint;
        Intrinsics.checkNotNullExpressionValue(buttonMenuPrint2, "buttonMenuPrint");
        ViewUtilsKt.setOnClickDebounced(buttonMenuPrint2, () -> {
            FeedItemActionListener listener = this.getActionListener();
            if (listener != null) listener.onPrint(item);
            $this$bindMenuButtons.swipeLayout.close();
            return Unit.INSTANCE;
        });
        ImageButton buttonMenuCopy2 = $this$bindMenuButtons.buttonMenuCopy;
        Intrinsics.checkNotNullExpressionValue(buttonMenuCopy2, "buttonMenuCopy");
        ViewUtilsKt.setOnClickDebounced(buttonMenuCopy2, () -> {
            FeedItemActionListener listener = this.getActionListener();
            if (listener != null) listener.onCopy(item);
            $this$bindMenuButtons.swipeLayout.close();
            return Unit.INSTANCE;
        });
        ImageButton buttonMenuDelete2 = $this$bindMenuButtons.buttonMenuDelete;
        Intrinsics.checkNotNullExpressionValue(buttonMenuDelete2, "buttonMenuDelete");
        ViewUtilsKt.setOnClickDebounced(buttonMenuDelete2, () -> {
            FeedItemActionListener listener = this.getActionListener();
            if (listener != null) listener.onDelete(item);
            $this$bindMenuButtons.swipeLayout.close();
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void bindItem(View getContext, AccountOperation item, ItemFeedPaymentBinding binding) {
        Intrinsics.checkNotNullParameter(getContext, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Calendar cal = app.util.DateUtils.toCalendar(item.getDate());
        Context context = getContext.getContext();
        ImageButton ibSelect = binding.ibSelect;
        Intrinsics.checkNotNullExpressionValue(ibSelect, "ibSelect");
        // In selection mode the select button is shown and row clicks are removed, so a tap does
        // not open the item. Otherwise the row gets a debounced click that passes the item to
        // itemClickListener.
        ViewUtilsKt.setVisibleIf(ibSelect, this.isSelectable());
        if (this.isSelectable()) {
            binding.layoutFront.setOnClickListener((View.OnClickListener) null);
            binding.layoutFront.setClickable(false);
        } else {
            binding.layoutFront.setClickable(true);
            LinearLayout layoutFront = binding.layoutFront;
            Intrinsics.checkNotNullExpressionValue(layoutFront, "layoutFront");
            ViewUtilsKt.setOnClickDebounced(layoutFront, () -> {
                // The listener is read at click time, so replacing it takes effect without
                // rebinding.
                this.getItemClickListener().invoke(item);
                return Unit.INSTANCE;
            });
        }

        binding.tvDay.setText(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
        TextView textView = binding.tvMonth;
        DateUtils dateUtils = DateUtils.instance;
        // Throws if the view has no context; the month name needs one.
        Intrinsics.checkNotNull(context);
        String monthAbbreviation = dateUtils.getMonthAbbreviation(cal, context);
        Locale locale = Locale.ROOT;
        // Locale.ROOT lowercases the same way on every device locale, so the month name is not
        // altered by locale-specific case rules.
        String monthShortName = monthAbbreviation.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(monthShortName, "toLowerCase(...)");
        textView.setText(monthShortName);
        // toPlainString avoids exponent notation: a BigDecimal of 1E+3 prints as "1000", with no
        // currency sign or grouping added.
        binding.tvAmount.setText(item.getAmount().toPlainString());
        binding.tvTitle.setText(this.getTitle(item, context));
        binding.tvDetails.setText(this.getDetails(item, context));
        binding.tvStatus.setText(this.getStatusText(item, context));
        binding.tvStatus.setTextColor(this.getStatusColor(item, context));
        this.bindMenuButtons(item, binding);
    }

    /**
     * The renderers name their item check accept or matchesItem; without either, a renderer takes
     * no item.
     */
    @Override
    protected boolean isForItem(ContentItem item, List<ContentItem> items, int position) {
        return accept(item, items, position);
    }

    protected boolean accept(ContentItem item, List<ContentItem> all, int position) {
        return matchesItem(item, all, position);
    }

    protected boolean matchesItem(ContentItem item, List<ContentItem> items, int position) {
        return false;
    }

    public abstract Spannable getDetails(AccountOperation item, Context sctx);

    public abstract String getTitle(AccountOperation item, Context ctx);

    public String getStatusText(AccountOperation eventOrderStatus, Context ctx) {
        // A null status, or one whose localized name is null, gives an empty string.
        OrderStatus status = eventOrderStatus.getStatus();
        String it = status != null ? status.getLocalizedName(ctx) : null;
        return it == null ? StringExtKt.empty(StringCompanionObject.INSTANCE) : it;
    }

    public boolean canReturn(PaymentRequest eventType, OrderStatus eventOrderStatus) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        // Returns false unless returnEnabled. Then either the factory deems the status returnable,
        // or returnForRecipient is set and the status is Executed; with returnForRecipient false,
        // an Executed item depends on the factory alone.
        return this.returnEnabled && (OrderStatus.factory.isReturnable(eventOrderStatus)
                || this.returnForRecipient && Intrinsics.areEqual(eventOrderStatus, OrderStatus.Executed.INSTANCE));
    }

    public boolean canReply(AccountOperation eventReply) {
        // Draft operations can never be replied to.
        return !Intrinsics.areEqual(eventReply.getStatus(), OrderStatus.Draft.INSTANCE) && this.replyEnabled;
    }

    public boolean canCopy(AccountOperation eventCopy) {
        // Both the item's own flag and the status must allow copying; canDelete follows the same
        // two-part rule.
        return eventCopy.isCopyAvailable() && OrderStatus.factory.isCopyable(eventCopy.getStatus());
    }

    public boolean canDelete(AccountOperation eventDelete) {
        return eventDelete.isDeleteAvailable() && OrderStatus.factory.isDeletable(eventDelete.getStatus());
    }

    public boolean canPrint(AccountOperation eventDelete) {
        // Depends on the item's flag alone, with no status check.
        return eventDelete.isPrintAvailable();
    }

    public int getStatusColor(AccountOperation _this, Context ctx) {
        OrderStatus status = _this.getStatus();
        // Executed maps to the success colour, Rejected and NotAccepted to the error colour, and
        // every other status, null included, to the default colour.
        return Intrinsics.areEqual(status, OrderStatus.Executed.INSTANCE) ? ColorResolver.getColor(ctx, StringIds.statusSuccess) :
                Intrinsics.areEqual(status, OrderStatus.Rejected.INSTANCE) || Intrinsics.areEqual(status, OrderStatus.NotAccepted.INSTANCE) ?
                        ColorResolver.getColor(ctx, StringIds.statusError) : ColorResolver.getColor(ctx, StringIds.statusDefault);
    }

    public int getStatusIconRes(AccountOperation _this) {
        OrderStatus status = _this.getStatus();
        // Only Rejected yields StringIds.error; the listed statuses and all others give
        // StringIds.primary.
        return status instanceof OrderStatus.OnSign || status instanceof OrderStatus.Ready || Intrinsics.areEqual(status, OrderStatus.OnExecute.INSTANCE) || Intrinsics.areEqual(status, OrderStatus.Executed.INSTANCE) || Intrinsics.areEqual(status, OrderStatus.Accepted.INSTANCE) || Intrinsics.areEqual(status, OrderStatus.OnConfirmation.INSTANCE) || Intrinsics.areEqual(status, OrderStatus.InCatalog.INSTANCE) || Intrinsics.areEqual(status, OrderStatus.Draft.INSTANCE) ? StringIds.primary :
                Intrinsics.areEqual(status, OrderStatus.Rejected.INSTANCE) ? StringIds.error : StringIds.primary;
    }

    public int getIconColorRes(AccountOperation _this) {
        OrderStatus status = _this.getStatus();
        // Ready, Executed, Accepted and InCatalog give StringIds.success; Rejected gives
        // StringIds.error; every other status, a null one included, gives StringIds.secondary.
        return !(status instanceof OrderStatus.Ready) && !Intrinsics.areEqual(status, OrderStatus.Executed.INSTANCE) && !Intrinsics.areEqual(status, OrderStatus.Accepted.INSTANCE) && !Intrinsics.areEqual(status, OrderStatus.InCatalog.INSTANCE) ? (status instanceof OrderStatus.OnSign || Intrinsics.areEqual(status, OrderStatus.OnConfirmation.INSTANCE) || Intrinsics.areEqual(status, OrderStatus.OnExecute.INSTANCE) || Intrinsics.areEqual(status, OrderStatus.Draft.INSTANCE) ? StringIds.secondary : Intrinsics.areEqual(status, OrderStatus.Rejected.INSTANCE) ? StringIds.error : StringIds.secondary) : StringIds.success;
    }

    /**
     * Null by default, so the reply button keeps its layout icon unless a subclass returns an icon
     * resource.
     */
    public Integer getMenuIconRes() {
        return null;
    }

    public final FeedItemActionListener getActionListener() {
        return this.actionListener;
    }

    public final void setActionListener(FeedItemActionListener value) {
        this.actionListener = value;
    }

    public final Function1<AccountOperation, Unit> getItemClickListener() {
        // Narrows the stored wildcard type for callers; the stored listener accepts any
        // AccountOperation.
        return (Function1<AccountOperation, Unit>) this.itemClickListener;
    }

    public final void setItemClickListener(Function1<? super AccountOperation, Unit> value) {
        // Null is rejected, so the listener field always holds a listener.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.itemClickListener = value;
    }

    /**
     * Menu callbacks, one per swipe button; each gets the item the row was bound with.
     */
    public interface FeedItemActionListener {
        void onReturn(AccountOperation item);

        void onDelete(AccountOperation item);

        void onCopy(AccountOperation item);

        void onReply(AccountOperation item);

        void onPrint(AccountOperation item);
    }
}
