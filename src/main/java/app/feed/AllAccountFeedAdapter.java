/*
 * Renders the AllAccountProductItem entries of a mixed ContentItem list as rows, using
 * AllAccountFeedInflater to create bindings. Binding fills the title, coloured with the item's
 * resolved colour, and a second text built by FeedItemFormatter; unlike the other feed adapters it
 * has no click callbacks or visibility rules.
 */
package app.feed;

import app.payment.form.ColorResolver;
import product.items.AllAccountProductItem;
import product.items.FeedItemFormatter;
import adapter2.BindingListAdapter;
import app.databinding.ItemAllAccountFeedBinding;
import app.keys.ContentItem;

import android.content.Context;
import android.view.View;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AllAccountFeedAdapter extends BindingListAdapter<AllAccountProductItem, ItemAllAccountFeedBinding> {
    public AllAccountFeedAdapter() {
        super(AllAccountFeedInflater.instance);
    }

    @Override
    protected boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Decides by the element at position and ignores the item argument; position must be a
        // valid index of items.
        return items.get(position) instanceof AllAccountProductItem;
    }

    @Override
    protected void onBindViewWithBinding(View view, AllAccountProductItem item, ItemAllAccountFeedBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Context itemContext = binding.getRoot().getContext();
        Intrinsics.checkNotNull(itemContext);
        // The colour resource of the item is resolved against the root's context, which was
        // checked to be non-null above.
        int color = ColorResolver.resolve(itemContext, item.getColorRes());
        binding.b.b.setText(item.getTitle(itemContext));
        binding.b.b.setTextColor(color);
        binding.b.c.setText(FeedItemFormatter.format(item, view.getContext(), 0, 0, null, 14, null));
    }
}
