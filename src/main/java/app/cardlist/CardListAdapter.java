/*
 * Renders contractor bank accounts as cards inside a delegate-based list adapter. isForViewType
 * claims the list positions that hold a ContractorAccountItem, onCreateViewHolder inflates one
 * card binding per holder, and onBindViewHolder passes the item to CardViewHolder.bind. Two
 * constructor flags stay fixed for the adapter's lifetime: one decides whether the pay button
 * shows, the other whether the whole card reacts to taps. The click handlers can be swapped
 * through the setters and are looked up at tap time, so a callback set after binding still applies
 * to cards already on screen.
 */
package app.cardlist;

import android.view.ViewGroup;
import android.widget.Button;

import app.contractor.model.ContractorAccountItem;
import app.databinding.ItemCardBinding;
import app.keys.ContentItem;
import app.payment.form.ViewUtilsKt;
import holder.BaseHolder;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class CardListAdapter extends AbsListItemAdapterDelegate<ContractorAccountItem, ContentItem, CardListAdapter.CardViewHolder> {
    /**
     * Read on every bind to show or hide the pay button; because it is final, every card of one
     * adapter gets the same visibility.
     */
    private final boolean payEnabled;
    /**
     * When false, bind never attaches a listener to the card root, so taps on the card body do
     * nothing.
     */
    private final boolean rootClickable;
    /**
     * Starts as a no-op so that a tap before any setter call runs something harmless rather than
     * null; the setters reject null to keep that true.
     */
    private Function1<? super ContractorAccountItem, Unit> onPayClick = it -> Unit.INSTANCE;
    private Function1<? super ContractorAccountItem, Unit> onCardClick = it -> Unit.INSTANCE;

    public CardListAdapter(boolean payEnabled, boolean rootClickable) {
        this.payEnabled = payEnabled;
        this.rootClickable = rootClickable;
    }

    public final Function1<ContractorAccountItem, Unit> getOnPayClick() {
        return (Function1<ContractorAccountItem, Unit>) this.onPayClick;
    }

    public final void setOnPayClick(Function1<? super ContractorAccountItem, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onPayClick = function1;
    }

    public final Function1<ContractorAccountItem, Unit> getOnCardClick() {
        return (Function1<ContractorAccountItem, Unit>) this.onCardClick;
    }

    public final void setOnCardClick(Function1<? super ContractorAccountItem, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onCardClick = function1;
    }

    /**
     * setOnCardClick under the name the contractor screen calls it by: a tap on an account card
     * opens it for editing.
     */
    public final void setOnEditClick(Function1<? super ContractorAccountItem, Unit> function1) {
        setOnCardClick(function1);
    }

    @Override // com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
    protected void onBindViewHolder(ContractorAccountItem item, CardViewHolder holder, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        holder.bind(item);
    }

    @Override // com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
    protected boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Decides by the element at position and ignores item, so the answer depends on the list
        // passed in; any other ContentItem type is left to another delegate.
        return items.get(position) instanceof ContractorAccountItem;
    }

    @Override // com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
    protected CardViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because the list attaches the card view itself when it lays the
        // holder out.
        ItemCardBinding itemCardBindingInflate = ItemCardBinding.inflate(ViewUtilsKt.inflaterOf(parent), parent, false);
        Intrinsics.checkNotNullExpressionValue(itemCardBindingInflate, "inflate(...)");
        return new CardViewHolder(itemCardBindingInflate);
    }

    public final class CardViewHolder extends BaseHolder<ItemCardBinding> {
        public CardViewHolder(ItemCardBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
        }

        public final void bind(final ContractorAccountItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            final ItemCardBinding itemCardBinding = getBinding();
            // Captured so the click handlers can read the adapter's current callbacks when tapped.
            final CardListAdapter cardListAdapter = CardListAdapter.this;
            itemCardBinding.tvBankName.setText(item.getBankName());
            itemCardBinding.tvBic.setText(item.getBic());
            itemCardBinding.tvAccount.setText(item.getAccount());
            Button btnPay = itemCardBinding.btnPay;
            Intrinsics.checkNotNullExpressionValue(btnPay, "btnPay");
            ViewUtilsKt.setVisibleIf(btnPay, cardListAdapter.payEnabled);
            // The listener is set again on each bind, so a recycled holder pays for its newest
            // item and not for the one it first showed.
            ViewUtilsKt.setOnClickDebounced(btnPay, new Function0() {
                @Override
                public Object invoke() {
                    handleClick();
                    return Unit.INSTANCE;
                }

                public final void handleClick() {
                    // getOnPayClick is called here, at tap time, so the handler in place when the
                    // user taps is the one used.
                    cardListAdapter.getOnPayClick().invoke(item);
                }
            });
            // A listener is only ever added here and never removed; this stays consistent because
            // rootClickable is the same for every bind of this adapter.
            if (cardListAdapter.rootClickable) {
                MaterialCardView root = itemCardBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                ViewUtilsKt.setOnClickDebounced(root, new Function0() {
                    @Override
                    public Object invoke() {
                        handleClick();
                        return Unit.INSTANCE;
                    }

                    public final void handleClick() {
                        cardListAdapter.getOnCardClick().invoke(item);
                    }
                });
            }
        }
    }
}
