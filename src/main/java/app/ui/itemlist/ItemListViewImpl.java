/*
 * Item view that pairs an AccountFormModel with an AccountFormBinding through the generic base
 * item view. The only thing it supplies is its layout resource id, the account form item layout.
 */
package app.ui.itemlist;

import android.content.Context;

import app.core.listener.BaseBindingItemView;
import app.databinding.AccountFormBinding;
import form.AccountFormModel;
import app.resources.IdIds;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ItemListViewImpl extends BaseBindingItemView<AccountFormModel, AccountFormBinding>
        implements ItemListView<AccountFormModel> {

    public ItemListViewImpl(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getLayoutId() {
        return IdIds.item_account_form;
    }
}
