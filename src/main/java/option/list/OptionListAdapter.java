/*
 * Shows contractor accounts in a delegating RecyclerView list: the delegate claims only
 * ContractorAccount items, inflates an option row for each and binds its title and subtitle. A tap
 * on a row passes that row's account to onItemClick, which does nothing until a handler is set.
 */
package option.list;

import app.payment.form.ViewUtilsKt;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import kotlin.Unit;

import holder.BaseHolder;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.databinding.ItemOptionBinding;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import app.keys.ContentItem;

import app.contractors.Contractor;

public final class OptionListAdapter extends AbsListItemAdapterDelegate<Contractor.ContractorAccount, ContentItem, OptionListAdapter.ItemViewHolder> {

    /**
     * Starts as a no-op, so a tap before setOnItemClick has no effect.
     */
    private Function1<? super Contractor.ContractorAccount, Unit> onItemClick = account -> Unit.INSTANCE;

    @Override
    protected boolean isForViewType(ContentItem item, List<ContentItem> items, int pos) {
        return item instanceof Contractor.ContractorAccount;
    }

    public final class ItemViewHolder extends BaseHolder<ItemOptionBinding> {

        public ItemViewHolder(ItemOptionBinding binding) {
            super(binding);
        }

        public void bind(Contractor.ContractorAccount item) {
            ItemOptionBinding binding = getBinding();

            binding.title.setText(item.getTitle());
            binding.subtitle.setText(item.getSubtitle());

            View itemView = this.itemView;
            // The listener reads onItemClick at tap time, so a handler set after binding still
            // applies; it is replaced on every bind, so a recycled row reports its current item.
            ViewUtilsKt.setOnClickDebounced(itemView, () -> {
                onItemClick.invoke(item);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    protected void onBindViewHolder(Contractor.ContractorAccount item, ItemViewHolder holder, List<Object> payloads) {
        holder.bind(item);
    }

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // The parent supplies layout parameters only; false leaves attaching the row to the
        // RecyclerView.
        ItemOptionBinding binding = ItemOptionBinding.inflate(ViewUtilsKt.inflaterOf(parent), parent, false);
        return new ItemViewHolder(binding);
    }

    @SuppressWarnings("unchecked")
    public Function1<Contractor.ContractorAccount, Unit> getOnItemClick() {
        // The cast only drops the wildcard for callers; the stored function accepts any
        // ContractorAccount.
        return (Function1<Contractor.ContractorAccount, Unit>) onItemClick;
    }

    public void setOnItemClick(Function1<? super Contractor.ContractorAccount, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }
}
