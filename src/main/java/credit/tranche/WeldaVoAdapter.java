/*
 * Shows product items as tranche rows. Each bound row gets its open date with an enlarged,
 * coloured day and a differently coloured month, the amount formatted with its currency, and a
 * click handler on its container. Row bindings come from the shared inflater reference passed to
 * the base adapter. The click handler looks up the listener when the row is tapped, so
 * setOnItemClick can be called before or after binding.
 */
package credit.tranche;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.databinding.ItemWeldaVoBinding;
import app.date.DateUtils;
import app.keys.ContentItem;
import app.payment.form.ViewUtilsKt;
import com.melrinia.mobile.R;

import adapter2.BindingListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import money.MoneyFormatter;

import product.items.ProductItem;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class WeldaVoAdapter extends BindingListAdapter<ProductItem, ItemWeldaVoBinding> {

    public WeldaVoAdapter() {
        super(WeldaVoBindingInflater.INSTANCE);
    }

    /**
     * Starts as the shared no-op handler, so a tap never meets an unset listener. Only
     * setOnItemClick replaces it.
     */
    private Function1<? super ProductItem, Unit> onItemClick = DefaultItemClick.INSTANCE;

    @Override
    protected boolean isForViewType(ContentItem contentItem, List<ContentItem> items, int position) {
        Intrinsics.checkNotNullParameter(contentItem, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Claims every ProductItem regardless of the list or position, and nothing else.
        return contentItem instanceof ProductItem;
    }

    @Override
    protected void onBindViewWithHolder(
        View view,
        ProductItem item,
        ItemWeldaVoBinding binding,
        BindingListAdapter<ProductItem, ItemWeldaVoBinding>.ItemHolder holder) {

        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Calendar calendar = Calendar.getInstance();
        Date date = item.getOpenDate();
        // A missing open date fails here with an exception instead of the row being skipped.
        Intrinsics.checkNotNull(date);
        calendar.setTime(date);
        DateUtils dateUtils = DateUtils.INSTANCE;
        Intrinsics.checkNotNull(calendar);
        // Builds the day number, one space, then the month text. Calendar.getInstance uses the
        // default time zone and locale.
        String trancheDate = calendar.get(Calendar.DAY_OF_MONTH) + " " + dateUtils.formatMonth(calendar, 2, 2);
        int dayColor = ContextCompat.getColor(view.getContext(), R.color.tranche_day);
        int monthColor = ContextCompat.getColor(view.getContext(), R.color.tranche_month);
        Spannable trancheDateSpannable = new SpannableString(trancheDate);
        // The first space is always the one right after the day number, since the number has no
        // space in it. For day 7 the index is 1, so only character 0 is enlarged 1.5 times and
        // tinted with the day colour, and everything from the space on gets the month colour.
        final int indexOfFirstSpace = StringsKt.indexOf(trancheDate, " ", 0, false);
        trancheDateSpannable.setSpan(new RelativeSizeSpan(1.5f), 0, indexOfFirstSpace, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        trancheDateSpannable.setSpan(new ForegroundColorSpan(dayColor), 0, indexOfFirstSpace, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        trancheDateSpannable.setSpan(new ForegroundColorSpan(monthColor), indexOfFirstSpace, trancheDate.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        final MoneyFormatter moneyFormatter = MoneyFormatter.INSTANCE;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Mask 56 leaves the fourth, fifth and sixth arguments to the formatter's defaults, so
        // only the context, amount and currency take effect.
        Spannable amount = MoneyFormatter.format$default(moneyFormatter, context, item.getAmount(), item.getCurrency(), 0, 0, null, 56, null);
        binding.tvDate.setText(trancheDateSpannable);
        binding.tvAmount.setText(amount);
        
        LinearLayout llContainer = binding.llContainer;
        Intrinsics.checkNotNullExpressionValue(llContainer, "llContainer");
        ViewUtilsKt.setOnClickAction(llContainer, new Function0<Unit>() {

            @Override
            public Unit invoke() {
                click();
                return Unit.INSTANCE;
            }

            public final void click() {
                // Reads the listener at tap time rather than at bind time, so a replaced listener
                // also applies to rows already on screen.
                WeldaVoAdapter.this.getOnItemClick().invoke(item);
            }
        });

    }

    public final Function1<ProductItem, Unit> getOnItemClick() {
        return (Function1<ProductItem, Unit>) onItemClick;
    }

    public final void setOnItemClick(Function1<? super ProductItem, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.onItemClick = listener;
    }
}
