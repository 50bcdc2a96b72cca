/*
 * List item view that binds an AccountFormModel into the card item layout. It supplies that layout
 * id to its base class and, as a ViewIdProvider, the id of the card view inside the layout.
 */
package app.cards;

import android.content.Context;

import form.AccountFormModel;
import app.core.listener.BaseBindingItemView;
import app.databinding.CardItemBinding;
import app.resources.IdIds;
import app.resources.IdRes;

import kotlin.jvm.internal.Intrinsics;

public final class CardViewPresenter extends BaseBindingItemView<AccountFormModel, CardItemBinding> implements ViewIdProvider<AccountFormModel> {

    public CardViewPresenter(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getLayoutId() {
        return IdIds.card_item;
    }

    @Override // app.cards.ViewIdProvider
    public int getViewId() {
        return IdRes.card_view;
    }
}
