/*
 * Fills each ContractorItem row with its formatted amount, name, inn and bank name. It passes the
 * item's id to one of two replaceable callbacks: onFrontClick when the row front is tapped, and
 * onDeleteClick when the delete button is tapped. Both callbacks start as no-op functions, so taps
 * do nothing until a caller sets them. A delete tap also closes the row's swipe layout. The delete
 * button is shown or hidden from the item's canDelete.
 */
package ui.contractorselect;

import app.databinding.ContractorSelectBinding;
import app.keys.ContentItem;
import app.model.contractor.ContractorItem;
import money.MoneyFormatter;
import app.payment.form.ViewUtilsKt;

import adapter2.BindingListAdapter;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;
import java.util.List;

public final class ContractorSelectAdapter extends BindingListAdapter<ContractorItem, ContractorSelectBinding> {

    /**
     * Receives the tapped item's id when the row front is clicked, and discards it until
     * setOnFrontClick replaces the default.
     */
    @NotNull
    private Function1<? super String, Unit> onFrontClick = EmptyStringAction.INSTANCE;

    /**
     * Receives the item id from the delete button; the default only checks it is non-null.
     */
    @NotNull
    private Function1<? super String, Unit> onDeleteClick = EmptyStringSink.INSTANCE;

    public ContractorSelectAdapter() {
        super(ContractorBindingInflater.INSTANCE);
    }

    @NotNull
    @SuppressWarnings("unchecked")
    public final Function1<String, Unit> getOnFrontClick() {
        // The unchecked cast is harmless for callers, because a function that accepts any
        // supertype of String also accepts a String.
        return (Function1<String, Unit>) this.onFrontClick;
    }

    @NotNull
    @SuppressWarnings("unchecked")
    public final Function1<String, Unit> getOnDeleteClick() {
        return (Function1<String, Unit>) this.onDeleteClick;
    }

    public final void setOnFrontClick(@NotNull Function1<? super String, Unit> function1) {
        // Null is rejected here, so the click actions can invoke the stored callback without
        // checking it.
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onFrontClick = function1;
    }

    public final void setOnDeleteClick(@NotNull Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onDeleteClick = function1;
    }

    @Override
    protected boolean isForViewType(@NotNull ContentItem contentItem, @NotNull List<ContentItem> list, int position) {
        Intrinsics.checkNotNullParameter(contentItem, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        // Decides by the list entry at position, not by the contentItem argument, so a row is a
        // contractor row only when that entry is a ContractorItem.
        return list.get(position) instanceof ContractorItem;
    }

    @Override
    protected void onBindViewWithBinding(@NotNull View view, @NotNull ContractorItem contractorItem, @NotNull ContractorSelectBinding contractorSelectBinding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(contractorItem, "item");
        Intrinsics.checkNotNullParameter(contractorSelectBinding, "binding");
        TextView textView = contractorSelectBinding.textAmount;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        textView.setText(formatAmount(context, contractorItem.getAmount()));
        contractorSelectBinding.textName.setText(contractorItem.getName());
        contractorSelectBinding.textInn.setText(contractorItem.getInn());
        contractorSelectBinding.textBankName.setText(contractorItem.getBankName());
        ImageButton imageButton = contractorSelectBinding.buttonMenuDelete;
        Intrinsics.checkNotNullExpressionValue(imageButton, "buttonMenuDelete");
        // Only the button's visibility depends on canDelete; the click action below is attached
        // either way.
        ViewUtilsKt.setVisibleIf(imageButton, contractorItem.canDelete());
        ImageButton imageButton2 = contractorSelectBinding.buttonMenuDelete;
        Intrinsics.checkNotNullExpressionValue(imageButton2, "buttonMenuDelete");
        // A new action is built on every bind and captures the current item and binding, so a
        // recycled row reports the id of the item last bound to it.
        ViewUtilsKt.setOnClickDebounced(imageButton2, new DeleteClickAction(this, contractorItem, contractorSelectBinding));
        LinearLayout linearLayout = contractorSelectBinding.layoutFront;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutFront");
        ViewUtilsKt.setOnClickAction(linearLayout, new FrontClickAction(this, contractorItem));
    }

    private Spannable formatAmount(Context context, String str) {
        // Text that does not parse as a decimal is shown as zero instead of failing; for example
        // "12.50" stays 12.50, while "abc" becomes BigDecimal.ZERO.
        BigDecimal parsed = StringsKt.toBigDecimalOrNull(str);
        if (parsed == null) {
            parsed = BigDecimal.ZERO;
        }
        BigDecimal amount = parsed;
        // Mask 56 leaves the last three arguments at their defaults.
        return MoneyFormatter.format$default(MoneyFormatter.INSTANCE, context, amount, "RUB", 0, 0, null, 56, null);
    }

    /**
     * Handles a delete tap: it reports the item id first and then closes the row's swipe layout.
     */
    private static final class DeleteClickAction extends Lambda<kotlin.Unit> implements Function0<Unit> {

        public final ContractorSelectAdapter adapter;

        public final ContractorItem item;

        public final ContractorSelectBinding binding;

        public DeleteClickAction(ContractorSelectAdapter contractorSelectAdapter, ContractorItem contractorItem, ContractorSelectBinding contractorSelectBinding) {
            super(0);
            this.adapter = contractorSelectAdapter;
            this.item = contractorItem;
            this.binding = contractorSelectBinding;
        }

        public void run() {
            // The callback is read when the tap happens, so a callback set after the row was bound
            // still gets the click.
            this.adapter.getOnDeleteClick().invoke(this.item.getId());
            this.binding.layoutSwipe.close();
        }

        @Override
        public Unit invoke() {
            run();
            return Unit.INSTANCE;
        }
    }

    /**
     * Handles a tap on the row front by passing the item id to whatever onFrontClick the adapter
     * holds at that moment.
     */
    private static final class FrontClickAction extends Lambda<kotlin.Unit> implements Function0<Unit> {

        public final ContractorSelectAdapter adapter;

        public final ContractorItem item;

        public FrontClickAction(ContractorSelectAdapter contractorSelectAdapter, ContractorItem contractorItem) {
            super(0);
            this.adapter = contractorSelectAdapter;
            this.item = contractorItem;
        }

        public void run() {
            this.adapter.getOnFrontClick().invoke(this.item.getId());
        }

        @Override
        public Unit invoke() {
            run();
            return Unit.INSTANCE;
        }
    }
}
