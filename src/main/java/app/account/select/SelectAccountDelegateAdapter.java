/*
 * Binds each Account to a row of the account chooser and reports taps through two callbacks that
 * can be replaced. The base adapter inflates rows with inflateBinding and accepts only Account
 * items. It then calls onBindViewWithBinding for each row, which sets the currency badge, the
 * title, the formatted balance and the favourite icon. A tap on the row passes the item to
 * onItemClick. A tap on the star passes the item's selected flag and a Known default-account value
 * to onFavoriteChange. Both callbacks start as no-ops, and each handler reads its field at tap
 * time, so setting one later also affects rows already bound.
 */
package app.account.select;

import adapter2.BindingListAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ItemProductChooseBinding;
import app.keys.ContentItem;
import app.model.DefaultAccountInfo;
import app.payment.form.ViewUtilsKt;
import app.resources.ColorIds;
import app.resources.StringIds;
import app.resources.StyleIds2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import app.rules.AccountIdRules;
import money.MoneyFormatter;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class SelectAccountDelegateAdapter extends BindingListAdapter<Account, ItemProductChooseBinding> {
    private Function1<? super Account, Unit> onItemClick;
    private Function2<? super Boolean, ? super DefaultAccountInfo.Known, Unit> onFavoriteChange;

    public SelectAccountDelegateAdapter() {
        super(SelectAccountDelegateAdapter::inflateBinding);
        this.onItemClick = it -> Unit.INSTANCE;
        this.onFavoriteChange = (selected, info) -> Unit.INSTANCE;
    }

    public final Function1<Account, Unit> getOnItemClick() {
        // The unchecked cast only narrows the wildcard types for callers; the stored function
        // itself is returned.
        return (Function1<Account, Unit>) this.onItemClick;
    }

    public final Function2<Boolean, DefaultAccountInfo.Known, Unit> getOnFavoriteChange() {
        return (Function2<Boolean, DefaultAccountInfo.Known, Unit>) this.onFavoriteChange;
    }

    @Override
    public boolean isForViewType(ContentItem item, List list, int i) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        // Any item that is not an Account is left to another delegate.
        return item instanceof Account;
    }

    @Override
    public void onBindViewWithBinding(View view, final Account item, ItemProductChooseBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Context context = binding.getRoot().getContext();
        String symbol = AccountIdRules.INSTANCE.getCurrencySymbol(item.getCurrency());
        // With no known symbol for the currency, the badge text is hidden and the default account
        // icon is shown instead.
        if (symbol == null) {
            TextView textView = binding.tvProductIcTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "tvProductIcTitle");
            ViewUtilsKt.setVisibleIf(textView, false);
            binding.ivProductIc.setImageResource(ColorIds.ic_account_default);
        } else {
            binding.ivProductIc.setImageResource(ColorIds.bg_currency_symbol);
            // a single-character symbol gets a different text appearance than a longer one
            int i = symbol.length() == 1 ? StyleIds2.currency_symbol_single : StyleIds2.currency_symbol_multi;
            TextView symbolView = binding.tvProductIcTitle;
            // setTextAppearance may apply a color from the style, so the explicit color is set
            // after it.
            symbolView.setTextAppearance(i);
            symbolView.setTextColor(context.getColor(StringIds.currency_symbol_text));
            symbolView.setText(symbol);
            ViewUtilsKt.setVisibleIf(symbolView, true);
        }
        TextView titleView = binding.tvProductTitle;
        // checkNotNull throws here on a null context before getDisplayTitle needs one.
        Intrinsics.checkNotNull(context);
        titleView.setText(item.getDisplayTitle(context));
        // The amount is formatted with the account's own currency code.
        binding.tvProductBalance.setText(MoneyFormatter.formatAmount$default(MoneyFormatter.INSTANCE, context, item.getBalance(), item.getCurrency(), 0, 0, null, 56, null));
        ConstraintLayout constraintLayout = binding.itemProduct;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "itemProduct");
        // The tap is debounced so that quick repeats do not fire twice; the item is captured per
        // bind, so a recycled row reports whichever account it was last bound to.
        ViewUtilsKt.setOnClickDebounced(constraintLayout, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                getOnItemClick().invoke(item);
                return Unit.INSTANCE;
            }
        });
        ImageView imageView = binding.ivFavorite;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivFavorite");
        // The star shows only for accounts that allow selection; a hidden star still gets its icon
        // and its listener.
        ViewUtilsKt.setVisibleIf(imageView, item.isSelectEnabled());
        binding.ivFavorite.setImageResource(item.isSelected() ? ColorIds.ic_favorite_checked : ColorIds.ic_favorite_unchecked);
        ImageView favoriteButton = binding.ivFavorite;
        Intrinsics.checkNotNullExpressionValue(favoriteButton, "ivFavorite");
        ViewUtilsKt.setOnClickDebounced(favoriteButton, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                DefaultAccountInfo.Known known;
                DefaultAccountInfo defaultAccountInfo = item.getDefaultAccountInfo();
                // An Unknown default gets a new Known built from this row's id, with its second
                // property left at its default. A Known default is passed on as is, so the
                // callback may receive another account's id.
                if (defaultAccountInfo instanceof DefaultAccountInfo.Unknown) {
                    known = new DefaultAccountInfo.Known(item.getId(), null, 2, null);
                } else if (defaultAccountInfo instanceof DefaultAccountInfo.Known) {
                    known = (DefaultAccountInfo.Known) defaultAccountInfo;
                } else {
                    // Any other subtype of DefaultAccountInfo throws here.
                    throw new NoWhenBranchMatchedException();
                }
                // The flag sent is the state before the tap, not the toggled one; the callback
                // decides what to change.
                getOnFavoriteChange().invoke(item.isSelected(), known);
                return Unit.INSTANCE;
            }
        });
    }

    public final void setOnItemClick(Function1<? super Account, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onItemClick = function1;
    }

    public final void setOnFavoriteChange(Function2<? super Boolean, ? super DefaultAccountInfo.Known, Unit> function2) {
        Intrinsics.checkNotNullParameter(function2, "<set-?>");
        this.onFavoriteChange = function2;
    }

    /**
     * Matches the inflater signature that the base adapter takes and hands the arguments straight
     * to the generated binding.
     */
    static ItemProductChooseBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ItemProductChooseBinding.inflate(layoutInflater, parent, attachToParent);
    }
}
