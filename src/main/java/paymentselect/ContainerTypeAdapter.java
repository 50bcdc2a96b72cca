/*
 * An adapter delegate that draws each PaymentTarget as a row with an icon and a name, and reports
 * debounced taps on the row's container. The base adapter builds rows through
 * ContainerItemInflater, uses isForViewType to claim items, and calls onBindViewWithBinding for
 * each row. The selection callback is a replaceable field that each bind's click action reads at
 * tap time. The name prefers a single-line resource when the item has one.
 */
package paymentselect;

import app.payment.form.ViewUtilsKt;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;

import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentTarget;

import java.util.List;

import adapter2.BindingListAdapter;

import app.keys.ContentItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.melrinia.mobile.databinding.ItemPaymentTypeBinding;

public final class ContainerTypeAdapter extends BindingListAdapter<PaymentTarget, ItemPaymentTypeBinding> {

    private Function1<? super PaymentTarget, Unit> onItemSelected = ContainerItemSelectIgnorer.INSTANCE;

    public ContainerTypeAdapter() {
        super(ContainerItemInflater.INSTANCE);
    }

    /**
     * The unchecked cast only narrows the stored wildcard type. The value returned is the last
     * callback stored, or the no-op default.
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
    protected void onBindViewWithBinding(View view, final PaymentTarget item, ItemPaymentTypeBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        LinearLayout container = binding.container;
        Intrinsics.checkNotNullExpressionValue(container, "container");
        // Captures item and looks up the callback only when clicked, so replacing the callback
        // after a bind still takes effect.
        final class ContainerSelectAction extends Lambda implements Function0 {
            ContainerSelectAction() {
                super(0);
            }

            public final void invokeAction() {
                ContainerTypeAdapter.this.getOnItemSelected().invoke(item);
            }

            @Override
            public Object invoke() {
                invokeAction();
                return Unit.INSTANCE;
            }
        }
        // The click goes on the inner container, not on the row root, and a fresh action is
        // attached on every bind.
        ViewUtilsKt.setOnClickDebounced(container, new ContainerSelectAction());
        binding.ivIcon.setImageResource(item.getIconResId());
        TextView textView = binding.tvName;
        // A non-null single-line resource id wins. For example, a null getNameResIdSingleLine
        // falls back to getNameResId.
        Integer nameResIdSingleLine = item.getNameResIdSingleLine();
        textView.setText(nameResIdSingleLine != null ? nameResIdSingleLine.intValue() : item.getNameResId());
    }

    public final void setOnItemSelected(Function1<? super PaymentTarget, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.onItemSelected = callback;
    }
}
