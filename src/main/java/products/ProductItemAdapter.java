/*
 * Binds product cards in a content list: any element that is a FeedItemFormatter gets an
 * ItemProductBinding. Each bind rewrites the card style, currency badge, name, balance, transition
 * name, click handlers and the status lines from the item. Subtypes steer the branches:
 * AllAccountProductItem changes the card shadow, CalviRiaProductItem adds a badge title, a search
 * button and restriction and payment lines, and GalraVexParams then overrides those lines. Card
 * taps go to onCardClick with the card view and the item, search taps to onSearch; both start as
 * no-op listeners.
 */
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
import app.resources.DrawableIds;
import app.resources.StringIds;
import app.resources.StyleIds;

import app.util.StringExtKt;

import kotlin.Unit;

import app.rules.AccountIdRules;

import com.melrinia.mobile.presentation.component.view.card.ShadowCardLayout;

import java.util.Collection;
import java.util.List;

import cards.ChatMessage;

import product.items.LoanFeedItem;
import product.items.CalviRiaProductItem;
import product.items.GalraVexParams;
import product.items.FeedItemFormatter;
import product.items.AllAccountProductItem;
import product.items.ProductItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

public final class ProductItemAdapter extends BindingListAdapter<FeedItemFormatter, ItemProductBinding> {

	/**
	 * Wildcard types let callers set broader functions; the getters cast them back without a
	 * check.
	 */
	private Function2<? super ShadowCardLayout, ? super FeedItemFormatter, Unit> onCardClick = NoOpCardListener.INSTANCE;
	private Function2<? super List<ChatMessage>, ? super String, Unit> onSearch = NoOpSearchListener.INSTANCE;

	public ProductItemAdapter() {
		super(ProductItemInflater.INSTANCE);
	}

	public final Function2<List<ChatMessage>, String, Unit> getOnSearch() {
		return (Function2<List<ChatMessage>, String, Unit>) (Function2) onSearch;
	}

	public final Function2<ShadowCardLayout, FeedItemFormatter, Unit> getOnCardClick() {
		return (Function2<ShadowCardLayout, FeedItemFormatter, Unit>) (Function2) onCardClick;
	}

	@Override
	protected boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {
		Intrinsics.checkNotNullParameter(item, "item");
		Intrinsics.checkNotNullParameter(items, "items");
		// The type test uses the element at position, not the item argument.
		return items.get(position) instanceof FeedItemFormatter;
	}

