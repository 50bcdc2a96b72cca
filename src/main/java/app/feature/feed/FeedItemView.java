/*
 * Card view that shows an AccountFormModel through a generated data binding; the base class
 * supplies the binding for the layout from getLayoutId, and bind pushes each new model into it.
 */
package app.feature.feed;

import android.content.Context;

import app.core.listener.BaseBindingItemView;

import form.AccountFormModel;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.FeedItemBinding;

import app.resources.LayoutIds;

public final class FeedItemView extends BaseBindingItemView<AccountFormModel, FeedItemBinding>
	implements FeedItemBinder<AccountFormModel> {

	@Override
	public int getLayoutId() {
		return LayoutIds.feed_item;
	}

	public FeedItemView(Context context) {
		super(context);
	}

	/**
	 * Передаёт данные карточки в биндинг.
	 *
	 * @param model новые данные карточки.
	 */
	@Override
	public void bind(AccountFormModel model) {
		// Rejects a null model before it reaches the binding.
		Intrinsics.checkNotNullParameter(model, "model");
		FeedItemBinding binding = getBinding();
		binding.setModel(model);
	}
}
