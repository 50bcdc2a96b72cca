/*
 * Binds ChatMessage entries of a mixed ContentItem list to ItemCalviRiaInfoBinding rows.
 * BindingListAdapter creates each row through AldeLiaInflater and claims positions holding a
 * ChatMessage via isForViewType. onBindViewWithBinding then fills the name, the optional balance
 * and the restriction card. Taps on the info button go to onItemClick, which starts as
 * AldeLiaNoOpClick.INSTANCE, so clicks before setOnItemClick do nothing.
 */
package app.aldelia;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import adapter2.BindingListAdapter;

import app.databinding.ItemCalviRiaInfoBinding;

import app.keys.ContentItem;

import app.payment.form.ViewUtilsKt;

import kotlin.Unit;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import cards.ChatMessage;

import app.model.enums.CardStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AldeLiaAdapter extends BindingListAdapter<ChatMessage, ItemCalviRiaInfoBinding> {
    /**
     * Read when a tap happens, not at bind time, so a later setOnItemClick also applies to rows
     * already bound.
     */
    private Function1<? super ChatMessage, Unit> onItemClick = AldeLiaNoOpClick.INSTANCE;

    public AldeLiaAdapter() {
        super(AldeLiaInflater.INSTANCE);
    }

    public final Function1<ChatMessage, Unit> getOnItemClick() {
        return (Function1<ChatMessage, Unit>) this.onItemClick;
    }

    public final void setOnItemClick(Function1<? super ChatMessage, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onItemClick = function1;
    }

    @Override
    protected boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Decides by the element at position in items, so any other ContentItem type at that
        // position gives false.
        return items.get(position) instanceof ChatMessage;
    }

    @Override
    protected void onBindViewWithBinding(View view, final ChatMessage item, ItemCalviRiaInfoBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.tvName.setText(item.getName());
        // Both branches set visibility explicitly, so a binding reused for an item without a
        // balance hides text left over from an earlier item.
        if (item.getBalance() != null) {
            TextView tvBalance = binding.tvBalance;
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // formatBalance needs the view's context to build the displayed balance text.
            tvBalance.setText(ChatMessage.formatBalance(item, context, null, 2, null));
            ViewUtilsKt.setVisibleIf(tvBalance, true);
        } else {
            TextView tvBalance = binding.tvBalance;
            Intrinsics.checkNotNullExpressionValue(tvBalance, "tvBalance");
            ViewUtilsKt.setVisibleIf(tvBalance, false);
        }
        MaterialButton btnInfo = binding.btnInfo;
        Intrinsics.checkNotNullExpressionValue(btnInfo, "btnInfo");
        // The debounced listener ignores rapid repeat taps, and the handler fetches onItemClick at
        // tap time rather than capturing it here.
        ViewUtilsKt.setOnClickDebounced(btnInfo, () -> {
            getOnItemClick().invoke(item);
            return Unit.INSTANCE;
        });
        MaterialCardView materialCardView = binding.cvRestriction;
        Intrinsics.checkNotNullExpressionValue(materialCardView, "cvRestriction");
        // The restriction card shows only when the status is CardStatus.BLOCKED; any other status,
        // including null, hides it.
        ViewUtilsKt.setVisibleIf(materialCardView, item.getStatus() == CardStatus.BLOCKED);
    }
}
