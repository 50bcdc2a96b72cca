/*
 * Click handler for a contact row's menu button. Invoked with the button, it opens a popup menu
 * inflated from menu_contact_item next to that button. A chosen entry is routed to the delegate's
 * edit or delete callback with the captured contact. Each listener is built with one delegate and
 * one item, so it always acts on the contact it was created for.
 */
package ui.menu;

import android.view.MenuItem;
import android.widget.ImageButton;

import androidx.appcompat.widget.PopupMenu;

import com.melrinia.mobile.R;

import contractor.ContractorContactItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MenuClickListener extends Lambda implements Function1 {

    final MenuItemDelegate delegate;
    final ContractorContactItemModel item;

    MenuClickListener(MenuItemDelegate delegate, ContractorContactItemModel item) {
        super(1);
        this.delegate = delegate;
        this.item = item;
    }

    /**
     * Returns true when edit or delete handled the click, and false for any other menu id so that
     * PopupMenu treats the click as unhandled. Callbacks are read from the delegate at click time,
     * so setters called after binding still take effect.
     */
    private static final boolean onMenuItemClicked(MenuItemDelegate delegate, ContractorContactItemModel contact, MenuItem it) {
        Intrinsics.checkNotNullParameter(delegate, "this$0");
        Intrinsics.checkNotNullParameter(contact, "$item");
        int itemId = it.getItemId();
        if (itemId == R.id.action_edit) {
            delegate.getOnEdit().invoke(contact);
        } else {
            if (itemId != R.id.action_delete) {
                return false;
            }

            delegate.getOnDelete().invoke(contact);
        }

        return true;
    }

    public final void showMenu(ImageButton it) {
        Intrinsics.checkNotNullParameter(it, "it");
        PopupMenu popupMenu = new PopupMenu(it.getContext(), it);
        popupMenu.inflate(R.menu.menu_contact_item);
        popupMenu.setOnMenuItemClickListener((MenuItem menuItem) -> onMenuItemClicked(delegate, item, menuItem));
        popupMenu.show();
    }

    @Override
    public Object invoke(Object view) {
        // The clicked view is cast, so it must be an ImageButton.
        this.showMenu((ImageButton)view);
        return Unit.INSTANCE;
    }
}
