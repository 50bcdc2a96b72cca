/*
 * Binds the ThesaurusSbpQrCodeItemModel entries of a ContentItem list into swipeable cards.
 * Dragging from the right edge reveals up to five action buttons, and tapping the card front calls
 * a click handler. The base adapter uses isForItem to pick its positions, createViewHolder to
 * inflate ItemPaymentBinding, and bindItem to pass each item to PaymentViewHolder.bind. Menu
 * actions go to the optional PaymentActionListener and card taps go to clickHandler. Both are read
 * from the adapter at click time, so replacing them later affects rows that are already bound.
 */
package app.payments.list;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import adapter.RecyclerBaseAdapter;
import app.databinding.ItemPaymentBinding;
import app.keys.ContentItem;
import app.model.client.PaymentType2;
import app.payment.form.ViewUtilsKt;
import app.sbp.qr2.ThesaurusSbpQrCodeItemModel;

import com.daimajia.swipe.SwipeLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Адаптер элементов списка со свайп-меню действий
 */

public final class PaymentListAdapter extends RecyclerBaseAdapter<
        ThesaurusSbpQrCodeItemModel,
        ContentItem,
        PaymentListAdapter.PaymentViewHolder> {

    /**
     * May be null. Each menu action then skips its callback but still calls close() on the swipe
     * layout.
     */
    private PaymentActionListener listener;

    /**
     * ViewHolder для элемента списка платежей
     */
    public final class PaymentViewHolder extends RecyclerView.ViewHolder {

        private final ItemPaymentBinding binding;

        public PaymentViewHolder(ItemPaymentBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Every view is set again on each call, so a recycled holder gets visibility, texts and
         * click actions for the new item. The click lambdas capture the item passed to this call.
         */
        public final void bind(ThesaurusSbpQrCodeItemModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            ItemPaymentBinding binding = this.binding;
            PaymentListAdapter adapter = PaymentListAdapter.this;
            // In LayDown mode the menu stays in place while the front layer slides off to uncover
            // it. bottomWrapper is the view revealed when dragging from the right edge, and
            // click-to-close lets a tap on the open front shut it.
            binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
            binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, binding.bottomWrapper);
            binding.swipeLayout.setClickToClose(true);
            ImageButton buttonMenuGetPayment = binding.buttonMenuGetPayment;
            Intrinsics.checkNotNullExpressionValue(buttonMenuGetPayment, "buttonMenuGetPayment");
            // The get-payment button shows only when the item can activate its link. The share and
            // send-email buttons further down get no visibility call here.
            ViewUtilsKt.setVisibleIf(buttonMenuGetPayment, item.getCanActivateLink());
            ImageButton buttonMenuGetPayment2 = binding.buttonMenuGetPayment;
            Intrinsics.checkNotNullExpressionValue(buttonMenuGetPayment2, "buttonMenuGetPayment");
            // Each menu action follows the same steps: read the listener at click time, call its
            // matching method if one is set, then close the swipe layout so the card slides back.
            ViewUtilsKt.setOnClickDebounced(buttonMenuGetPayment2, new Function0() {
                public final void performClick() {
                    PaymentActionListener listener = adapter.getListener();
                    if (listener != null) {
                        listener.onGetPaymentClick(item);
                    }
                    binding.swipeLayout.close();
                }

                @Override
                public Object invoke() {
                    this.performClick();
                    return Unit.INSTANCE;
                }
            });
            ImageButton buttonMenuChangeAccount = binding.buttonMenuChangeAccount;
            Intrinsics.checkNotNullExpressionValue(buttonMenuChangeAccount, "buttonMenuChangeAccount");
            // The change-account button is visible only when getCanChangeAccount is true, but its
            // click action is attached either way.
            ViewUtilsKt.setVisibleIf(buttonMenuChangeAccount, item.getCanChangeAccount());
            ImageButton buttonMenuChangeAccount2 = binding.buttonMenuChangeAccount;
            Intrinsics.checkNotNullExpressionValue(buttonMenuChangeAccount2, "buttonMenuChangeAccount");
            ViewUtilsKt.setOnClickDebounced(buttonMenuChangeAccount2, new Function0() {
                public final void performClick() {
                    PaymentActionListener listener = adapter.getListener();
                    if (listener != null) {
                        listener.onChangeAccountClick(item);
                    }
                    binding.swipeLayout.close();
                }

                @Override
                public Object invoke() {
                    this.performClick();
                    return Unit.INSTANCE;
                }
            });
            ImageButton buttonMenuShare = binding.buttonMenuShare;
            Intrinsics.checkNotNullExpressionValue(buttonMenuShare, "buttonMenuShare");
            ViewUtilsKt.setOnClickDebounced(buttonMenuShare, new Function0() {
                public final void performClick() {
                    PaymentActionListener listener = adapter.getListener();
                    if (listener != null) {
                        listener.onShareClick(item);
                    }
                    binding.swipeLayout.close();
                }

                @Override
                public Object invoke() {
                    this.performClick();
                    return Unit.INSTANCE;
                }
            });
            ImageButton buttonMenuSendEmail = binding.buttonMenuSendEmail;
            Intrinsics.checkNotNullExpressionValue(buttonMenuSendEmail, "buttonMenuSendEmail");
            ViewUtilsKt.setOnClickDebounced(buttonMenuSendEmail, new Function0() {
                public final void performClick() {
                    PaymentActionListener listener = adapter.getListener();
                    if (listener != null) {
                        listener.onSendEmailClick(item);
                    }
                    binding.swipeLayout.close();
                }

                @Override
                public Object invoke() {
                    this.performClick();
                    return Unit.INSTANCE;
                }
            });
            ImageButton buttonMenuDelete = binding.buttonMenuDelete;
            Intrinsics.checkNotNullExpressionValue(buttonMenuDelete, "buttonMenuDelete");
            // The delete button is visible only when getCanDelete is true, the last of the three
            // gated buttons.
            ViewUtilsKt.setVisibleIf(buttonMenuDelete, item.getCanDelete());
            ImageButton buttonMenuDelete2 = binding.buttonMenuDelete;
            Intrinsics.checkNotNullExpressionValue(buttonMenuDelete2, "buttonMenuDelete");
            ViewUtilsKt.setOnClickDebounced(buttonMenuDelete2, new Function0() {
                public final void performClick() {
                    PaymentActionListener listener = adapter.getListener();
                    if (listener != null) {
                        listener.onDeleteClick(item);
                    }
                    binding.swipeLayout.close();
                }

                @Override
                public Object invoke() {
                    this.performClick();
                    return Unit.INSTANCE;
                }
            });
            // A CHANGEABLE QR code shows its description on the purpose line. Any other type,
            // including one that fromValue does not map to CHANGEABLE, shows paymentPurpose
            // instead.
            if (PaymentType2.Companion.fromValue(item.getQrType()) == PaymentType2.CHANGEABLE) {
                binding.tvPurpose.setText(item.getDescription());
            } else {
                binding.tvPurpose.setText(item.getPaymentPurpose());
            }
            // An amount that is empty or only whitespace, such as "  ", hides tvAmount and shows
            // tvQrType. Exactly one of the two views is visible for each row.
            boolean isEmptyAmount = StringsKt.isBlank(item.getAmount());
            TextView tvAmount = binding.tvAmount;
            Intrinsics.checkNotNullExpressionValue(tvAmount, "tvAmount");
            ViewUtilsKt.setVisibleIf(tvAmount, !isEmptyAmount);
            TextView tvQrType = binding.tvQrType;
            Intrinsics.checkNotNullExpressionValue(tvQrType, "tvQrType");
            ViewUtilsKt.setVisibleIf(tvQrType, isEmptyAmount);
            TextView textView = binding.tvAmount;
            Context context = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // Both texts are set even while their view is hidden. getQrTypeName also receives
            // isEmptyAmount, so the type label can differ depending on whether an amount exists.
            textView.setText(item.formatAmount(context));
            TextView textView2 = binding.tvQrType;
            Context context2 = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            textView2.setText(item.getQrTypeName(isEmptyAmount, context2));
            ConstraintLayout layoutFront = binding.layoutFront;
            Intrinsics.checkNotNullExpressionValue(layoutFront, "layoutFront");
            // The card front uses setOnClickAction rather than the setOnClickDebounced used by the
            // menu buttons. clickHandler is looked up at tap time.
            ViewUtilsKt.setOnClickAction(layoutFront, new Function0() {
                public final void performClick() {
                    adapter.getClickHandler().invoke(item);
                }

                @Override
                public Object invoke() {
                    this.performClick();
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * This is never null, because it starts as the shared no-op handler and setClickHandler
     * rejects null.
     */
    private Function1<? super ThesaurusSbpQrCodeItemModel, Unit> clickHandler = NoOpClickHandler.INSTANCE;

    public final Function1<ThesaurusSbpQrCodeItemModel, Unit> getClickHandler() {
        return (Function1<ThesaurusSbpQrCodeItemModel, Unit>) this.clickHandler;
    }

    public final PaymentActionListener getListener() {
        return this.listener;
    }

    @Override
    protected boolean isForItem(ContentItem item, List<ContentItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // The check tests the element at position in the full list rather than the item argument.
        // For example, a list holding another ContentItem at index 0 and a
        // ThesaurusSbpQrCodeItemModel at index 1 matches only position 1.
        return items.get(position) instanceof ThesaurusSbpQrCodeItemModel;
    }

    @Override
    protected void bindItem(ThesaurusSbpQrCodeItemModel item, PaymentListAdapter.PaymentViewHolder holder, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Payloads are ignored, so even a partial update rebinds the whole row.
        holder.bind(item);
    }

    @Override
    protected PaymentListAdapter.PaymentViewHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false for attachToParent leaves adding the row view to the RecyclerView. The
        // parent is still passed so the row's layout params come from it.
        ItemPaymentBinding binding = ItemPaymentBinding.inflate(ViewUtilsKt.inflaterOf(parent), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new PaymentViewHolder(binding);
    }

    public final void setClickHandler(Function1<? super ThesaurusSbpQrCodeItemModel, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.clickHandler = function1;
    }

    public final void setListener(PaymentActionListener paymentActionListener) {
        // Null is accepted here, unlike in setClickHandler, and detaches the listener.
        this.listener = paymentActionListener;
    }

    /**
     * Колбэки для действий с платежом
     */
    public interface PaymentActionListener {
        /**
         * Each method receives the item of the row whose menu button was tapped and is called just
         * before that row's swipe layout closes.
         */
        void onDeleteClick(ThesaurusSbpQrCodeItemModel thesaurusSbpQrCodeItemModel);

        void onChangeAccountClick(ThesaurusSbpQrCodeItemModel thesaurusSbpQrCodeItemModel);

        void onShareClick(ThesaurusSbpQrCodeItemModel thesaurusSbpQrCodeItemModel);

        void onSendEmailClick(ThesaurusSbpQrCodeItemModel thesaurusSbpQrCodeItemModel);

        void onGetPaymentClick(ThesaurusSbpQrCodeItemModel thesaurusSbpQrCodeItemModel);
    }
}
