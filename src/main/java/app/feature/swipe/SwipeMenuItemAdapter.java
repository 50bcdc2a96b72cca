/*
 * List adapter that binds each ContractorProductEventItemModel into a swipeable feed row: date,
 * title, sender, subtitle, status text and color, plus a right-edge menu of return, reply, delete,
 * copy and print buttons. Subclasses supply the subtitle, the sender and the copy and actionable
 * decisions; the can* methods combine those with the constructor flags and the item status to
 * decide which buttons are visible. Each button click is wrapped in an action object that forwards
 * the item to the current SwipeActionListener, read at click time, and then closes the swipe menu.
 * A tap on the front layout sends the item to the onItemClick callback instead.
 */
package app.feature.swipe;

import app.payment.form.ViewUtilsKt;
import app.payment.form.ColorResolver;

import app.util.DateUtils;

import app.model.enums.EventType;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import kotlin.Unit;

import com.daimajia.swipe.SwipeLayout;

import app.date.DateFormatter;
import app.document.model.OrderStatus;

import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.databinding.ItemContractorFeedPaymentBinding;

import app.resources.ColorIds;

import app.contractor.events2.ContractorProductEventItemModel;

import adapter2.BindingListAdapter;

/**
 * Base adapter for product-event list items with a swipeable action menu.
 *
 * <p>Provides the shared swipe-related logic (binding, menu buttons) and leaves
 * the document-type-specific decisions to concrete subclasses via {@link #canCopy} and
 * {@link #isActionable}.
 */
