/*
 * A list adapter that shows payment-link items as swipeable rows: tapping the front opens the
 * item, and a menu revealed by swiping from the right offers send and, where the item allows it,
 * delete. The base BindingListAdapter inflates each row through BindingInflater and calls
 * onBindViewWithHolder, which wires debounced clicks and fills the texts on every bind. Clicks go
 * through two mutable handlers, onItemClick and an optional ActionListener. Both are read when a
 * click happens, not when the row is bound, so handlers set later still reach rows already on
 * screen.
 */
package app.ui.sbp;

import app.databinding.ItemSbpB2bPaymentLinkBinding;
import app.keys.ContentItem;
import app.payment.form.ViewUtilsKt;
import paymentlinks.B2BPaymentLinkItemModel;

import adapter2.BindingListAdapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.daimajia.swipe.SwipeLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentLinkAdapter extends BindingListAdapter<B2BPaymentLinkItemModel, ItemSbpB2bPaymentLinkBinding> {
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;

    /**
     * Never null: the setter rejects null, and the default ignores clicks.
     */
    private Function1<? super B2BPaymentLinkItemModel, Unit> onItemClick = EmptyItemClick.INSTANCE;
    /**
     * May stay null; the send and delete buttons then only close the menu.
     */
    private ActionListener listener = null;

    public PaymentLinkAdapter() {
        super(BindingInflater.inflater);
    }

    public final Function1<B2BPaymentLinkItemModel, Unit> getOnItemClick() {
        // The cast narrows the wildcard so that the handler can be called with an item; a handler
        // declared for a supertype still accepts it.
        return (Function1<B2BPaymentLinkItemModel, Unit>) onItemClick;
    }

    public final ActionListener getListener() {
        return listener;
    }

    @Override
    protected boolean isForViewType(@NonNull ContentItem $this$isForViewType, @NonNull List<ContentItem> items, int position) {
        Intrinsics.checkNotNullParameter($this$isForViewType, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Decides by the element at position rather than by the passed item.
        return items.get(position) instanceof B2BPaymentLinkItemModel;
    }

    @Override
    protected void onBindViewWithHolder(@NonNull View $this$bind, @NonNull B2BPaymentLinkItemModel item, @NonNull ItemSbpB2bPaymentLinkBinding binding, @NonNull BindingListAdapter<B2BPaymentLinkItemModel, ItemSbpB2bPaymentLinkBinding>.ItemHolder $this$registerListeners) {
        Intrinsics.checkNotNullParameter($this$bind, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter($this$registerListeners, "holder");

        final var layoutFront = binding.layoutFront;
        Intrinsics.checkNotNullExpressionValue(layoutFront, "layoutFront");
        // Set again on each bind, capturing the item bound at that time, and looking up the
        // handler at click time.
        ViewUtilsKt.setOnClickDebounced(layoutFront, () -> {
            getOnItemClick().invoke(item);
            return Unit.INSTANCE;
        });

        // LayDown keeps the menu fixed under the front while it slides, addDrag ties the right
        // edge to layoutMenu, and click-to-close shuts an open menu when the front is tapped.
        binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, binding.layoutMenu);
        binding.swipeLayout.setClickToClose(true);

        final var buttonMenuSend = binding.buttonMenuSend;
        Intrinsics.checkNotNullExpressionValue(buttonMenuSend, "buttonMenuSend");
        ViewUtilsKt.setOnClickDebounced(buttonMenuSend, () -> {
            final var listener = getListener();
            if (listener != null) {
                listener.onSendClick(item);
            }

            // The menu closes whether or not a listener is set.
            binding.swipeLayout.close();
            return Unit.INSTANCE;
        });

        final var buttonMenuDelete = binding.buttonMenuDelete;
        Intrinsics.checkNotNullExpressionValue(buttonMenuDelete, "buttonMenuDelete");
        // Visibility is recomputed from canDelete on each bind, so a recycled row does not keep
        // the previous item's state.
        ViewUtilsKt.setVisibleIf(buttonMenuDelete, item.canDelete());

        final var buttonMenuDeleteAction = binding.buttonMenuDelete;
        Intrinsics.checkNotNullExpressionValue(buttonMenuDeleteAction, "buttonMenuDelete");
        ViewUtilsKt.setOnClickDebounced(buttonMenuDeleteAction, () -> {
            final var listener = getListener();
            if (listener != null) {
                listener.onDeleteClick(item);
            }

            binding.swipeLayout.close();
            return Unit.INSTANCE;
        });

        binding.textMerchantName.setText(item.getMerchantName());
        binding.textPaymentPurpose.setText(item.getPaymentPurpose());

        final var amountView = binding.textAmount;
        final var context = $this$bind.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // formatAmount receives the row view's context.
        amountView.setText(item.formatAmount(context));

        final var accountView = binding.textAccount;

        accountView.setText(
                item.getAccount().length() > 4
                        ? "*" + item.getAccount().substring(item.getAccount().length() - 4)
                        : item.getAccount()
        );
    }

    public final void setOnItemClick(Function1<? super B2BPaymentLinkItemModel, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onItemClick = function1;
    }

    /** The list screen's name for setListener. */
    public final void setActionListener(ActionListener actionListener) {
        setListener(actionListener);
    }

    /** The list screen's name for setOnItemClick. */
    public final void setOnItemClickListener(Function1<? super B2BPaymentLinkItemModel, Unit> function1) {
        setOnItemClick(function1);
    }

    public final void setListener(ActionListener actionListener) {
        this.listener = actionListener;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public interface ActionListener {
        /**
         * The adapter calls onSendClick and onDeleteClick; by default these forward to
         * onPrimaryAction and onSecondaryAction, so an implementer can supply just those two.
         */
        default void onSendClick(B2BPaymentLinkItemModel item) { onPrimaryAction(item); }

        default void onDeleteClick(B2BPaymentLinkItemModel item) { onSecondaryAction(item); }

        /** The send button, under the name the list screen implements. */
        void onPrimaryAction(B2BPaymentLinkItemModel item);

        /** The delete button, under the name the list screen implements. */
        void onSecondaryAction(B2BPaymentLinkItemModel item);
    }
}
