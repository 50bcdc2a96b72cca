package products;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import adapter2.BindingListAdapter;

import app.keys.ContentItem;

import app.databinding.ItemProductBinding;

import app.payment.form.ColorResolver;
import app.payment.form.ViewUtilsKt;

import app.resources.ColorIds;
import resources.DrawableIds;
import app.resources.StringIds;
import resources.StyleIds;

import app.util.StringExtKt;

import bt.z_2;

import accounts.AccountIdRules;

import com.melrinia.mobile.presentation.component.view.card.ShadowCardLayout;

import java.util.Collection;
import java.util.List;

import messages.ChatMessage;

import productitems.CardProductItem;
import product.items.CalviRiaProductItem;
import product.items.GalraVexParams;
import product.items.FeedItemFormatter;
import productitems.HighlightedProductItem;
import product.items.ProductItem;

import pt.a_2;
import pt.p;

import qt.G_2;
import qt.o_2;

/**
 * Binds product cards. Optional views are shown or hidden in both branches because a recycled row
 * still carries the state of the item bound before.
 */
public final class ProductItemAdapter extends BindingListAdapter<FeedItemFormatter, ItemProductBinding> {

	/**
	 * The defaults do nothing, so taps before a setter call are ignored.
	 */
	private p<? super ShadowCardLayout, ? super FeedItemFormatter, z_2> onCardClick = NoOpCardListener.INSTANCE;
	private p<? super List<ChatMessage>, ? super String, z_2> onSearch = NoOpSearchListener.INSTANCE;

	public ProductItemAdapter() {
		super(ProductItemInflater.INSTANCE);
	}

	public final p<List<ChatMessage>, String, z_2> getOnSearch() {
		// The double cast only narrows the wildcard type for callers; the stored handler itself is
		// returned.
		return (p<List<ChatMessage>, String, z_2>) (p) onSearch;
	}

	public final p<ShadowCardLayout, FeedItemFormatter, z_2> getOnCardClick() {
		return (p<ShadowCardLayout, FeedItemFormatter, z_2>) (p) onCardClick;
	}

	@Override
	protected boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {
		o_2.f(item, "item");
		o_2.f(items, "items");
		return items.get(position) instanceof FeedItemFormatter;
	}

