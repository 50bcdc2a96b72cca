/*
 * Adapter delegate that renders ClientModel entries of a mixed ContentItem list as client rows. A
 * row shows title and subtitle, sets its background and select icon from the item's selected flag,
 * and on click passes the item to the adapter's click listener. The listener starts as a no-op and
 * can be swapped through setClickListener.
 */
package items;

import app.databinding.ItemClientBinding;
import app.keys.ContentItem;
import app.payment.form.ViewUtilsKt;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.StringIds;

import clients.ClientModel;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemAdapter extends AbsListItemAdapterDelegate<ClientModel, ContentItem, ItemAdapter.ItemViewHolder> {
    /**
     * Read at click time through ItemClickAction, so replacing it also affects rows that are
     * already bound.
     */
    private Function1<? super ClientModel, Unit> clickListener = DefaultClickListener.INSTANCE;

    public final Function1<ClientModel, Unit> getClickListener() {
        return (Function1<ClientModel, Unit>) this.clickListener;
    }

    @Override
    protected boolean isForViewType(ContentItem contentItem, List<ContentItem> list, int i) {
        Intrinsics.checkNotNullParameter(contentItem, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        // Tests the entry at the given position in the list rather than the item parameter.
        return list.get(i) instanceof ClientModel;
    }

    @Override
    protected void onBindViewHolder(ClientModel item, ItemViewHolder holder, List<Object> list) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // Payloads are ignored; every bind redraws the whole row.
        holder.bind(item);
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflaterOf = ViewUtilsKt.inflaterOf(viewGroup);
        // Not attached to the parent here, because RecyclerView adds the row view itself.
        ItemClientBinding inflate = ItemClientBinding.inflate(inflaterOf, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ItemViewHolder(inflate);
    }

    public final void setClickListener(Function1<? super ClientModel, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.clickListener = function1;
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemClientBinding binding;

        public ItemViewHolder(ItemClientBinding itemClientBinding) {
            super(itemClientBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemClientBinding, "binding");
            this.binding = itemClientBinding;
        }

        public final void bind(ClientModel clientModel) {
            Intrinsics.checkNotNullParameter(clientModel, "item");
            ItemClientBinding itemClientBinding = this.binding;
            ItemAdapter itemAdapter = ItemAdapter.this;
            itemClientBinding.title.setText(clientModel.getTitle());
            itemClientBinding.subtitle.setText(clientModel.getSubtitle());
            RelativeLayout relativeLayout = itemClientBinding.container;
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "clLayout");
            // A new click action is created on every bind, so a recycled row always reports the
            // item it currently shows.
            ViewUtilsKt.setOnClickAction(relativeLayout, new ItemClickAction(itemAdapter, clientModel));
            // The background follows the selected flag, and the icon visibility below is driven by
            // the same flag.
            itemClientBinding.container.setBackgroundResource(clientModel.isSelected() ? StringIds.item_selected_background : StringIds.item_background);
            ImageView imageView = itemClientBinding.selectIcon;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivIconSelectItem");
            ViewUtilsKt.setInvisibleIf(imageView, clientModel.isSelected());
        }
    }
}