	@Override
	protected void onBindViewWithBinding(View view, FeedItemFormatter item, ItemProductBinding binding) {
		Intrinsics.checkNotNullParameter(view, "<this>");
		Intrinsics.checkNotNullParameter(item, "item");
		Intrinsics.checkNotNullParameter(binding, "binding");

		// Every other item resets to the default style, so a binding that last showed an
		// AllAccountProductItem drops its accent shadow.
		if (item instanceof AllAccountProductItem) {
			// mask 61: only the shadow color is passed, the other parameters keep their defaults
			ShadowCardLayout.setCardStyle$default(binding.sclContainer, 0,
					ColorResolver.resolveColor(view.getContext(), ColorIds.accentColor), 0, 0f, 0f, 0, 61, null);
		} else {
			// mask 63: all parameters keep their defaults
			ShadowCardLayout.setCardStyle$default(binding.sclContainer, 0, 0, 0, 0f, 0f, 0, 63, null);
		}

		final Integer currencyIconId = item.getCurrencyIconId();
		TextView icTitle = binding.tvProductIcTitle;
		Intrinsics.checkNotNullExpressionValue(icTitle, "tvProductIcTitle");
		// The badge title is hidden first and shown again only in the DrawableIds.currencyRub
		// branch below, so no earlier title lingers.
		ViewUtilsKt.setVisibleIf(icTitle, false);

		if (currencyIconId != null) {
			FrameLayout flProductCurrency = binding.flProductCurrency;
			Intrinsics.checkNotNullExpressionValue(flProductCurrency, "flProductCurrency");
			ViewUtilsKt.setVisibleIf(flProductCurrency, true);

			binding.ivProductIcon.setImageDrawable(
					ColorResolver.resolveDrawable(view.getContext(), currencyIconId));

			// Only a CalviRiaProductItem with that exact icon gets a badge title; any other icon
			// shows the drawable alone.
			if ((item instanceof CalviRiaProductItem)
					&& currencyIconId == DrawableIds.currencyRub) {

				// normalize may return null; isOneLetter is then false and setText(null) leaves
				// the title empty.
				final String accountId = AccountIdRules.INSTANCE.normalize(item.getAccountNumber());
				// Example: a normalized id of length 1 picks iconTitleLarge; length 0 or 2 and
				// above picks iconTitleSmall.
				final boolean isOneLetter = accountId != null && accountId.length() == 1;
				binding.tvProductIcTitle.setTextAppearance(
						isOneLetter
								? StyleIds.iconTitleLarge
								: StyleIds.iconTitleSmall);
				// The colour is set after setTextAppearance because applying a style can replace
				// the text colour.
				binding.tvProductIcTitle.setTextColor(view.getContext().getColor(ColorIds.textOnCurrency));
				binding.tvProductIcTitle.setText(accountId);

				TextView icTitle2 = binding.tvProductIcTitle;
				Intrinsics.checkNotNullExpressionValue(icTitle2, "tvProductIcTitle");
				ViewUtilsKt.setVisibleIf(icTitle2, true);
			} else {
				TextView icTitle2 = binding.tvProductIcTitle;
				Intrinsics.checkNotNullExpressionValue(icTitle2, "tvProductIcTitle");
				ViewUtilsKt.setVisibleIf(icTitle2, false);
			}
		} else {
			FrameLayout flProductCurrency = binding.flProductCurrency;
			Intrinsics.checkNotNullExpressionValue(flProductCurrency, "flProductCurrency");
			ViewUtilsKt.setVisibleIf(flProductCurrency, false);
		}

		// Kept in a local because the search button tint below reuses it.
		final int nameColor = ColorResolver.resolveColor(view.getContext(), item.getNameColor());
		binding.tvProductName.setTextColor(nameColor);
		binding.tvPaymentInfo.setTextColor(
				ColorResolver.resolveColor(view.getContext(), item.getPaymentInfoColor()));
		binding.tvProductName.setText(item.getName(view.getContext()));
		// The null in the fourth argument position leaves that parameter at the method's default.
		binding.tvProductBalance.setText(
				FeedItemFormatter.formatBalance$default(item, view.getContext(),
						ColorIds.balancePrimary, ColorIds.balanceSecondary, null, 8, null));
		// The item id becomes the transition name, so cards get distinct names as long as their
		// ids differ.
		binding.sclContainer.setTransitionName(item.id().toString());

		ShadowCardLayout sclContainer = binding.sclContainer;
		Intrinsics.checkNotNullExpressionValue(sclContainer, "sclContainer");
		// The handler calls getOnCardClick() when tapped, so a listener set later still applies;
		// it sends this binding's card view and the item from this bind.
		ViewUtilsKt.setOnClickDebounced(sclContainer, new Function0<Unit>() {
			public void invokeAction() {
				Function2<? super ShadowCardLayout, ? super FeedItemFormatter, Unit> cardClick = getOnCardClick();
				ShadowCardLayout sclContainer = binding.sclContainer;
				Intrinsics.checkNotNullExpressionValue(sclContainer, "sclContainer");
				cardClick.invoke(sclContainer, item);
			}

			@Override
			public final Unit invoke() {
				invokeAction();
				return Unit.INSTANCE;
			}
		});

		if (item instanceof CalviRiaProductItem) {
			ImageButton ibObdeDex = binding.ibObdeDex;
			Intrinsics.checkNotNullExpressionValue(ibObdeDex, "ibObdeDex");
			ViewUtilsKt.setOnClickAction(ibObdeDex, new Function0<Unit>() {
				public void invokeAction() {
					// The card numbers and holder are read from the item at tap time.
					getOnSearch().invoke(((CalviRiaProductItem) item).getCardNumbers()
							, ((CalviRiaProductItem) item).getCardHolder());
				}

				@Override
				public final Unit invoke() {
					invokeAction();
					return Unit.INSTANCE;
				}
			});
			ImageButton ibTorriRen = binding.ibObdeDex;
			Intrinsics.checkNotNullExpressionValue(ibTorriRen, "ibObdeDex");
			// The button shows only when the item has at least one card number; an empty list
			// hides it.
			ViewUtilsKt.setVisibleIf(ibTorriRen, !((Collection) ((CalviRiaProductItem) item).getCardNumbers()).isEmpty());
			// Tinted with the name colour so the icon matches the name text.
			binding.ibObdeDex.setColorFilter(nameColor);
		} else {
			ImageButton ibObdeDex = binding.ibObdeDex;
			Intrinsics.checkNotNullExpressionValue(ibObdeDex, "ibObdeDex");
			ViewUtilsKt.setVisibleIf(ibObdeDex, false);
		}

		// A closed item shows its close date in place of the balance and empties and hides both
		// status lines, whatever its subtype; the GalraVexParams override below runs only for open
		// items.
		if (item.isClosed()) {
			TextView tvProductBalance = binding.tvProductBalance;
			Intrinsics.checkNotNullExpressionValue(tvProductBalance, "tvProductBalance");
			ViewUtilsKt.setVisibleIf(tvProductBalance, false);
			TextView tvCloseDate = binding.tvCloseDate;
			Intrinsics.checkNotNullExpressionValue(tvCloseDate, "tvCloseDate");
			ViewUtilsKt.setVisibleIf(tvCloseDate, true);
			binding.tvCloseDate
					.setText(view.getContext().getString(StringIds.closeDateFormat, item.getCloseDate()));
			binding.tvProductRestriction.setText(StringExtKt.empty(StringCompanionObject.INSTANCE));
			TextView tvProductRestriction = binding.tvProductRestriction;
			Intrinsics.checkNotNullExpressionValue(tvProductRestriction, "tvProductRestriction");
			ViewUtilsKt.setVisibleIf(tvProductRestriction, false);
			TextView tvPaymentInfo = binding.tvPaymentInfo;
			Intrinsics.checkNotNullExpressionValue(tvPaymentInfo, "tvPaymentInfo");
			ViewUtilsKt.setVisibleIf(tvPaymentInfo, false);
		} else {
			TextView tvProductBalance2 = binding.tvProductBalance;
			Intrinsics.checkNotNullExpressionValue(tvProductBalance2, "tvProductBalance");
			ViewUtilsKt.setVisibleIf(tvProductBalance2, true);
			TextView tvCloseDate2 = binding.tvCloseDate;
			Intrinsics.checkNotNullExpressionValue(tvCloseDate2, "tvCloseDate");
			ViewUtilsKt.setVisibleIf(tvCloseDate2, false);

			if (item instanceof CalviRiaProductItem) {
				final CalviRiaProductItem card = (CalviRiaProductItem) item;
				// The restriction line is shown only when isRestricted is true, and the payment
				// line only when hasPaymentInfo is true; each text is set even when hidden.
				binding.tvProductRestriction.setText(card.getRestrictionText(view.getContext()));
				TextView tvProductRestriction2 = binding.tvProductRestriction;
				Intrinsics.checkNotNullExpressionValue(tvProductRestriction2, "tvProductRestriction");
				ViewUtilsKt.setVisibleIf(tvProductRestriction2, card.isRestricted());

				binding.tvPaymentInfo.setText(card.getPaymentInfoText(view.getContext()));
				TextView tvPaymentInfo2 = binding.tvPaymentInfo;
				Intrinsics.checkNotNullExpressionValue(tvPaymentInfo2, "tvPaymentInfo");
				ViewUtilsKt.setVisibleIf(tvPaymentInfo2, card.hasPaymentInfo());
			} else {
				// Other items get an empty restriction and both lines hidden, so nothing carries
				// over from an earlier bind.
				binding.tvProductRestriction.setText(StringExtKt.empty(StringCompanionObject.INSTANCE));
				TextView tvProductRestriction3 = binding.tvProductRestriction;
				Intrinsics.checkNotNullExpressionValue(tvProductRestriction3, "tvProductRestriction");
				ViewUtilsKt.setVisibleIf(tvProductRestriction3, false);
				TextView tvPaymentInfo3 = binding.tvPaymentInfo;
				Intrinsics.checkNotNullExpressionValue(tvPaymentInfo3, "tvPaymentInfo");
				ViewUtilsKt.setVisibleIf(tvPaymentInfo3, false);
			}

			// This runs after the corporate-card block, so for an item that is also
			// GalraVexParams its status text and visibility replace the values set above.
			if (item instanceof GalraVexParams) {
				GalraVexParams creditItem = (GalraVexParams) item;
				CharSequence statusText = creditItem.getStatusText(view.getContext());
				binding.tvPaymentInfo.setText(statusText);
				TextView tvProductRestriction4 = binding.tvProductRestriction;
				Intrinsics.checkNotNullExpressionValue(tvProductRestriction4, "tvProductRestriction");
				// Visibility is set from hasRestriction before bindOverdueDebt runs, and the
				// binder writes the overdue text into this same view.
				ViewUtilsKt.setVisibleIf(tvProductRestriction4, creditItem.hasRestriction());
				TextView tvProductRestriction5 = binding.tvProductRestriction;
				Intrinsics.checkNotNullExpressionValue(tvProductRestriction5, "tvProductRestriction");
				creditItem.bindOverdueDebt(view.getContext(),
						new OverdueDebtTextBinder(tvProductRestriction5));

				// For these two types the payment line is visible exactly when hasRestriction is
				// false, the opposite of the restriction line; other credit items show it when the
				// status text is non-empty. Example: hasRestriction true hides the payment line.
				if ((item instanceof LoanFeedItem) || (item instanceof ProductItem)) {
					TextView tvPaymentInfo2 = binding.tvPaymentInfo;
					Intrinsics.checkNotNullExpressionValue(tvPaymentInfo2, "tvPaymentInfo");
					ViewUtilsKt.setVisibleIf(tvPaymentInfo2, !creditItem.hasRestriction());
				} else {
					TextView tvPaymentInfo2 = binding.tvPaymentInfo;
					Intrinsics.checkNotNullExpressionValue(tvPaymentInfo2, "tvPaymentInfo");
					ViewUtilsKt.setVisibleIf(tvPaymentInfo2, statusText.length() > 0);
				}
			}
		}
	}

	/**
	 * Replacing the listener also affects cards already bound, because the search handler calls
	 * getOnSearch() when tapped.
	 */
	public final void setOnSearch(Function2<? super List<ChatMessage>, ? super String, Unit> onSearch) {
		Intrinsics.checkNotNullParameter(onSearch, "<set-?>");
		this.onSearch = onSearch;
	}

	/**
	 * Cards already bound pick up the new listener, because their click handler reads it when
	 * tapped.
	 */
	public final void setOnCardClick(Function2<? super ShadowCardLayout, ? super FeedItemFormatter, Unit> onCardClick) {
		Intrinsics.checkNotNullParameter(onCardClick, "<set-?>");
		this.onCardClick = onCardClick;
	}
}
