/*
 * Binds one account restriction list item into its generated view binding. The adapter claims the
 * row when the list element at that position is an AccountRestrictionItemModel. On bind it first
 * shows or hides each detail group from the item's text fields. It then fills the captions from
 * the restriction type and sets the amount title through formatAmount. Every text view is set,
 * even in hidden groups, so a reused binding never shows an earlier item's text.
 */
package restriction.ui;

import app.rules.AccountIdRules;
import money.MoneyFormatter;

import app.databinding.ItemAccountRestrictionBinding;
import app.keys.ContentItem;
import app.payment.form.ViewUtilsKt;
import app.resources.ResourceIds;
import app.restriction2.AccountRestrictionItemModel;
import app.restriction2.RestrictionType;

import adapter2.BindingListAdapter;

import android.content.Context;
import android.view.View;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AccountRestrictionDelegate extends BindingListAdapter<AccountRestrictionItemModel,
		ItemAccountRestrictionBinding> {

	public AccountRestrictionDelegate() {
		// The shared inflater singleton supplies the binding for each new row.
		super(AccountRestrictionBindingInflater.INSTANCE);
	}

	@Override
	protected boolean isForViewType(ContentItem item,
								  List<ContentItem> items,
								  int position) {
		Intrinsics.checkNotNullParameter(item, "item");
		Intrinsics.checkNotNullParameter(items, "items");
		// The decision looks only at the element at position; the item argument is checked for
		// null but is not tested.
		return items.get(position) instanceof AccountRestrictionItemModel;
	}

	/**
	 * True only when all ten text fields are empty strings; a single non-empty field makes the
	 * expandable list visible.
	 */
	private boolean hasNoDetails(AccountRestrictionItemModel item) {
		return item.getReason().length() == 0 && item.getResolutionNumber().length() == 0 &&
				item.getResolutionDate().length() == 0 && item.getAuthority().length() == 0 &&
				item.getSenderName().length() == 0 && item.getSenderPosition().length() == 0 &&
				item.getSenderPhone().length() == 0 && item.getCircumstances().length() == 0 &&
				item.getResolutionBeginDate().length() == 0 && item.getResolutionEndDate().length() == 0;
	}

	@Override
	protected void onBindViewWithBinding(View view,
										 AccountRestrictionItemModel item,
										 ItemAccountRestrictionBinding binding) {
		Intrinsics.checkNotNullParameter(view, "<this>");
		Intrinsics.checkNotNullParameter(item, "item");
		Intrinsics.checkNotNullParameter(binding, "binding");
		// The whole expandable block is hidden when there is nothing to expand; each group below
		// then handles its own field.
		ViewUtilsKt.setVisibleIf(binding.expListRestriction, !hasNoDetails(item));
		ViewUtilsKt.setVisibleIf(binding.groupReason, item.getReason().length() > 0);
		ViewUtilsKt.setVisibleIf(binding.groupCircumstances, item.getCircumstances().length() > 0);
		ViewUtilsKt.setVisibleIf(binding.groupNumber, item.getResolutionNumber().length() > 0);
		ViewUtilsKt.setVisibleIf(binding.groupDate, item.getResolutionDate().length() > 0);
		ViewUtilsKt.setVisibleIf(binding.groupAuthority, item.getAuthority().length() > 0);
		// Begin and end dates are shown only for ARREST restrictions, and only when the date text
		// is non-empty. For other types a filled date is still set into its text view but stays
		// hidden.
		ViewUtilsKt.setVisibleIf(binding.groupBeginDate, item.getType() == RestrictionType.ARREST &&
				item.getResolutionBeginDate().length() > 0);
		ViewUtilsKt.setVisibleIf(binding.groupEndDate, item.getType() == RestrictionType.ARREST &&
				item.getResolutionEndDate().length() > 0);
		ViewUtilsKt.setVisibleIf(binding.groupSender, item.getSenderName().length() > 0);
		ViewUtilsKt.setVisibleIf(binding.groupPosition, item.getSenderPosition().length() > 0);
		ViewUtilsKt.setVisibleIf(binding.groupPhone, item.getSenderPhone().length() > 0);

		// Each caption, name, note, subtitle, hint, label and short name comes from a
		// RestrictionType lookup with the view's context, so they follow the item's type.
		binding.tvCaption.setText(RestrictionType.Companion.getTypeCaption(
				view.getContext(), item.getType()));
		binding.tvTypeName.setText(RestrictionType.Companion.getTypeName(
				view.getContext(), item.getType()));
		binding.tvTypeNote.setText(RestrictionType.Companion.getTypeNote(
				view.getContext(), item.getType()));
		binding.tvTypeSubtitle.setText(RestrictionType.Companion.getTypeSubtitle(
				view.getContext(), item.getType()));
		binding.tvTypeHint.setText(RestrictionType.Companion.getTypeHint(
				view.getContext(), item.getType()));
		binding.tvTypeLabel.setText(RestrictionType.Companion.getTypeLabel(
				view.getContext(), item.getType()));
		binding.tvTypeShortName.setText(RestrictionType.Companion.getTypeShortName(
				view.getContext(), item.getType()));
		String formattedAmount = formatAmount(
				view.getContext(), item.getRurAmount(), item.getAmount(), item.getCurrency());
		// When no string comes back, the previous title text is left in place, but the next line
		// hides it.
		if (formattedAmount != null) {
			binding.expListRestriction.setTitle(formattedAmount);
		}
		binding.expListRestriction.setTitleVisibility(formattedAmount != null);
		binding.tvReason.setText(item.getReason());
		binding.tvCircumstances.setText(item.getCircumstances());
		binding.tvNumber.setText(item.getResolutionNumber());
		binding.tvDate.setText(item.getResolutionDate());
		binding.tvBeginDate.setText(item.getResolutionBeginDate());
		binding.tvEndDate.setText(item.getResolutionEndDate());
		binding.tvAuthority.setText(item.getAuthority());
		binding.tvSenderName.setText(item.getSenderName());
		binding.tvSenderPosition.setText(item.getSenderPosition());
		binding.tvSenderPhone.setText(item.getSenderPhone());
	}

	// Ruble amounts are shown once; other currencies as "ruble equivalent/original amount"
	private String formatAmount(Context context, BigDecimal rurAmount, BigDecimal amount, String currency) {
		// A missing ruble amount yields the "not specified" resource string, so the title is shown
		// with that text and the currency is not consulted.
		if (rurAmount == null) {
			return context.getString(ResourceIds.amountNotSpecified);
		}

		// Example: a ruble currency gives one formatted ruble amount. Any other currency gives the
		// ruble amount formatted under the alpha code that toAlphaCode returns for "643", a slash,
		// and then the original amount in its own currency.
		return (AccountIdRules.INSTANCE.isRuble(currency))
				? MoneyFormatter.INSTANCE.format(rurAmount, currency)
				: MoneyFormatter.INSTANCE.format(rurAmount, AccountIdRules.INSTANCE.toAlphaCode(
				"643")) + "/" + MoneyFormatter.INSTANCE.format(amount, currency);
	}

}
