/*
 * Adapter delegate that renders the ContractorContactItemModel entries of a ContentItem list as
 * contact rows. onCreateViewHolder inflates the row binding. onBindViewHolder fills in name,
 * position, email and phone, and sets the menu button's visibility from menuVisible. Each bind
 * attaches a MenuClickListener that calls back into this delegate's onEdit or onDelete. Both
 * callbacks start as shared no-op functions and can be replaced at any time, because they are read
 * only when a menu entry is chosen.
 */
package ui.menu;

import android.view.ViewGroup;
import android.widget.ImageButton;

import app.databinding.ItemContractorContactBinding;
import app.keys.ContentItem;
import app.payment.form.ViewUtilsKt;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import contractor.ContractorContactItemModel;

import holder.BaseHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MenuItemDelegate extends AbsListItemAdapterDelegate<ContractorContactItemModel, ContentItem, MenuItemDelegate.MenuItemViewHolder> {

    /**
     * Fixed at construction and applied to every row this delegate binds.
     */
    private final boolean menuVisible;
    /**
     * The defaults are no-ops, so a click before any setter call does nothing instead of failing
     * on a missing callback.
     */
    private Function1<? super ContractorContactItemModel, Unit> onEdit = ItemEditNoOp.instance;
    private Function1<? super ContractorContactItemModel, Unit> onDelete = ItemDeleteNoOp.instance;

    public MenuItemDelegate(boolean menuVisible) {
        this.menuVisible = menuVisible;
    }

    /**
     * The unchecked cast narrows the stored wildcard type so callers can invoke the callback with
     * a contact.
     */
    public final Function1<ContractorContactItemModel, Unit> getOnEdit() {
        return (Function1<ContractorContactItemModel, Unit>) onEdit;
    }

    public final Function1<ContractorContactItemModel, Unit> getOnDelete() {
        return (Function1<ContractorContactItemModel, Unit>) onDelete;
    }

    @Override
    protected boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // The decision is made from the element at position rather than from the item parameter.
        // The row is claimed only when that element is a ContractorContactItemModel.
        ContentItem instance = items.get(position);
        return instance instanceof ContractorContactItemModel;
    }

    @Override
    protected void onBindViewHolder(ContractorContactItemModel item, MenuItemViewHolder holder,
                      List<Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Payloads are ignored, so any update rebinds all fields of the row.
        holder.bind(item);
    }

    @Override
    protected MenuItemViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The parent is passed for layout parameters, but the view is not attached, because
        // RecyclerView attaches holder views itself.
        ItemContractorContactBinding binding = ItemContractorContactBinding.inflate(ViewUtilsKt.inflaterOf(parent), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new MenuItemViewHolder(binding);
    }

    public final class MenuItemViewHolder extends BaseHolder<ItemContractorContactBinding> {

        public MenuItemViewHolder(ItemContractorContactBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
        }

        public final void bind(ContractorContactItemModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            ItemContractorContactBinding binding = getBinding();
            // The outer delegate is captured so that the click listener reads its current
            // callbacks.
            MenuItemDelegate delegate = MenuItemDelegate.this;

            binding.tvFio.setText(item.getFio());
            binding.tvPosition.setText(item.getPosition());
            binding.tvEmail.setText(item.getEmail());
            binding.tvPhone.setText(item.getPhone());

            ImageButton menuButton = binding.ibMenu;
            Intrinsics.checkNotNullExpressionValue(menuButton, "ibMenu");
            ViewUtilsKt.setVisibleIf(menuButton, menuVisible);

            // A new listener is created on every bind, carrying the item being bound now.
            ViewUtilsKt.setOnClickWithView(binding.ibMenu, new MenuClickListener(delegate, item));
        }
    }


    /**
     * Null is rejected. Rows that are already bound use the new callback too, because their
     * listeners read it when clicked.
     */
    public final void setOnEdit(Function1<? super ContractorContactItemModel, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        onEdit = function1;
    }

    public final void setOnDelete(Function1<? super ContractorContactItemModel, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        onDelete = function1;
    }
}