	@Override
	protected void onBindViewWithBinding(View view, FeedItemFormatter item, ItemProductBinding binding) {
		o_2.f(view, "<this>");
		o_2.f(item, "item");
		o_2.f(binding, "binding");

		// Highlighted items get the accent shadow colour; other items get the default style, which
		// clears it on a recycled row.
		if (item instanceof HighlightedProductItem) {
			// mask 61: only the shadow color is passed, the other parameters keep their defaults
			ShadowCardLayout.setCardStyle$default(binding.sclContainer, 0,
					ColorResolver.resolveColor(view.getContext(), ColorIds.accentColor), 0, 0f, 0f, 0, 61, null);
		} else {
			// mask 63: all parameters keep their defaults
			ShadowCardLayout.setCardStyle$default(binding.sclContainer, 0, 0, 0, 0f, 0f, 0, 63, null);
		}

		final Integer currencyIconId = item.getCurrencyIconId();
		TextView icTitle = binding.tvProductIcTitle;
		o_2.e(icTitle, "tvProductIcTitle");
		// Hidden first so that only the corporate ruble case below shows it again.
		ViewUtilsKt.setVisibleIf(icTitle, false);

		if (currencyIconId != null) {
			FrameLayout flProductCurrency = binding.flProductCurrency;
			o_2.e(flProductCurrency, "flProductCurrency");
			ViewUtilsKt.setVisibleIf(flProductCurrency, true);

			binding.ivProductIcon.setImageDrawable(
					ColorResolver.resolveDrawable(view.getContext(), currencyIconId));

			// Only corporate cards showing the ruble icon get a text label over it.
			if ((item instanceof CalviRiaProductItem)
					&& currencyIconId == DrawableIds.currencyRub) {

				final String accountId = AccountIdRules.INSTANCE.normalize(item.getAccountNumber());
				// A one-character normalized id uses the large style; a longer or null id uses the
				// small one. For example, "7" is large and "12" is small.
				final boolean isOneLetter = accountId != null && accountId.length() == 1;
				binding.tvProductIcTitle.setTextAppearance(
						isOneLetter
								? StyleIds.iconTitleLarge
								: StyleIds.iconTitleSmall);
				binding.tvProductIcTitle.setTextColor(view.getContext().getColor(ColorIds.textOnCurrency));
				binding.tvProductIcTitle.setText(accountId);

				TextView icTitle2 = binding.tvProductIcTitle;
				o_2.e(icTitle2, "tvProductIcTitle");
				ViewUtilsKt.setVisibleIf(icTitle2, true);
			} else {
				TextView icTitle2 = binding.tvProductIcTitle;
				o_2.e(icTitle2, "tvProductIcTitle");
				ViewUtilsKt.setVisibleIf(icTitle2, false);
			}
		} else {
			FrameLayout flProductCurrency = binding.flProductCurrency;
			o_2.e(flProductCurrency, "flProductCurrency");
			ViewUtilsKt.setVisibleIf(flProductCurrency, false);
		}

		// Kept in a variable because the corporate-card search button is tinted with the same
		// colour below.
		final int nameColor = ColorResolver.resolveColor(view.getContext(), item.getNameColor());
		binding.tvProductName.setTextColor(nameColor);
		binding.tvPaymentInfo.setTextColor(
				ColorResolver.resolveColor(view.getContext(), item.getPaymentInfoColor()));
		binding.tvProductName.setText(item.getName(view.getContext()));
		binding.tvProductBalance.setText(
				FeedItemFormatter.formatBalance$default(item, view.getContext(),
						ColorIds.balancePrimary, ColorIds.balanceSecondary, null, 8, null));
		// The transition name comes from the item id, so a transition can pick out this card.
		binding.sclContainer.setTransitionName(item.id().toString());

		ShadowCardLayout sclContainer = binding.sclContainer;
		o_2.e(sclContainer, "sclContainer");
		// Debounced against repeated taps. The handler is read at tap time and receives this card
		// view and this item.
		ViewUtilsKt.setOnClickDebounced(sclContainer, new a_2<z_2>() {
			public void invokeAction() {
				p<? super ShadowCardLayout, ? super FeedItemFormatter, z_2> cardClick = getOnCardClick();
				ShadowCardLayout sclContainer = binding.sclContainer;
				o_2.e(sclContainer, "sclContainer");
				cardClick.p(sclContainer, item);
			}

			@Override
			public final z_2 c() {
				invokeAction();
				return z_2.a;
			}
		});

		if (item instanceof CalviRiaProductItem) {
			ImageButton ibObdeDex = binding.ibObdeDex;
			o_2.e(ibObdeDex, "ibObdeDex");
			// Unlike the card, this button uses a plain click action. It passes the card numbers
			// and the holder to onSearch.
			ViewUtilsKt.setOnClickAction(ibObdeDex, new a_2<z_2>() {
				public void invokeAction() {
					getOnSearch().p(((CalviRiaProductItem) item).getCardNumbers()
							, ((CalviRiaProductItem) item).getCardHolder());
				}

				@Override
				public final z_2 c() {
					invokeAction();
					return z_2.a;
				}
			});
			ImageButton ibTorriRen = binding.ibObdeDex;
			o_2.e(ibTorriRen, "ibObdeDex");
			// The search button is shown only when the card has at least one card number.
			ViewUtilsKt.setVisibleIf(ibTorriRen, !((Collection) ((CalviRiaProductItem) item).getCardNumbers()).isEmpty());
			binding.ibObdeDex.setColorFilter(nameColor);
		} else {
			ImageButton ibObdeDex = binding.ibObdeDex;
			o_2.e(ibObdeDex, "ibObdeDex");
			ViewUtilsKt.setVisibleIf(ibObdeDex, false);
		}

		// Closed products show the close date instead of the balance and hide the restriction and
		// payment info.
		if (item.isClosed()) {
			TextView tvProductBalance = binding.tvProductBalance;
			o_2.e(tvProductBalance, "tvProductBalance");
			ViewUtilsKt.setVisibleIf(tvProductBalance, false);
			TextView tvCloseDate = binding.tvCloseDate;
			o_2.e(tvCloseDate, "tvCloseDate");
			ViewUtilsKt.setVisibleIf(tvCloseDate, true);
			binding.tvCloseDate
					.setText(view.getContext().getString(StringIds.closeDateFormat, item.getCloseDate()));
			// The text is cleared as well as hidden, so old text cannot reappear when a later bind
			// only toggles visibility.
			binding.tvProductRestriction.setText(StringExtKt.empty(G_2.a));
			TextView tvProductRestriction = binding.tvProductRestriction;
			o_2.e(tvProductRestriction, "tvProductRestriction");
			ViewUtilsKt.setVisibleIf(tvProductRestriction, false);
			TextView tvPaymentInfo = binding.tvPaymentInfo;
			o_2.e(tvPaymentInfo, "tvPaymentInfo");
			ViewUtilsKt.setVisibleIf(tvPaymentInfo, false);
		} else {
			TextView tvProductBalance2 = binding.tvProductBalance;
			o_2.e(tvProductBalance2, "tvProductBalance");
			ViewUtilsKt.setVisibleIf(tvProductBalance2, true);
			TextView tvCloseDate2 = binding.tvCloseDate;
			o_2.e(tvCloseDate2, "tvCloseDate");
			ViewUtilsKt.setVisibleIf(tvCloseDate2, false);

			// For open corporate cards, the restriction and payment info follow the card's own
			// flags.
			if (item instanceof CalviRiaProductItem) {
				final CalviRiaProductItem card = (CalviRiaProductItem) item;
				binding.tvProductRestriction.setText(card.getRestrictionText(view.getContext()));
				TextView tvProductRestriction2 = binding.tvProductRestriction;
				o_2.e(tvProductRestriction2, "tvProductRestriction");
				ViewUtilsKt.setVisibleIf(tvProductRestriction2, card.isRestricted());

				binding.tvPaymentInfo.setText(card.getPaymentInfoText(view.getContext()));
				TextView tvPaymentInfo2 = binding.tvPaymentInfo;
				o_2.e(tvPaymentInfo2, "tvPaymentInfo");
				ViewUtilsKt.setVisibleIf(tvPaymentInfo2, card.hasPaymentInfo());
			} else {
				binding.tvProductRestriction.setText(StringExtKt.empty(G_2.a));
				TextView tvProductRestriction3 = binding.tvProductRestriction;
				o_2.e(tvProductRestriction3, "tvProductRestriction");
				ViewUtilsKt.setVisibleIf(tvProductRestriction3, false);
				TextView tvPaymentInfo3 = binding.tvPaymentInfo;
				o_2.e(tvPaymentInfo3, "tvPaymentInfo");
				ViewUtilsKt.setVisibleIf(tvPaymentInfo3, false);
			}

			// This runs after the corporate-card block, so for an item that is also
			// GalraVexParams its status text and visibility replace the values set above.
			if (item instanceof GalraVexParams) {
				GalraVexParams creditItem = (GalraVexParams) item;
				CharSequence statusText = creditItem.getStatusText(view.getContext());
				binding.tvPaymentInfo.setText(statusText);
				TextView tvProductRestriction4 = binding.tvProductRestriction;
				o_2.e(tvProductRestriction4, "tvProductRestriction");
				ViewUtilsKt.setVisibleIf(tvProductRestriction4, creditItem.hasRestriction());
				TextView tvProductRestriction5 = binding.tvProductRestriction;
				o_2.e(tvProductRestriction5, "tvProductRestriction");
				// The restriction text is filled through OverdueDebtTextBinder, while its
				// visibility comes from hasRestriction above.
				creditItem.bindOverdueDebt(view.getContext(),
						new OverdueDebtTextBinder(tvProductRestriction5));

				// Card and product items show payment info only when there is no restriction;
				// other credit items show it whenever the status text is non-empty.
				if ((item instanceof CardProductItem) || (item instanceof ProductItem)) {
					TextView tvPaymentInfo2 = binding.tvPaymentInfo;
					o_2.e(tvPaymentInfo2, "tvPaymentInfo");
					ViewUtilsKt.setVisibleIf(tvPaymentInfo2, !creditItem.hasRestriction());
				} else {
					TextView tvPaymentInfo2 = binding.tvPaymentInfo;
					o_2.e(tvPaymentInfo2, "tvPaymentInfo");
					ViewUtilsKt.setVisibleIf(tvPaymentInfo2, statusText.length() > 0);
				}
			}
		}
	}

	public final void setOnSearch(p<? super List<ChatMessage>, ? super String, z_2> onSearch) {
		o_2.f(onSearch, "<set-?>");
		this.onSearch = onSearch;
	}

	public final void setOnCardClick(p<? super ShadowCardLayout, ? super FeedItemFormatter, z_2> onCardClick) {
		o_2.f(onCardClick, "<set-?>");
		this.onCardClick = onCardClick;
	}
}