public abstract class SwipeMenuItemAdapter
		extends BindingListAdapter<ContractorProductEventItemModel, ItemContractorFeedPaymentBinding> {

	/**
	 * Takes effect only when showReturnButton is true; it lets Executed items show return even
	 * when the status check does not mark them returnable.
	 */
	private final boolean showReturnOnExecuted;
	/**
	 * Gate for the reply button, checked after the actionable and Draft checks in canReply.
	 */
	private final boolean showReplyButton;
	private final boolean showReturnButton;

	/**
	 * Starts as the no-op handler and the setter rejects null, so OpenItemAction can invoke it
	 * without a null check.
	 */
	private Function1<? super ContractorProductEventItemModel, Unit> onItemClick = IgnoreItemClick.INSTANCE;
	/**
	 * May stay null; every action checks it at click time and then only closes the menu.
	 */
	private SwipeActionListener listener;

	public SwipeMenuItemAdapter(boolean showReturnOnExecuted, boolean showReplyButton, boolean showReturnButton) {
		// Gives the base class the three-argument inflate function for the row binding.
		super(ContractorFeedPaymentInflater.INSTANCE);
		this.showReturnOnExecuted = showReturnOnExecuted;
		this.showReplyButton = showReplyButton;
		this.showReturnButton = showReturnButton;
	}

	public final void setOnItemClick(Function1<? super ContractorProductEventItemModel, Unit> onItemClick) {
		Intrinsics.checkNotNullParameter(onItemClick, "<set-?>");
		this.onItemClick = onItemClick;
	}

	private static int statusColor(ContractorProductEventItemModel item, Context context) {
		OrderStatus status = item.getStatus();
		// A null status falls back to status_default; either resource id is then resolved by
		// ColorResolver into the color passed to setTextColor.
		return ColorResolver.resolve(context, status != null ? status.getBadgeRes(): ColorIds.status_default);
	}

	public abstract Spannable buildSubtitle(ContractorProductEventItemModel item, Context context);

	public abstract String buildSender(ContractorProductEventItemModel item, Context context);

	/** Whether the copy button is shown. */
	public abstract boolean canCopy(ContractorProductEventItemModel item);

	/** Whether the delete button is shown. Defaults to actionable items whose status allows deletion. */
	public boolean canDelete(ContractorProductEventItemModel event) {
		Intrinsics.checkNotNullParameter(event, "event");
		// Both checks must pass; isDeletable receives the status as it is, so it alone decides how
		// a null status is treated.
		return isActionable(event) && OrderStatus.OperationTypeChecks.isDeletable(event.getStatus());
	}

	public abstract boolean isActionable(ContractorProductEventItemModel item);

	public boolean canReturn(EventType eventType, OrderStatus status) {
		Intrinsics.checkNotNullParameter(eventType, "eventType");
		// Example: with showReturnButton true, showReturnOnExecuted true and status Executed that
		// isReturnable rejects, the result is true; with showReturnButton false the result is
		// always false. eventType is only null-checked and does not affect the result.
		return this.showReturnButton && (OrderStatus.OperationTypeChecks.isReturnable(status) ||
			(this.showReturnOnExecuted && Intrinsics.areEqual(status, OrderStatus.Executed.INSTANCE)));
	}

	public boolean canReply(ContractorProductEventItemModel event) {
		Intrinsics.checkNotNullParameter(event, "event");
		// A null status is not Draft, so it passes the middle check.
		return isActionable(event) && !Intrinsics.areEqual(event.getStatus(), OrderStatus.Draft.INSTANCE) && this.showReplyButton;
	}

	public boolean canPrint(EventType eventType, OrderStatus status) {
		Intrinsics.checkNotNullParameter(eventType, "eventType");
		// True for every status other than Draft, null included.
		return !Intrinsics.areEqual(status, OrderStatus.Draft.INSTANCE);
	}

	public int getSecondaryIcon(ContractorProductEventItemModel item) {
		Intrinsics.checkNotNullParameter(item, "<this>");
		OrderStatus status = item.getStatus();
		// Ready, Executed, Accepted and InCatalog map to icon_secondary; OnSign, OnConfirmation,
		// OnExecute and Draft map to icon_secondary_pending; Rejected maps to status_rejected; any
		// other status, null included, falls back to icon_secondary. Ready and OnSign are matched
		// by type, the rest by equality with their INSTANCE.
		return status instanceof OrderStatus.Ready || Intrinsics.areEqual(status, OrderStatus.Executed.INSTANCE) || Intrinsics.areEqual(status, OrderStatus.Accepted.INSTANCE) || Intrinsics.areEqual(status, OrderStatus.InCatalog.INSTANCE) ? ColorIds.icon_secondary : (status instanceof OrderStatus.OnSign || Intrinsics.areEqual(status, OrderStatus.OnConfirmation.INSTANCE) || Intrinsics.areEqual(status, OrderStatus.OnExecute.INSTANCE) || Intrinsics.areEqual(status, OrderStatus.Draft.INSTANCE)) ? ColorIds.icon_secondary_pending : Intrinsics.areEqual(status, OrderStatus.Rejected.INSTANCE) ? ColorIds.status_rejected : ColorIds.icon_secondary;
	}

	public int getPrimaryIcon(ContractorProductEventItemModel item) {
		Intrinsics.checkNotNullParameter(item, "<this>");
		OrderStatus status = item.getStatus();
		// Only Rejected changes the result, to status_rejected; the long status list and the final
		// fallback both give icon_primary, null included.
		return ((status instanceof OrderStatus.OnSign) || (status instanceof OrderStatus.Ready) || Intrinsics.areEqual(status, OrderStatus.OnExecute.INSTANCE) || Intrinsics.areEqual(status, OrderStatus.Executed.INSTANCE) || Intrinsics.areEqual(status, OrderStatus.Accepted.INSTANCE) || Intrinsics.areEqual(status, OrderStatus.OnConfirmation.INSTANCE) || Intrinsics.areEqual(status, OrderStatus.InCatalog.INSTANCE) || Intrinsics.areEqual(status, OrderStatus.Draft.INSTANCE)) ? ColorIds.icon_primary : Intrinsics.areEqual(status, OrderStatus.Rejected.INSTANCE) ? ColorIds.status_rejected : ColorIds.icon_primary;
	}

	@Override
	protected void onBindViewWithBinding(View view, ContractorProductEventItemModel item, ItemContractorFeedPaymentBinding binding) {
		Intrinsics.checkNotNullParameter(view, "<this>");
		Intrinsics.checkNotNullParameter(item, "item");
		Intrinsics.checkNotNullParameter(binding, "binding");
		// The day and month labels both come from this one Calendar; for a date on the 5th the day
		// label is "5".
		Calendar date = DateUtils.toCalendar(item.getDate());
		Context context = view.getContext();
		// The click handler is set on every bind, so a recycled row always opens the item it
		// currently shows.
		ViewUtilsKt.setOnClickDebounced(binding.layoutFront, new OpenItemAction(item));
		binding.textDay.setText(String.valueOf(date.get(Calendar.DAY_OF_MONTH)));
		TextView textView = binding.textMonth;
		DateFormatter dateFormatter = DateFormatter.instance;
		Intrinsics.checkNotNull(context);
		// Locale.ROOT keeps the lowercasing independent of the device locale, whose case rules can
		// map some letters differently.
		String lowerCase = dateFormatter.getMonthAbbreviation(date, context).toLowerCase(Locale.ROOT);
		Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
		textView.setText(lowerCase);
		binding.textTitle.setText(item.getTitle());
		binding.textSender.setText(buildSender(item, context));
		binding.textSubtitle.setText(buildSubtitle(item, context));
		TextView textView2 = binding.textStatus;
		OrderStatus status = item.getStatus();
		String localizedName = status != null ? status.getLocalizedName(context) : null;
		// Falls back to an empty string when the status or its name is null, so a recycled row
		// does not keep the previous item's status text.
		if (localizedName == null) {
			localizedName = "";
		}
		textView2.setText(localizedName);
		binding.textStatus.setTextColor(statusColor(item, context));
		bindMenuButtons(item, binding);
	}

	private void bindMenuButtons(ContractorProductEventItemModel item, ItemContractorFeedPaymentBinding binding) {
		// LayDown keeps the menu in place while the front slides off it; clickToClose lets a tap
		// on the front close an open menu. These settings are applied again on every bind.
		binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
		binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, binding.layoutMenu);
		binding.swipeLayout.setClickToClose(true);

		ImageButton buttonMenuReturn = binding.buttonMenuReturn;
		Intrinsics.checkNotNullExpressionValue(buttonMenuReturn, "buttonMenuReturn");
		// Visibility is set both ways on every bind because rows are recycled; a button hidden for
		// one item must reappear for the next.
		ViewUtilsKt.setVisibleIf(buttonMenuReturn, canReturn(item.getType(), item.getStatus()));

		ImageButton buttonMenuReply = binding.buttonMenuReply;
		Intrinsics.checkNotNullExpressionValue(buttonMenuReply, "buttonMenuReply");
		ViewUtilsKt.setVisibleIf(buttonMenuReply, canReply(item));

		ImageButton buttonMenuDelete = binding.buttonMenuDelete;
		Intrinsics.checkNotNullExpressionValue(buttonMenuDelete, "buttonMenuDelete");
		ViewUtilsKt.setVisibleIf(buttonMenuDelete, canDelete(item));

		ImageButton buttonMenuCopy = binding.buttonMenuCopy;
		Intrinsics.checkNotNullExpressionValue(buttonMenuCopy, "buttonMenuCopy");
		ViewUtilsKt.setVisibleIf(buttonMenuCopy, canCopy(item));

		ImageButton buttonMenuPrint = binding.buttonMenuPrint;
		Intrinsics.checkNotNullExpressionValue(buttonMenuPrint, "buttonMenuPrint");
		ViewUtilsKt.setVisibleIf(buttonMenuPrint, canPrint(item.getType(), item.getStatus()));

		// Listeners are replaced on every bind so that each one captures this row's current item
		// and binding.
		ViewUtilsKt.setOnClickDebounced(binding.buttonMenuReturn, new ReturnAction(item, binding));
		ViewUtilsKt.setOnClickDebounced(binding.buttonMenuReply, new ReplyAction(item, binding));
		ViewUtilsKt.setOnClickDebounced(binding.buttonMenuPrint, new PrintAction(item, binding));
		ViewUtilsKt.setOnClickDebounced(binding.buttonMenuCopy, new CopyAction(item, binding));
		ViewUtilsKt.setOnClickDebounced(binding.buttonMenuDelete, new DeleteAction(item, binding));
	}

	/**
	 * Each action reads this at click time, so a listener set after rows are bound still receives
	 * their clicks.
	 */
	public final SwipeActionListener getListener() {
		return this.listener;
	}

	public final void setListener(SwipeActionListener swipeActionListener) {
		this.listener = swipeActionListener;
	}

	@SuppressWarnings("unchecked")
	public final Function1<ContractorProductEventItemModel, Unit> getOnItemClick() {
		return (Function1<ContractorProductEventItemModel, Unit>) this.onItemClick;
	}

	/** Passes the clicked item to the item click callback. */
	private final class OpenItemAction extends Lambda implements Function0 {
		private final ContractorProductEventItemModel item;

		OpenItemAction(ContractorProductEventItemModel item) {
			super(0);
			this.item = item;
		}

		public final void perform() {
			// Reads the callback at click time, so a handler set after binding is the one used.
			getOnItemClick().invoke(item);
		}

		@Override
		public Object invoke() {
			perform();
			return Unit.INSTANCE;
		}
	}

	/** Reports the return action to the listener. */
	private final class ReturnAction extends Lambda implements Function0 {
		private final ContractorProductEventItemModel item;
		private final ItemContractorFeedPaymentBinding binding;

		ReturnAction(ContractorProductEventItemModel item, ItemContractorFeedPaymentBinding binding) {
			super(0);
			this.item = item;
			this.binding = binding;
		}

		public final void perform() {
			// With no listener set, the tap only closes the menu.
			SwipeActionListener actionListener = getListener();
			if (actionListener != null) {
				actionListener.onReturn(item);
			}
			// Closed after the callback, and also when no listener is set, so the row returns to
			// its front view.
			binding.swipeLayout.close();
		}

		@Override
		public Object invoke() {
			perform();
			return Unit.INSTANCE;
		}
	}

	/** Reports the reply action to the listener. */
	private final class ReplyAction extends Lambda implements Function0 {
		private final ContractorProductEventItemModel item;
		private final ItemContractorFeedPaymentBinding binding;

		ReplyAction(ContractorProductEventItemModel item, ItemContractorFeedPaymentBinding binding) {
			super(0);
			this.item = item;
			this.binding = binding;
		}

		public final void perform() {
			SwipeActionListener actionListener = getListener();
			if (actionListener != null) {
				actionListener.onReply(item);
			}
			binding.swipeLayout.close();
		}

		@Override
		public Object invoke() {
			perform();
			return Unit.INSTANCE;
		}
	}

	/** Reports the print action to the listener. */
	private final class PrintAction extends Lambda implements Function0 {
		private final ContractorProductEventItemModel item;
		private final ItemContractorFeedPaymentBinding binding;

		PrintAction(ContractorProductEventItemModel item, ItemContractorFeedPaymentBinding binding) {
			super(0);
			this.item = item;
			this.binding = binding;
		}

		public final void perform() {
			SwipeActionListener actionListener = getListener();
			if (actionListener != null) {
				actionListener.onPrint(item);
			}
			binding.swipeLayout.close();
		}

		@Override
		public Object invoke() {
			perform();
			return Unit.INSTANCE;
		}
	}

	/** Reports the copy action to the listener. */
	private final class CopyAction extends Lambda implements Function0 {
		private final ContractorProductEventItemModel item;
		private final ItemContractorFeedPaymentBinding binding;

		CopyAction(ContractorProductEventItemModel item, ItemContractorFeedPaymentBinding binding) {
			super(0);
			this.item = item;
			this.binding = binding;
		}

		public final void perform() {
			SwipeActionListener actionListener = getListener();
			if (actionListener != null) {
				actionListener.onCopy(item);
			}
			binding.swipeLayout.close();
		}

		@Override
		public Object invoke() {
			perform();
			return Unit.INSTANCE;
		}
	}

	/** Reports the delete action to the listener. */
	private final class DeleteAction extends Lambda implements Function0 {
		/**
		 * Holds the binding as well as the item so that perform can close this row's swipe menu.
		 */
		private final ContractorProductEventItemModel item;
		private final ItemContractorFeedPaymentBinding binding;

		DeleteAction(ContractorProductEventItemModel item, ItemContractorFeedPaymentBinding binding) {
			super(0);
			this.item = item;
			this.binding = binding;
		}

		public final void perform() {
			SwipeActionListener actionListener = getListener();
			if (actionListener != null) {
				actionListener.onDelete(item);
			}
			binding.swipeLayout.close();
		}

		@Override
		public Object invoke() {
			perform();
			return Unit.INSTANCE;
		}
	}

	/**
	 * Click listener for individual swipe-menu actions.
	 */
	public interface SwipeActionListener {
		/**
		 * Each callback gets the item of the row whose button was tapped; none is called while no
		 * listener is set.
		 */
		void onReply(ContractorProductEventItemModel event);
		void onCopy(ContractorProductEventItemModel event);
		void onPrint(ContractorProductEventItemModel event);
		void onDelete(ContractorProductEventItemModel event);
		void onReturn(ContractorProductEventItemModel event);
	}
}
