package cards;

import android.view.View;
import adapter2.BindingListAdapter;
import app.keys.ContentItem;
import com.melrinia.mobile.databinding.ItemCorpCardBinding;
import item.CorpCardItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import money.MoneyFormatter;

/**
 * Rows of the corporate card list: the card's label, its holder and its available balance. A tap
 * on a row goes to the click listener, which does nothing until one is set.
 */
public final class CardItemSource extends BindingListAdapter<CorpCardItem, ItemCorpCardBinding> {
    private Function1<? super CorpCardItem, Unit> clickListener = card -> Unit.INSTANCE;

    public CardItemSource() {
        super((inflater, parent, attachToParent) -> ItemCorpCardBinding.inflate(inflater, parent, attachToParent));
    }

    public final void setClickListener(Function1<? super CorpCardItem, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "<set-?>");
        this.clickListener = clickListener;
    }

    @Override
    protected boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return items.get(position) instanceof CorpCardItem;
    }

    @Override
    protected void onBindViewWithBinding(View view, CorpCardItem item, ItemCorpCardBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.tvLabel.setText(item.getLabel());
        binding.tvHolder.setText(item.getHolderName());
        // A card without a known balance shows no amount.
        binding.tvSum.setText(item.getSum() != null ? MoneyFormatter.formatWithCurrency(item.getSum(), item.getCurrency()) : "");
        // The listener field is read when the tap comes, so a listener set later still applies.
        binding.getRoot().setOnClickListener(v -> this.clickListener.invoke(item));
    }
}
