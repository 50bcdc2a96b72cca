/*
 * An adapter delegate that draws each PaymentTarget as a card showing its icon and name, and
 * reports debounced taps on the card. The base adapter builds rows through CardItemInflater and
 * asks isForViewType whether an item belongs here. It then calls onBindViewWithBinding for each
 * row. The selection callback is a replaceable field, and each bind creates a click action that
 * reads the field when the tap happens.
 */
package paymentselect;

import app.payment.form.ViewUtilsKt;

import android.view.View;

import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.card.ShadowCardLayout;

import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentTarget;

import java.util.List;

import adapter2.BindingListAdapter;

import app.keys.ContentItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.melrinia.mobile.databinding.ItemPaymentCreateBinding;

public final class CardTypeAdapter extends BindingListAdapter<PaymentTarget, ItemPaymentCreateBinding> {

    private Function1<? super PaymentTarget, Unit> onItemSelected = CardItemSelectIgnorer.INSTANCE;

    public CardTypeAdapter() {
        super(CardItemInflater.INSTANCE);
    }

    /**
     * The unchecked cast only narrows the stored wildcard type. The value returned is whatever
     * setOnItemSelected last stored, or the no-op default.
     */
    public final Function1<PaymentTarget, Unit> getOnItemSelected() {
        return (Function1<PaymentTarget, Unit>) this.onItemSelected;
    }

    @Override
    protected boolean isForViewType(ContentItem item, List<ContentItem> items, int pos) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return item instanceof PaymentTarget;
    }

    @Override
    protected void onBindViewWithBinding(View view, final PaymentTarget item, ItemPaymentCreateBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        ShadowCardLayout card = binding.card;
        Intrinsics.checkNotNullExpressionValue(card, "card");
        // The local class captures item and calls getOnItemSelected at click time, so a callback
        // set after binding still receives the tap.
        final class CardSelectAction extends Lambda implements Function0 {
            CardSelectAction() {
                super(0);
            }

            public final void invokeAction() {
                CardTypeAdapter.this.getOnItemSelected().invoke(item);
            }

            @Override
            public Object invoke() {
                invokeAction();
                return Unit.INSTANCE;
            }
        }
        // The click goes on the card view inside the row, and a new action is attached on every
        // bind.
        ViewUtilsKt.setOnClickDebounced(card, new CardSelectAction());
        binding.ivIcon.setImageResource(item.getIconResId());
        // The name comes from a string resource id, so the item supplies a resource id rather than
        // text.
        binding.tvName.setText(item.getNameResId());
    }

    public final void setOnItemSelected(Function1<? super PaymentTarget, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.onItemSelected = callback;
    }
}
